/*
 * Creates a new HardevbaniServiceModule on each call, in the caller's scope; it has no scope
 * annotation.
 */
package org.zalberix.hardevbani.lib;

import toothpick.Factory;
import toothpick.Scope;

public final class HardevbaniServiceModule$$Factory implements Factory<HardevbaniServiceModule> {

  @Override public HardevbaniServiceModule createInstance(Scope scope) {
    return new HardevbaniServiceModule();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
