package org.ralbevio.hardevbani.app.util;

import android.util.Log;

/**
 * Debug lines are written only while SHOW_LOG is set; errors always are.
 */
public class LoggingUtil {

    public static boolean SHOW_LOG = false;

    public static void d(String tag, String msg) {
        if (SHOW_LOG) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
