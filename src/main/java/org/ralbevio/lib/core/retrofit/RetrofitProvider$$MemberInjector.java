/*
 * Fills RetrofitProvider's three package-private dependencies from the given scope.
 * HeaderInterceptor is root-scoped, so the provider receives the shared instance.
 */
package org.ralbevio.lib.core.retrofit;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RetrofitProvider$$MemberInjector implements MemberInjector<RetrofitProvider> {
  @Override
  public void inject(RetrofitProvider target, Scope scope) {
    target.retrofitHelper = scope.getInstance(org.ralbevio.lib.core.retrofit.RetrofitHelper.class);
    target.baseConfiguration = scope.getInstance(org.ralbevio.lib.core.retrofit.BaseConfiguration.class);
    target.headerInterceptor = scope.getInstance(org.ralbevio.lib.core.retrofit.HeaderInterceptor.class);
  }
}
