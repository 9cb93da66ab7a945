/*
 * Broadcast receiver that recomputes connectivity with NetworkAvailability on each broadcast and
 * passes the result to the listener given at construction.
 */
package org.ralbevio.hardevbani.app.util.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkConnectivityReceiver extends BroadcastReceiver {
	
	private INetworkConnectivityListener listener;
	
	NetworkConnectivityReceiver(INetworkConnectivityListener listener){
		this.listener = listener;
	}

	@Override
	public void onReceive(Context ctx, Intent intent) {
		boolean isConnected = NetworkAvailability.isConnected(ctx);
		listener.onNetworkConnectionChanged(isConnected);
	}
}
