/*
 * Builds a HardevbaniAdapterService in the root scope and injects its RetrofitProvider from that
 * scope; the scope annotation marks the service as kept there.
 */
package org.zalberix.hardevbani.lib;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HardevbaniAdapterService$$Factory implements Factory<HardevbaniAdapterService> {
  private MemberInjector<HardevbaniAdapterService> memberInjector = new HardevbaniAdapterService$$MemberInjector();

  @Override public HardevbaniAdapterService createInstance(Scope scope) {
    // Injecting from the target scope rather than the caller's means the root-scoped service never
    // takes bindings from a child scope.
    Scope targetScope = getTargetScope(scope);
    HardevbaniAdapterService hardevbaniAdapterService = new HardevbaniAdapterService();
    memberInjector.inject(hardevbaniAdapterService, targetScope);
    return hardevbaniAdapterService;
  }

  /**
   * Created in the root scope, so every view model shares the one API.
   */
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
