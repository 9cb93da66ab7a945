/*
 * Creates HardevbaniConfigViewModel instances for Toothpick. createInstance builds the object with
 * its no-argument constructor, then lets the member injector set its fields from the root scope
 * that getTargetScope returns for any scope passed in.
 */
package org.ralbevio.hardevbani.app.viewmodel;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HardevbaniConfigViewModel$$Factory implements Factory<HardevbaniConfigViewModel> {
  private MemberInjector<HardevbaniConfigViewModel> memberInjector = new HardevbaniConfigViewModel$$MemberInjector();

  @Override public HardevbaniConfigViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HardevbaniConfigViewModel hardevbaniConfigViewModel = new HardevbaniConfigViewModel();
    memberInjector.inject(hardevbaniConfigViewModel, targetScope);
    return hardevbaniConfigViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
