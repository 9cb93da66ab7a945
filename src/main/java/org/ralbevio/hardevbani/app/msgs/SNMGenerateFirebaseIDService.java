/*
 * Handles instance-ID token refreshes by fetching the current token and registering it with the
 * Pinpoint notification client on a new background thread. On Android O and later, creating the
 * service also moves it to the foreground with a bare notification on a fixed channel id.
 * Registration is skipped when no Pinpoint manager is available.
 */
package org.ralbevio.hardevbani.app.msgs;

import android.app.Notification;
import android.os.Build;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class SNMGenerateFirebaseIDService extends FirebaseInstanceIdService {

    @Override
    public void onCreate() {
        super.onCreate();
        startServiceOreoCondition();
    }

    private void startServiceOreoCondition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "channelId1";
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .build();

            startForeground(1, notification);
        }
    }

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        final String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("Generating ID", "Refreshed token: ");

        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(final String token) {
        final SNMPinpoint pinpoint = SNMPinpoint.getInstance(getApplicationContext());
        // Returning here means the refreshed token is not registered at all.
        if (pinpoint == null || pinpoint.getPinpointManager() == null) {
            return;
        }
        // register the token
        new Thread(new Runnable() {
            public void run() {
                try {

                    pinpoint.getPinpointManager().getNotificationClient()
                            .registerDeviceToken(token);
                    Log.e("NotError", "registered new token");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
