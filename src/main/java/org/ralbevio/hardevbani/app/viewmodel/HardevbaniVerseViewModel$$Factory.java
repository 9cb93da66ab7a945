/*
 * Creates HardevbaniVerseViewModel instances for Toothpick: a no-argument construction followed by
 * member injection, with dependencies always taken from the root of whatever scope is passed to
 * createInstance.
 */
package org.ralbevio.hardevbani.app.viewmodel;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HardevbaniVerseViewModel$$Factory implements Factory<HardevbaniVerseViewModel> {
  private MemberInjector<HardevbaniVerseViewModel> memberInjector = new HardevbaniVerseViewModel$$MemberInjector();

  @Override public HardevbaniVerseViewModel createInstance(Scope scope) {
    // Resolve the target scope first so injection uses the root scope, not the caller's.
    Scope targetScope = getTargetScope(scope);
    HardevbaniVerseViewModel hardevbaniVerseViewModel = new HardevbaniVerseViewModel();
    memberInjector.inject(hardevbaniVerseViewModel, targetScope);
    return hardevbaniVerseViewModel;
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
