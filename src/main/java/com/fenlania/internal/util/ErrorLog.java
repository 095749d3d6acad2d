package com.fenlania.internal.util;

import android.util.Log;

import com.fenlania.internal.SdkSettings;

/**
 * The SDK's log. Debug lines are written only in debug mode; failures, warnings and errors always.
 */
public final class ErrorLog {

    private static final String TAG = "TapResearch";

    private ErrorLog() { /* Constructor not called */ }

    /**
     * An internal error of the SDK.
     */
    public static void e(String message) {
        Log.e(TAG, "Internal error: " + message);
    }

    public static void logDebug(String message) {
        if (SdkSettings.getInstance().isDebugMode()) {
            Log.d(TAG, message);
        }
    }

    /**
     * A request that the server did not serve.
     */
    public static void logFailure(String message) {
        Log.e(TAG, "Request failed: " + message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
