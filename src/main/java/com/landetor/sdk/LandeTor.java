package com.landetor.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.landetor.sdk.broadcast.GOWBroadcast;
import com.landetor.sdk.server.LandeTorServer;
import com.landetor.sdk.util.GOWGCMService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The SDK core. Init registers the user with the SDK's server, keeps the user's properties the
 * server answers with, starts the push token service and announces the finished init to the app.
 * Ad actions, push tokens and install referrer data are sent to the server.
 */
public class LandeTor {
    static final String TAG = "LandeTor";

    private static final String PREFS = "landetor";
    // an install referrer that arrives before init waits here until Init sends it
    private static final String PREF_PENDING_REFERRER = "pending_install_referrer";

    private static LandeTor instance;

    private final Context context;
    private final String userId;
    private JSONObject properties = new JSONObject();

    private LandeTor(Context context) {
        this.context = context;
        this.userId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Initializes the SDK; the game calls it once at start.
     */
    public static synchronized void Init(Context context) {
        if (instance != null) {
            return;
        }
        LandeTor sdk = new LandeTor(context.getApplicationContext());
        JSONObject reply = sdk.send("init", new JSONObject());
        JSONObject props = reply.optJSONObject("properties");
        if (props != null) {
            sdk.properties = props;
        }
        instance = sdk;
        L.i(TAG, "SDK initialized for user " + sdk.userId);

        SharedPreferences prefs = sdk.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String pending = prefs.getString(PREF_PENDING_REFERRER, null);
        if (pending != null) {
            try {
                sdk.send("installReferrer", new JSONObject(pending));
            } catch (JSONException e) {
                L.e(TAG, "Bad stored install referrer: " + e.getMessage());
            }
            prefs.edit().remove(PREF_PENDING_REFERRER).apply();
        }

        Intent tokenService = new Intent(sdk.context, GOWGCMService.class);
        tokenService.putExtra("androidID", sdk.userId);
        sdk.context.startService(tokenService);

        GOWBroadcast.BroadcastSDKInitFinish(sdk.context);
    }

    public static boolean IsSdkInitalized() {
        return instance != null;
    }

    /** The initialized SDK, or null before Init. */
    public static LandeTor getInstance() {
        return instance;
    }

    /** The user's properties from the server, or null before Init. */
    public static JSONObject GetProperties() {
        return instance == null ? null : instance.properties;
    }

    public void extAdAction(double price, String adPlatform, String type, String adUnitType) {
        JSONObject action = new JSONObject();
        try {
            action.put("price", price);
            action.put("adPlatform", adPlatform);
            action.put("adType", type);
            action.put("adUnitType", adUnitType);
        } catch (JSONException e) {
            L.e(TAG, "Bad ad action: " + e.getMessage());
            return;
        }
        send("adAction", action);
    }

    public void updateToken(String token, String type) {
        JSONObject update = new JSONObject();
        try {
            update.put("token", token);
            update.put("tokenType", type);
        } catch (JSONException e) {
            L.e(TAG, "Bad token: " + e.getMessage());
            return;
        }
        send("token", update);
    }

    /**
     * Sends the install referrer's fields to the server; before Init they are stored and Init
     * sends them.
     */
    public static void InstallReferrer(Context context, String source, String name, String concept,
                                       String adGroup, String keyword, Map<String, Object> params) {
        JSONObject referrer = new JSONObject();
        try {
            referrer.put("source", source);
            referrer.put("name", name);
            referrer.put("concept", concept);
            referrer.put("adGroup", adGroup);
            referrer.put("keyword", keyword);
            referrer.put("params", new JSONObject(params));
        } catch (JSONException e) {
            L.e(TAG, "Bad install referrer: " + e.getMessage());
            return;
        }
        synchronized (LandeTor.class) {
            if (instance != null) {
                instance.send("installReferrer", referrer);
            } else {
                context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                        .putString(PREF_PENDING_REFERRER, referrer.toString()).apply();
            }
        }
    }

    private JSONObject send(String type, JSONObject body) {
        try {
            body.put("type", type);
            body.put("userId", userId);
            body.put("package", context.getPackageName());
            return LandeTorServer.getInstance().handle(body);
        } catch (JSONException e) {
            L.e(TAG, "Request " + type + " failed: " + e.getMessage());
            return new JSONObject();
        }
    }
}
