/*
 * Sets the job's NetworkChangeBus from the scope; the bus factory targets the root scope, so every
 * job gets one shared bus.
 */
package org.ralbevio.hardevbani.app.util.network;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NetworkConnectivityJob$$MemberInjector implements MemberInjector<NetworkConnectivityJob> {
  @Override public void inject(NetworkConnectivityJob target, Scope scope) {
    target.networkChangeBus = scope.getInstance(NetworkChangeBus.class);
  }
}
