// Stand-in for the SafeDK runtime's logger (outside code that no registry serves). It never throws and
// prints only when the system property safedk.log is set, so runs and tests stay readable.
package com.safedk.android.utils;

public final class Logger {
    private static final boolean ON = Boolean.getBoolean("safedk.log");

    private Logger() {
    }

    public static void d(String message) {
        if (ON) {
            System.out.println(message);
        }
    }

    public static void d(String tag, String message) {
        d(tag + ": " + message);
    }
}
