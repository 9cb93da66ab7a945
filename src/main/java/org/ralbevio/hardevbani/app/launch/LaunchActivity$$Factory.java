/*
 * Builds a LaunchActivity with its no-argument constructor and injects it through
 * LaunchActivity$$MemberInjector in the caller's scope, which getTargetScope passes through
 * unchanged.
 */
package org.ralbevio.hardevbani.app.launch;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LaunchActivity$$Factory implements Factory<LaunchActivity> {
  private MemberInjector<LaunchActivity> memberInjector = new LaunchActivity$$MemberInjector();

  @Override public LaunchActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    LaunchActivity target = new LaunchActivity();
    memberInjector.inject(target, scope);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags false: nothing is scoped, and every call constructs a new activity.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
