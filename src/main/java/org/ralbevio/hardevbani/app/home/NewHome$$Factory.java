/*
 * Builds a NewHome with its no-argument constructor and injects it through NewHome$$MemberInjector
 * in the caller's scope, which getTargetScope returns unchanged.
 */
package org.ralbevio.hardevbani.app.home;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewHome$$Factory implements Factory<NewHome> {
  private MemberInjector<NewHome> memberInjector = new NewHome$$MemberInjector();

  @Override public NewHome createInstance(Scope scope) {
    scope = getTargetScope(scope);
    NewHome target = new NewHome();
    memberInjector.inject(target, scope);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Neither scope flag is set, so each request builds a fresh activity.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
