/*
 * Drives the app's background pieces through Robolectric and checks what each one changes: the
 * offline bar, the verse lists and configurations, the started service and alarm, and Pinpoint's
 * device token. Most checks poll with waitUntil, because subscriptions and network answers happen
 * off the main thread.
 */
package org.ralbevio.hardevbani.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.ralbevio.hardevbani.app.home.Home;
import org.ralbevio.hardevbani.app.home.NewHome;
import org.ralbevio.hardevbani.app.home.frags.HindiLanguageFrag;
import org.ralbevio.hardevbani.app.home.frags.RomanHindiLanguageFrag;
import org.ralbevio.hardevbani.app.msgs.SNMFirebaseReceivedMessagingService;
import org.ralbevio.hardevbani.app.msgs.SNMGenerateFirebaseIDService;
import org.ralbevio.hardevbani.app.msgs.SNMPinpoint;
import org.ralbevio.hardevbani.app.util.network.NetworkChangeBus;
import org.ralbevio.hardevbani.app.util.network.NetworkConnectivityJob;
import org.ralbevio.hardevbani.app.viewmodel.HardevbaniConfigViewModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Jobs 7 to 10: connectivity, push refresh, keep-alive and token.
 */
public class EventsTest extends AppTestBase {

    /**
     * Robolectric's application instance, which the sent broadcasts and started services go
     * through.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aConnectivityChangeShowsAndHidesTheOfflineBar() throws Exception {
        ActivityController<Home> controller = homeController("lang-hi").setup();
        Home home = controller.get();
        // Setting up Home must have started NetworkConnectivityJob. The test builds the job from
        // that same intent and runs onStartCommand, as the system would.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NetworkConnectivityJob.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(NetworkConnectivityJob.class, started).create().startCommand(0, 1);
        final View bar = home.findViewById(R.id.offline_bar);
        assertEquals(View.GONE, bar.getVisibility());

        setNetwork(NetworkInfo.State.DISCONNECTED);
        // the activity subscribes to the bus on another thread: announce until it hears
        waitUntil(() -> {
            // NetworkChangeBus is a publish subject, so a state sent before Home's subscription
            // exists is lost; resending on each pass covers that.
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            return bar.getVisibility() == View.VISIBLE;
        });
        setNetwork(NetworkInfo.State.CONNECTED);
        // One broadcast is enough here, because Home is already known to be listening.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil(() -> bar.getVisibility() == View.GONE);

        controller.pause().stop().destroy();
        NetworkChangeBus bus = appScope().getInstance(NetworkChangeBus.class);
        // The cast reaches the subject behind getBus; having no observers after destroy shows that
        // Home disposed of its subscription.
        assertFalse(((Subject<Boolean>) bus.getBus()).hasObservers());
    }

    private void setNetwork(NetworkInfo.State state) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // DetailedState.valueOf(state.name()) maps, for example, CONNECTED to
        // DetailedState.CONNECTED, since both enums use that name; the network is reported as an
        // available Wi-Fi network with subtype 0.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    @Test
    public void pushKeysRefreshTheirListOrTheConfiguration() throws Exception {
        NewHome home = startNewHome();
        final HindiLanguageFrag hindi = frag(home, HindiLanguageFrag.class);
        final RomanHindiLanguageFrag roman = frag(home, RomanHindiLanguageFrag.class);
        // The lists start at 4 Hindi and 3 Roman verses from the server's data. The two verses
        // added next raise them to 5 and 4 only once the matching list reloads.
        waitUntil(() -> count(hindi) == 4 && count(roman) == 3);
        addServerVerse("lang-hi", "3");
        addServerVerse("lang-rh", "4");
        final HardevbaniConfigViewModel configs = appScope().getInstance(HardevbaniConfigViewModel.class);
        SNMFirebaseReceivedMessagingService messages =
                Robolectric.buildService(SNMFirebaseReceivedMessagingService.class).create().get();

        // After keys 7 and 1, only the Hindi list may change: the Roman list must stay at 3 and
        // the configurations must stay unloaded.
        messages.onMessageReceived(message("7"));
        messages.onMessageReceived(message("1"));
        waitUntil(() -> count(hindi) == 5);
        // give a wrongly triggered refresh time to land before checking that none did
        Thread.sleep(300);
        // waitUntil with a condition that is always true idles the main looper once, so any
        // refresh posted during the sleep runs before the asserts.
        waitUntil(() -> true);
        assertEquals(3, count(roman));
        assertNull(configs.getListOfConfigDAOs());

        // Key 2 must reload the Roman list, picking up the verse added for lang-rh.
        messages.onMessageReceived(message("2"));
        waitUntil(() -> count(roman) == 4);
        messages.onMessageReceived(message("3"));
        // Key 3 must load the configurations, which the server's data gives as two ConfigDAOs.
        waitUntil(() -> configs.getListOfConfigDAOs() != null && configs.getListOfConfigDAOs().size() == 2);
    }

    private static RemoteMessage message(String key) {
        Map<String, String> data = new HashMap<>();
        data.put("key", key);
        // Every message here uses the "refresh" action, so only the key decides what reloads.
        data.put("action", "refresh");
        return new RemoteMessage(data);
    }

    @Test
    public void theKeepAliveBroadcastStartsMessagingAndRearmsInTwoMinutes() {
        long before = System.currentTimeMillis();
        app.sendBroadcast(new Intent("org.ralbevio.SNMNotificationJobSchedulerReceiver"));
        // Idling the main looper delivers the broadcast before the started service and the alarm
        // are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(SNMFirebaseReceivedMessagingService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The trigger time must fall between the send time plus 120000 ms and now plus 120000 ms,
        // that is, two minutes after the broadcast was handled.
        assertTrue(alarm.getTriggerAtMs() >= before + 120000 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 120000);
    }

    @Test
    public void aRefreshedTokenIsHandedToPinpoint() throws Exception {
        Robolectric.buildService(SNMGenerateFirebaseIDService.class).create().get().onTokenRefresh();
        final NotificationClient client = SNMPinpoint.getInstance(app).getPinpointManager().getNotificationClient();
        // Polled until Pinpoint's device token equals the current Firebase token, since the token
        // can reach the client after onTokenRefresh returns.
        waitUntil(() -> FirebaseInstanceId.getInstance().getToken().equals(client.getDeviceToken()));
    }
}
