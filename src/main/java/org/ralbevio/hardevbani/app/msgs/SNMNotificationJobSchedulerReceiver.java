/*
 * On each broadcast, starts the messaging service and sets an exact wake-up alarm 120000 ms (two
 * minutes) ahead that sends a broadcast with this receiver's action, so the cycle repeats as long
 * as that action reaches this receiver.
 */
package org.ralbevio.hardevbani.app.msgs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SNMNotificationJobSchedulerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        SNMFirebaseReceivedMessagingService.start(context);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent();
        i.setAction("org.ralbevio.SNMNotificationJobSchedulerReceiver");
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, 0);
        if (am != null) {
            am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 120000, pi);
        }
    }
}
