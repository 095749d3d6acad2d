package com.landetor.sdk;

import android.util.Log;

/**
 * The SDK's logger: every message goes to the Android log under the caller's tag.
 */
public final class L {
    private L() {}

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
