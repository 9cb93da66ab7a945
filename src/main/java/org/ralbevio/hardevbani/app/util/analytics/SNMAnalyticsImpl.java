package org.ralbevio.hardevbani.app.util.analytics;

import android.app.Activity;

import org.ralbevio.hardevbani.app.util.Const;
import org.ralbevio.hardevbani.app.util.LoggingUtil;

/**
 * Keeps the screen being tracked and logs each call; no analytics service is told.
 */
public class SNMAnalyticsImpl {

    private static String currentScreen;

    /**
     * A null name clears the tracked screen.
     */
    public static synchronized void trackScreenView(String screenName) {
        currentScreen = screenName;
        LoggingUtil.d(Const.LOG_TAG, "screen view: " + currentScreen);
    }

    public static synchronized void trackStartAct(String screenName, Activity activity) {
        currentScreen = screenName;
        LoggingUtil.d(Const.LOG_TAG, "start " + activity.getClass().getSimpleName() + ": " + currentScreen);
    }

    public static synchronized void trackStopAct(String screenName, Activity activity) {
        LoggingUtil.d(Const.LOG_TAG, "stop " + activity.getClass().getSimpleName() + ": " + currentScreen);
        currentScreen = screenName;
    }
}
