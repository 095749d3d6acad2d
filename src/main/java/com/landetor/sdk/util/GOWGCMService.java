/*
 * Runs each incoming intent on IntentService's worker thread: reads an "androidID" extra, asks
 * GCMHelper for a GCM token, and passes any token it gets to the LandeTor singleton, tagged "gcm".
 * The SDK must already be initialized; otherwise only an error is logged.
 */
package com.landetor.sdk.util;

import android.app.IntentService;
import android.content.Intent;

import com.landetor.sdk.LandeTor;
import com.landetor.sdk.L;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class GOWGCMService extends IntentService {

    private static final String TAG = "GOW_PLUGIN_SERVICE";

    private static final String[] TOPICS = {"global"};

    public GOWGCMService() {
        // IntentService uses this string to name its worker thread.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            L.i(TAG, "onHandleIntent");
            // A null instance means the SDK has not been set up yet.
            if (LandeTor.getInstance() != null) {
                String androidId = safedk_Intent_getStringExtra_e28799f1590802680b96e7acc3c42412(intent, "androidID");
                GCMHelper gcmHelper = new GCMHelper(androidId);

                if (gcmHelper.isGCMAvailable()) {
                    String token = gcmHelper.requestToken(this);
                    // A null token means none was obtained, so nothing is forwarded.
                    if (token != null) {
                        L.i(TAG, "New GCM token: " + token);
                        LandeTor.getInstance().updateToken(token, "gcm");
                    }
                }
            } else {
                L.e(TAG, "GOW not initialized");
            }
        } catch (Exception ex) {
            // Any failure is logged and swallowed, so the service still finishes.
            L.e(TAG, "Failed to handle token intent");
            ex.printStackTrace();
        }
    }

    // Null-safe wrapper around Intent.getStringExtra; yields an empty object when the intent is null.
    public static String safedk_Intent_getStringExtra_e28799f1590802680b96e7acc3c42412(Intent intent, String name) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getStringExtra(Ljava/lang/String;)Ljava/lang/String;");
        if (intent == null) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        return intent.getStringExtra(name);
    }
}
