/*
 * Creates a NetworkConnectivityJob and fills its injected fields from the scope it is asked in. It
 * has no scope annotation, so each call builds a new instance instead of sharing one.
 */
package org.ralbevio.hardevbani.app.util.network;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NetworkConnectivityJob$$Factory implements Factory<NetworkConnectivityJob> {
  private MemberInjector<NetworkConnectivityJob> memberInjector = new NetworkConnectivityJob$$MemberInjector();

  @Override public NetworkConnectivityJob createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so this keeps the caller's scope.
    scope = getTargetScope(scope);
    NetworkConnectivityJob networkConnectivityJob = new NetworkConnectivityJob();
    memberInjector.inject(networkConnectivityJob, scope);
    return networkConnectivityJob;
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
