/*
 * Builds HardevBaniVerseVM instances for Toothpick. It calls the no-argument constructor, then has
 * the paired member injector set the injected fields, resolving them from the root scope.
 */
package org.zalberix.hardevbani.lib.viewmodel;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HardevBaniVerseVM$$Factory implements Factory<org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM> {

  private MemberInjector<org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM> memberInjector =
      new org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM$$MemberInjector();

  @Override public org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM createInstance(Scope scope) {
    // Dependencies come from the root scope, not from the scope passed in, so a child scope's
    // bindings are not used for this class.
    Scope targetScope = getTargetScope(scope);
    org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM target =
        new org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM();
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
