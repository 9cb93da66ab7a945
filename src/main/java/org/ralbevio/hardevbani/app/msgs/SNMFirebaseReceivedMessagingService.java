/*
 * Receives push messages and republishes each on SNMHardevbaniBus as a one-entry map from the
 * message's key, parsed as an integer, to its action. eventBus is injected in onCreate from the
 * scope opened for the application.
 */
package org.ralbevio.hardevbani.app.msgs;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.ralbevio.hardevbani.app.util.Const;
import org.ralbevio.hardevbani.app.util.LoggingUtil;
import org.ralbevio.hardevbani.app.util.eventbus.SNMHardevbaniBus;

import toothpick.Toothpick;

/**
 * Turns each push message into an event on SNMHardevbaniBus: its key, as a number, to its
 * action.
 */
public class SNMFirebaseReceivedMessagingService extends FirebaseMessagingService {

    private static final String CLS_TAG = SNMFirebaseReceivedMessagingService.class.getSimpleName();

    @Inject SNMHardevbaniBus eventBus;

    public static void start(Context context) {
        context.startService(new Intent(context, SNMFirebaseReceivedMessagingService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Toothpick.inject(this, Toothpick.openScope(getApplication()));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Gson gson = new Gson();
        // The data map goes through a JSON tree into SNMPushNotificationModel, so data keys map
        // onto the model's fields by Gson's field naming.
        SNMPushNotificationModel model = gson.fromJson(gson.toJsonTree(remoteMessage.getData()), SNMPushNotificationModel.class);
        try {
            Map<Integer, String> event = new HashMap<>();
            // Example: key "3" with action "refresh" sends {3=refresh}; a key of "abc" throws
            // NumberFormatException, which is logged and nothing is sent.
            event.put(Integer.valueOf(model.getKey()), model.getAction());
            eventBus.sendHardevbaniEvent(event);
        } catch (NumberFormatException e) {
            LoggingUtil.e(Const.LOG_TAG, CLS_TAG + ": push message without a numeric key: " + model.getKey());
        }
    }
}
