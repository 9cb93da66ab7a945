/*
 * Builds a HindiLanguageFrag with its no-argument constructor and runs its member injector, which
 * delegates to the DefaultVerseFrag injector, in the caller's scope.
 */
package org.ralbevio.hardevbani.app.home.frags;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HindiLanguageFrag$$Factory implements Factory<HindiLanguageFrag> {
  private MemberInjector<HindiLanguageFrag> memberInjector = new HindiLanguageFrag$$MemberInjector();

  @Override public HindiLanguageFrag createInstance(Scope scope) {
    scope = getTargetScope(scope);
    HindiLanguageFrag target = new HindiLanguageFrag();
    memberInjector.inject(target, scope);
    return target;
  }

  /**
   * The scope is used as given; neither scope flag is set.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
