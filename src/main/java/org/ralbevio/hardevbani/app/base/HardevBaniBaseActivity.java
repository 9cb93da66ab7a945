package org.ralbevio.hardevbani.app.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.ralbevio.hardevbani.app.R;
import org.ralbevio.hardevbani.app.util.LoggingUtil;
import org.ralbevio.hardevbani.app.util.network.NetworkAvailability;
import org.ralbevio.hardevbani.app.util.network.NetworkChangeBus;
import org.ralbevio.hardevbani.app.util.network.NetworkConnectivityJob;
import org.ralbevio.lib.core.app_specific.activity.DefaultSNMActivity;
import org.ralbevio.lib.core.retrofit.BaseConfiguration;

/**
 * Base {@link DefaultSNMActivity} that tracks network connectivity and shows an offline bar.
 */
public abstract class HardevBaniBaseActivity extends DefaultSNMActivity {

    @Inject
    public BaseConfiguration manager;

    /**
     * Reactive class for listening NW changes
     */
    @Inject NetworkChangeBus networkChangeBus;

    /**
     * The bus subscription made in onCreate.
     */
    private Disposable networkChanges;

    /*
     * ******************************************************************************************
     * Default activity life cycle methods
     * ******************************************************************************************
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Subclasses call setContentView after this super.onCreate, so views from their own layout
        // are not there yet during the steps below.
        super.onCreate(savedInstanceState);
        //-- Force application in portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Bus events arrive on the main thread because showOfflineBar touches views. Errors and
        // completion are ignored, and either one ends updates for this activity, as does
        // onDestroy.
        listenNetworkChanges();
        // Seeds the bar from the current state. If the layout is not set yet, this finds no bar
        // and does nothing, so only later bus events change it.
        showOfflineBar(NetworkAvailability.isConnected(this));
        // Runs on every onCreate, so each new activity instance schedules the job again.
        scheduleNWListeningJob();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Logging and the API configuration are reapplied on every start. Any other value set
        // while the activity was stopped is overwritten here.
        LoggingUtil.SHOW_LOG = false;
        manager.update(BaseConfiguration.APIConfiguration.AWS_HBA_PROD);
        trackStartActivity();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with trackStartActivity, which runs on every onStart.
        trackStopActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bus, which would otherwise keep this activity reachable.
        networkChanges.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent changeConnectivityServiceIntent = new Intent(this, NetworkConnectivityJob.class);
        // From API 26 the service is started as a foreground service. NetworkConnectivityJob must
        // then call startForeground shortly after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(changeConnectivityServiceIntent);
        } else {
            startService(changeConnectivityServiceIntent);
        }
    }

    @Override
    protected void onPause() {
        // Stopped before super.onPause, so the service runs only between onResume and onPause.
        Intent changeConnectivityServiceIntent = new Intent(this, NetworkConnectivityJob.class);
        stopService(changeConnectivityServiceIntent);
        super.onPause();
    }

    /**
     * Scheduling NW Listening job for connectivity changes
     */
    private void scheduleNWListeningJob() {
        NetworkAvailability.scheduleJob(this);
    }

    /*
     * **********************************************************************************************
     * Reactive NW Listening code added here.
     * **********************************************************************************************
     */
    private void listenNetworkChanges() {
        networkChangeBus.getBus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        networkChanges = d;
                    }

                    @Override
                    public void onNext(Boolean isConnected) {
                        // The shared flag is stored before the bar is updated, so both reflect the
                        // same emission.
                        NetworkAvailability.setConnectedFlag(isConnected);
                        showOfflineBar(isConnected);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Hides the offline bar when connected and shows it when disconnected,
     * if the current layout contains one.
     *
     * @param isConnected
     */
    private void showOfflineBar(boolean isConnected) {
        // Does nothing if the layout has no offline_bar. Only switches between VISIBLE and GONE,
        // so a bar set to INVISIBLE is left as it is.
        View offlineView = findViewById(R.id.offline_bar);
        if (offlineView != null) {
            if (isConnected && offlineView.getVisibility() == View.VISIBLE) {
                offlineView.setVisibility(View.GONE);
            } else if (!isConnected && offlineView.getVisibility() == View.GONE) {
                offlineView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called from onStart, so it can run many times for one instance.
     */
    protected abstract void trackStartActivity();

    protected abstract void trackStopActivity();

}
