package org.ralbevio.lib.core.retrofit;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds the BaseConfiguration singleton in the root scope; it has no injected fields.
 */
public final class BaseConfiguration$$Factory implements Factory<BaseConfiguration> {

  @Override
  public BaseConfiguration createInstance(Scope scope) {
    return new BaseConfiguration();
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
