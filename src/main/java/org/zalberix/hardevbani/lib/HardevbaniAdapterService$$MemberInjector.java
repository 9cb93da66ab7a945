/*
 * Sets the service's RetrofitProvider from the scope passed in, which the factory always makes the
 * root scope.
 */
package org.zalberix.hardevbani.lib;

import org.ralbevio.lib.core.retrofit.RetrofitProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HardevbaniAdapterService$$MemberInjector implements MemberInjector<HardevbaniAdapterService> {
  @Override public void inject(HardevbaniAdapterService target, Scope scope) {
    target.retrofitProvider = scope.getInstance(RetrofitProvider.class);
  }
}
