package com.landetor.sdk.util;

import android.content.Context;

import com.google.android.gms.iid.InstanceID;
import com.landetor.sdk.L;
import com.landetor.sdk.LandeTor;

import org.json.JSONObject;

import java.io.IOException;

/**
 * Wraps Google Cloud Messaging: the push token is requested from GCM's instance-ID service for the
 * sender that the SDK's server names in the user's properties (gcmSenderId).
 */
public class GCMHelper {
    private static final String TAG = "GCMHelper";
    private static final String GCM_CLASS = "com.google.android.gms.iid.InstanceID";
    private static final String SENDER_ID = "gcmSenderId";
    private static final String SCOPE = "GCM";

    private final String androidId;

    public GCMHelper(String androidId) {
        this.androidId = androidId;
    }

    /** GCM is available when its client library is in the app. */
    public boolean isGCMAvailable() {
        try {
            Class.forName(GCM_CLASS);
            return true;
        } catch (ClassNotFoundException e) {
            L.i(TAG, "GCM is not available");
            return false;
        }
    }

    /** The push token, or null when none could be had. */
    public String requestToken(Context context) {
        JSONObject props = LandeTor.GetProperties();
        String senderId = props == null ? null : props.optString(SENDER_ID, null);
        if (senderId == null) {
            L.e(TAG, "No GCM sender for " + androidId);
            return null;
        }
        try {
            return InstanceID.getInstance(context).getToken(senderId, SCOPE);
        } catch (IOException e) {
            L.e(TAG, "GCM token request failed: " + e.getMessage());
            return null;
        }
    }
}
