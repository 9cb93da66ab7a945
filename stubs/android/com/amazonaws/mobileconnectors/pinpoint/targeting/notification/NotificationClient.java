/*
 * Stand-in for Pinpoint's notification client: keeps the registered device token and logs it; no
 * Amazon server is told.
 */
package com.amazonaws.mobileconnectors.pinpoint.targeting.notification;

import android.util.Log;

public class NotificationClient {

    private volatile String deviceToken;

    public void registerDeviceToken(String token) {
        deviceToken = token;
        Log.i("NotificationClient", "registered device token");
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
