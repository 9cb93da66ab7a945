/*
 * Builds a HeaderInterceptor with its no-argument constructor and fills its fields from the root
 * scope.
 */
package org.ralbevio.lib.core.retrofit;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HeaderInterceptor$$Factory implements Factory<HeaderInterceptor> {
  private MemberInjector<HeaderInterceptor> memberInjector = new HeaderInterceptor$$MemberInjector();

  @Override
  public HeaderInterceptor createInstance(Scope scope) {
    // Dependencies come from the root scope even when the request starts in an activity scope.
    Scope targetScope = this.getTargetScope(scope);
    HeaderInterceptor headerInterceptor = new HeaderInterceptor();
    memberInjector.inject(headerInterceptor, targetScope);
    return headerInterceptor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Reports the class as scoped, so Toothpick keeps one instance in the target root scope and
    // reuses it.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
