/*
 * Stand-in for Firebase's instance id service (Google's push service is not reachable here): a
 * plain Service whose onTokenRefresh runs only when something calls it.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
