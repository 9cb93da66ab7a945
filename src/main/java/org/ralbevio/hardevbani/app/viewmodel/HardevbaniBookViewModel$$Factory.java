/*
 * Creates HardevbaniBookViewModel instances for Toothpick. createInstance calls the no-argument
 * constructor, then has the member injector fill the object's fields from the root scope that
 * getTargetScope returns, not from the scope passed in.
 */
package org.ralbevio.hardevbani.app.viewmodel;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HardevbaniBookViewModel$$Factory implements Factory<HardevbaniBookViewModel> {
  private MemberInjector<HardevbaniBookViewModel> memberInjector = new HardevbaniBookViewModel$$MemberInjector();

  @Override public HardevbaniBookViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HardevbaniBookViewModel hardevbaniBookViewModel = new HardevbaniBookViewModel();
    memberInjector.inject(hardevbaniBookViewModel, targetScope);
    return hardevbaniBookViewModel;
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
