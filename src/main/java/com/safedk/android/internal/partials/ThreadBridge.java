package com.safedk.android.internal.partials;

import com.safedk.android.utils.Logger;

/**
 * Thread use is only reported, never gated; the report returns at once so the caller's thread
 * starts without delay.
 */
public class ThreadBridge {

    public static void sendThreadReport(String pkg) {
        Logger.d("SafeDKThread", pkg + " starts a thread");
    }
}
