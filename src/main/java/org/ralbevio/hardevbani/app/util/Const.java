/*
 * The single log tag passed to every LoggingUtil call shown.
 */
package org.ralbevio.hardevbani.app.util;

public class Const {

    public static final String LOG_TAG = "SNMHardevbani";
}
