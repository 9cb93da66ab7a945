/*
 * Constructs a VerseFragment and injects it in the caller's scope through its member injector,
 * which runs only the DefaultVerseFrag injector.
 */
package org.ralbevio.hardevbani.app.home.frags;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class VerseFragment$$Factory implements Factory<VerseFragment> {
  private MemberInjector<VerseFragment> memberInjector = new VerseFragment$$MemberInjector();

  @Override public VerseFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    VerseFragment target = new VerseFragment();
    memberInjector.inject(target, scope);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Neither flag is set, so every call creates a separate instance.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
