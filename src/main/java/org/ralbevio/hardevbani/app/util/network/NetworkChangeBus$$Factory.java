package org.ralbevio.hardevbani.app.util.network;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkChangeBus$$Factory implements Factory<NetworkChangeBus> {

  @Override public NetworkChangeBus createInstance(Scope scope) {
    return new NetworkChangeBus();
  }

  /**
   * The root scope holds the one bus that the job and every activity share.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
