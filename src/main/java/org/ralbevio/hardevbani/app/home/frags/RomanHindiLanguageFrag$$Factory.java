/*
 * Creates a RomanHindiLanguageFrag through its no-argument constructor, then injects it in the
 * caller's scope with a member injector that only runs the DefaultVerseFrag injector.
 */
package org.ralbevio.hardevbani.app.home.frags;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RomanHindiLanguageFrag$$Factory implements Factory<RomanHindiLanguageFrag> {
  private MemberInjector<RomanHindiLanguageFrag> memberInjector = new RomanHindiLanguageFrag$$MemberInjector();

  @Override public RomanHindiLanguageFrag createInstance(Scope scope) {
    scope = getTargetScope(scope);
    RomanHindiLanguageFrag target = new RomanHindiLanguageFrag();
    memberInjector.inject(target, scope);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False here and below: no scope binding and no singleton.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
