/*
 * Maps the core retrofit classes to the Toothpick factories that build them. DefaultSNMApp
 * installs this registry as the root, and the hardevbani registry adds it as a child. No child
 * registries are added here, so any name it does not list goes to an empty child lookup.
 */
package org.ralbevio.lib.core;

import org.ralbevio.lib.core.retrofit.BaseConfiguration$$Factory;
import org.ralbevio.lib.core.retrofit.HeaderInterceptor$$Factory;
import org.ralbevio.lib.core.retrofit.RetrofitHelper$$Factory;
import org.ralbevio.lib.core.retrofit.RetrofitProvider$$Factory;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

public final class FactoryRegistry extends AbstractFactoryRegistry {


  @Override
  @SuppressWarnings("unchecked")
  public <T> Factory<T> getFactory(Class<T> clazz) {
    String className = clazz.getName();
    // Any hash masked with 0 is 0, so every name goes to bucket 0.
    switch (className.hashCode() & 0) {
      case 0:
        return getFactoryBucket0(clazz, className);
      default:
        return getFactoryInChildrenRegistries(clazz);
    }
  }

  @SuppressWarnings("unchecked")
  private <T> Factory<T> getFactoryBucket0(Class<T> clazz, String className) {
    // Exact-name match over four classes. Each hit returns a new factory, and any other name falls
    // to the child lookup.
    switch (className) {
      case "org.ralbevio.lib.core.retrofit.BaseConfiguration":
        return (Factory<T>) new BaseConfiguration$$Factory();
      case "org.ralbevio.lib.core.retrofit.RetrofitHelper":
        return (Factory<T>) new RetrofitHelper$$Factory();
      case "org.ralbevio.lib.core.retrofit.HeaderInterceptor":
        return (Factory<T>) new HeaderInterceptor$$Factory();
      case "org.ralbevio.lib.core.retrofit.RetrofitProvider":
        return (Factory<T>) new RetrofitProvider$$Factory();
      default:
        return getFactoryInChildrenRegistries(clazz);
    }
  }
}
