/*
 * Builds a VerseDetailFrag with its no-argument constructor and passes it to a member injector
 * that sets no fields, using the caller's scope as given.
 */
package org.ralbevio.hardevbani.app.home.frags;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class VerseDetailFrag$$Factory implements Factory<VerseDetailFrag> {
  private MemberInjector<VerseDetailFrag> memberInjector = new VerseDetailFrag$$MemberInjector();

  @Override public VerseDetailFrag createInstance(Scope scope) {
    scope = getTargetScope(scope);
    VerseDetailFrag target = new VerseDetailFrag();
    memberInjector.inject(target, scope);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Not scoped and not a singleton, so each call yields a new fragment.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
