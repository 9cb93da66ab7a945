/*
 * Maps a class to the Toothpick Factory that builds it. It covers the hardevbani view models and
 * the service classes, and sends anything else to the core library's registry. The constructor
 * adds the core FactoryRegistry as a child, so a name that matches nothing here is looked up there
 * next. That lets this one registry cover both sets of classes.
 */
package org.ralbevio.hardevbani.lib;

import org.zalberix.hardevbani.lib.HardevbaniAdapterService$$Factory;
import org.zalberix.hardevbani.lib.HardevbaniServiceModule$$Factory;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniBooksVM$$Factory;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniConfigVM$$Factory;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniLanguageVM$$Factory;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM$$Factory;
import org.zalberix.hardevbani.lib.viewmodel.HardevbaniVM$$Factory;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

public final class FactoryRegistry extends AbstractFactoryRegistry {


  @Override
  @SuppressWarnings("unchecked")
  public <T> Factory<T> getFactory(Class<T> clazz) {
    String className = clazz.getName();
    // Masking with 0 gives 0 for every name, so every lookup goes to bucket 0 and the name switch
    // below decides.
    switch (className.hashCode() & 0) {
      case 0:
        return getFactoryBucket0(clazz, className);
      default:
        return getFactoryInChildrenRegistries(clazz);
    }
  }

  @SuppressWarnings("unchecked")
  private <T> Factory<T> getFactoryBucket0(Class<T> clazz, String className) {
    // Matching is on the fully qualified name from Class.getName(). Each hit returns a new factory
    // object, and any other name goes to the child registries.
    switch (className) {
      case "org.zalberix.hardevbani.lib.viewmodel.HardevBaniConfigVM":
        return (Factory<T>) new HardevBaniConfigVM$$Factory();
      case "org.zalberix.hardevbani.lib.viewmodel.HardevBaniLanguageVM":
        return (Factory<T>) new HardevBaniLanguageVM$$Factory();
      case "org.zalberix.hardevbani.lib.viewmodel.HardevbaniVM":
        return (Factory<T>) new HardevbaniVM$$Factory();
      case "org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM":
        return (Factory<T>) new HardevBaniVerseVM$$Factory();
      case "org.zalberix.hardevbani.lib.viewmodel.HardevBaniBooksVM":
        return (Factory<T>) new HardevBaniBooksVM$$Factory();
      case "org.zalberix.hardevbani.lib.HardevbaniServiceModule":
        return (Factory<T>) new HardevbaniServiceModule$$Factory();
      case "org.zalberix.hardevbani.lib.HardevbaniAdapterService":
        return (Factory<T>) new HardevbaniAdapterService$$Factory();
      default:
        return getFactoryInChildrenRegistries(clazz);
    }
  }

  /**
   * The core registry must be added here so that the fallback in both switch defaults has a
   * registry to consult.
   */
  public FactoryRegistry() {
    addChildRegistry(new org.ralbevio.lib.core.FactoryRegistry());
  }
}
