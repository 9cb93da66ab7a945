/*
 * Creates HardevBaniConfigVM through its no-argument constructor, then fills its injected fields
 * with the matching member injector, taking every dependency from the root of the requesting
 * scope.
 */
package org.zalberix.hardevbani.lib.viewmodel;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HardevBaniConfigVM$$Factory implements Factory<HardevBaniConfigVM> {
  private MemberInjector<HardevBaniConfigVM> memberInjector = new HardevBaniConfigVM$$MemberInjector();

  @Override public HardevBaniConfigVM createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HardevBaniConfigVM hardevBaniConfigVM = new HardevBaniConfigVM();
    memberInjector.inject(hardevBaniConfigVM, targetScope);
    return hardevBaniConfigVM;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    // True because HardevBaniConfigVM is annotated @Singleton.
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
