/*
 * Builds a RetrofitProvider with its no-argument constructor and fills its fields from the root
 * scope. It marks the class scoped, so Toothpick keeps one instance there.
 */
package org.ralbevio.lib.core.retrofit;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RetrofitProvider$$Factory implements Factory<RetrofitProvider> {
  private MemberInjector<RetrofitProvider> memberInjector = new RetrofitProvider$$MemberInjector();

  @Override
  public RetrofitProvider createInstance(Scope scope) {
    // Resolving from the root scope means RetrofitHelper, BaseConfiguration and HeaderInterceptor
    // also come from there, even when requested from an activity scope.
    Scope targetScope = this.getTargetScope(scope);
    RetrofitProvider retrofitProvider = new RetrofitProvider();
    memberInjector.inject(retrofitProvider, targetScope);
    return retrofitProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
