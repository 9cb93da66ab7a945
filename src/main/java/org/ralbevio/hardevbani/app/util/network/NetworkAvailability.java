/*
 * Reports whether the active network is mobile data or Wi-Fi, keeps the last answer in the static
 * connected flag, and can schedule NetworkConnectivityJob to run once any network is available.
 */
package org.ralbevio.hardevbani.app.util.network;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkAvailability {
	public static boolean connected = false;
	
	/**
	 * Checks for connectivity in both Mobile Data and Wifi
	 */
	public static boolean isConnected(Context ctx){
		// Each check overwrites connected; if mobile is true, Wi-Fi is skipped and connected stays
		// true, otherwise the Wi-Fi check runs last, so connected ends equal to the returned
		// value.
		return (isConnectedMobile(ctx) || isConnectedWifi(ctx));
	}
	
	public static boolean isConnectedWifi(Context ctx){
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		connected = networkInfo != null && networkInfo.isConnected() && networkInfo.getType() ==  cm.TYPE_WIFI;
		return connected;
	}
	
	public static boolean isConnectedMobile(Context ctx){
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		connected = networkInfo != null && networkInfo.isConnected() && networkInfo.getType() ==  cm.TYPE_MOBILE;
		return connected;
	}
	public static void setConnectedFlag(boolean isConnected){
		connected = isConnected;
	}
	public static void scheduleJob(Context ctx){
		// Job id 0 runs between one and two seconds after scheduling once any network is up and is
		// persisted; scheduling again with the same id replaces the pending job.
		JobInfo myJob = new JobInfo.Builder(0, new ComponentName(ctx, NetworkConnectivityJob.class))
				.setMinimumLatency(1 * 1000)
				.setOverrideDeadline(2 * 1000)
				.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
				.setPersisted(true)
				.build();
		JobScheduler jobScheduler = (JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE);
		jobScheduler.schedule(myJob);
	}
}
