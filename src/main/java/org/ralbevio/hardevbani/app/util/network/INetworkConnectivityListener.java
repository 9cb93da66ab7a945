/*
 * Callback receiving the latest connectivity result whenever NetworkConnectivityReceiver gets a
 * broadcast.
 */
package org.ralbevio.hardevbani.app.util.network;

public interface INetworkConnectivityListener {
	public void onNetworkConnectionChanged(boolean isConnected);
}
