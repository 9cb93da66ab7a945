/*
 * Sets HeaderInterceptor's package-private manager field to the BaseConfiguration from the given
 * scope, so it must stay in that package.
 */
package org.ralbevio.lib.core.retrofit;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HeaderInterceptor$$MemberInjector implements MemberInjector<HeaderInterceptor> {
  @Override
  public void inject(HeaderInterceptor target, Scope scope) {
    target.manager = scope.getInstance(org.ralbevio.lib.core.retrofit.BaseConfiguration.class);
  }
}
