/*
 * On creation, the job injects its bus from the application's scope and registers a receiver for
 * connectivity broadcasts, giving it this job as listener. onNetworkConnectionChanged forwards
 * each state to the bus, and onDestroy unregisters the receiver. When run as a started service
 * from API 26, it promotes itself to the foreground with a low-importance notification. When run
 * as a scheduled job, it reports work still in progress until the scheduler stops it.
 */
package org.ralbevio.hardevbani.app.util.network;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import javax.inject.Inject;

import org.ralbevio.hardevbani.app.R;

import toothpick.Toothpick;

/**
 * Listens for connectivity changes while it runs, as a scheduled job or as a started service,
 * and sends each state to the NetworkChangeBus.
 */
public class NetworkConnectivityJob extends JobService implements INetworkConnectivityListener {

    private static final String CHANNEL_ID = "channelId1";
    private static final int NOTIFICATION_ID = 2;

    @Inject NetworkChangeBus networkChangeBus;

    private NetworkConnectivityReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // The bus is injected before the receiver is registered, so networkChangeBus is already
        // set when the first state arrives.
        Toothpick.inject(this, Toothpick.openScope(getApplication()));
        receiver = new NetworkConnectivityReceiver(this);
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base activity starts this with startForegroundService from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            startForeground(NOTIFICATION_ID, new Notification.Builder(this, CHANNEL_ID).build());
        }
        // START_NOT_STICKY means that if the system kills the process, the service is not
        // recreated until something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // The receiver keeps listening until the job is stopped.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false tells the scheduler not to reschedule the job after stopping it.
        return false;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        networkChangeBus.sendNetworkState(isConnected);
    }
}
