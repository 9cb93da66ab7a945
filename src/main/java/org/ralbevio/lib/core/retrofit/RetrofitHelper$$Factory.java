package org.ralbevio.lib.core.retrofit;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds the RetrofitHelper singleton in the root scope; it has no injected fields.
 */
public final class RetrofitHelper$$Factory implements Factory<RetrofitHelper> {

  @Override
  public RetrofitHelper createInstance(Scope scope) {
    return new RetrofitHelper();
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
