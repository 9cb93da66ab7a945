/*
 * Maps core retrofit classes to the member injectors that fill their fields. Only
 * HeaderInterceptor and RetrofitProvider are listed. BaseConfiguration and RetrofitHelper have
 * factories in the matching registry but no injector here.
 */
package org.ralbevio.lib.core;

import org.ralbevio.lib.core.retrofit.HeaderInterceptor$$MemberInjector;
import org.ralbevio.lib.core.retrofit.RetrofitProvider$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.registries.memberinjector.AbstractMemberInjectorRegistry;

public final class MemberInjectorRegistry extends AbstractMemberInjectorRegistry {


  @Override
  @SuppressWarnings("unchecked")
  public <T> MemberInjector<T> getMemberInjector(Class<T> clazz) {
    String className = clazz.getName();
    // The mask makes every hash 0, so bucket 0 handles all names.
    switch (className.hashCode() & 0) {
      case 0:
        return getMemberInjectorBucket0(clazz, className);
      default:
        return getMemberInjectorInChildrenRegistries(clazz);
    }
  }

  @SuppressWarnings("unchecked")
  private <T> MemberInjector<T> getMemberInjectorBucket0(Class<T> clazz, String className) {
    // Exact-name match; unlisted names go to a child lookup that has no children added in this
    // class.
    switch (className) {
      case "org.ralbevio.lib.core.retrofit.HeaderInterceptor":
        return (MemberInjector<T>) new HeaderInterceptor$$MemberInjector();
      case "org.ralbevio.lib.core.retrofit.RetrofitProvider":
        return (MemberInjector<T>) new RetrofitProvider$$MemberInjector();
      default:
        return getMemberInjectorInChildrenRegistries(clazz);
    }
  }
}
