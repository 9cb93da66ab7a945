/*
 * Builds HardevbaniVM instances for Toothpick. It calls the no-argument constructor, then lets the
 * paired member injector set its field from the root scope.
 */
package org.zalberix.hardevbani.lib.viewmodel;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HardevbaniVM$$Factory implements Factory<org.zalberix.hardevbani.lib.viewmodel.HardevbaniVM> {

  private MemberInjector<org.zalberix.hardevbani.lib.viewmodel.HardevbaniVM> memberInjector =
      new org.zalberix.hardevbani.lib.viewmodel.HardevbaniVM$$MemberInjector();

  @Override public org.zalberix.hardevbani.lib.viewmodel.HardevbaniVM createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    org.zalberix.hardevbani.lib.viewmodel.HardevbaniVM target =
        new org.zalberix.hardevbani.lib.viewmodel.HardevbaniVM();
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Any scope passed in is replaced by its root, so the adapter service comes from root bindings.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
