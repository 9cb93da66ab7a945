/*
 * Creates HardevBaniBooksVM for Toothpick through its no-argument constructor, then fills its
 * injected fields through the matching member injector, always resolving them from the root scope.
 */
package org.zalberix.hardevbani.lib.viewmodel;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HardevBaniBooksVM$$Factory implements Factory<HardevBaniBooksVM> {
  private MemberInjector<HardevBaniBooksVM> memberInjector = new HardevBaniBooksVM$$MemberInjector();

  @Override public HardevBaniBooksVM createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HardevBaniBooksVM hardevBaniBooksVM = new HardevBaniBooksVM();
    memberInjector.inject(hardevBaniBooksVM, targetScope);
    return hardevBaniBooksVM;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    // True because HardevBaniBooksVM is annotated @Singleton.
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
