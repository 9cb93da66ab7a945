/*
 * Carries a push notification's key and action, read through getters; the class has no setters.
 */
package org.ralbevio.hardevbani.app.msgs;

public class SNMPushNotificationModel {

    private String key;
    private String action;

    public SNMPushNotificationModel() {

    }

    public String getAction() {
        return action;
    }

    public String getKey() {
        return key;
    }

}
