/*
 * Maps a class to the Toothpick MemberInjector that fills its injected fields. It covers the same
 * seven hardevbani view models and services that the matching factory registry lists. Every other
 * class goes to the core library's MemberInjectorRegistry, which the constructor adds as a child.
 * Factories and member injectors are looked up through separate registries, so a class needs an
 * entry in both lists to be both built and field-injected.
 */
package org.ralbevio.hardevbani.lib;

import org.zalberix.hardevbani.lib.HardevbaniAdapterService$$MemberInjector;
import org.zalberix.hardevbani.lib.HardevbaniServiceModule$$MemberInjector;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniBooksVM$$MemberInjector;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniConfigVM$$MemberInjector;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniLanguageVM$$MemberInjector;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM$$MemberInjector;
import org.zalberix.hardevbani.lib.viewmodel.HardevbaniVM$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.registries.memberinjector.AbstractMemberInjectorRegistry;

public final class MemberInjectorRegistry extends AbstractMemberInjectorRegistry {


  @Override
  @SuppressWarnings("unchecked")
  public <T> MemberInjector<T> getMemberInjector(Class<T> clazz) {
    String className = clazz.getName();
    // Masking with 0 yields 0 for any name, so every class reaches bucket 0 and the string switch
    // does the real matching.
    switch (className.hashCode() & 0) {
      case 0:
        return getMemberInjectorBucket0(clazz, className);
      default:
        return getMemberInjectorInChildrenRegistries(clazz);
    }
  }

  @SuppressWarnings("unchecked")
  private <T> MemberInjector<T> getMemberInjectorBucket0(Class<T> clazz, String className) {
    // Cases match exact fully qualified names, so their order does not matter. Each hit returns a
    // new injector, and unknown names fall through to the core child registry.
    switch (className) {
      case "org.zalberix.hardevbani.lib.viewmodel.HardevBaniBooksVM":
        return (MemberInjector<T>) new HardevBaniBooksVM$$MemberInjector();
      case "org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM":
        return (MemberInjector<T>) new HardevBaniVerseVM$$MemberInjector();
      case "org.zalberix.hardevbani.lib.viewmodel.HardevbaniVM":
        return (MemberInjector<T>) new HardevbaniVM$$MemberInjector();
      case "org.zalberix.hardevbani.lib.viewmodel.HardevBaniConfigVM":
        return (MemberInjector<T>) new HardevBaniConfigVM$$MemberInjector();
      case "org.zalberix.hardevbani.lib.viewmodel.HardevBaniLanguageVM":
        return (MemberInjector<T>) new HardevBaniLanguageVM$$MemberInjector();
      case "org.zalberix.hardevbani.lib.HardevbaniServiceModule":
        return (MemberInjector<T>) new HardevbaniServiceModule$$MemberInjector();
      case "org.zalberix.hardevbani.lib.HardevbaniAdapterService":
        return (MemberInjector<T>) new HardevbaniAdapterService$$MemberInjector();
      default:
        return getMemberInjectorInChildrenRegistries(clazz);
    }
  }

  /**
   * Chaining to the core registry means lookups for the retrofit classes succeed through this
   * registry too.
   */
  public MemberInjectorRegistry() {
    addChildRegistry(new org.ralbevio.lib.core.MemberInjectorRegistry());
  }
}
