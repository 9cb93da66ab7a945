/*
 * Stand-in for Pinpoint's manager (Amazon's push and analytics service is not reachable here):
 * hands out its notification client.
 */
package com.amazonaws.mobileconnectors.pinpoint;

import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient;

public class PinpointManager {

    private final NotificationClient notificationClient = new NotificationClient();

    public PinpointManager(PinpointConfiguration config) {
    }

    public NotificationClient getNotificationClient() {
        return notificationClient;
    }
}
