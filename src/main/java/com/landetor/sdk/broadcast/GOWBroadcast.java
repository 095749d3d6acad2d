/*
 * Handles incoming intents whose extras carry a message kind under "gow_type", and replies with
 * outgoing intents. An init-status request gets an init-finished reply only once the SDK reports
 * it is initialized. An ad-show request reads price, type, unit type and platform, and hands them
 * to the SDK instance. A user-status request gets a reply with the ads-enabled flag from the SDK
 * properties. Replies are limited to the app's own package, share one response action, and are
 * sent through a static helper. Framework calls go through static wrappers that log each call
 * before running it.
 */
package com.landetor.sdk.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.landetor.sdk.LandeTor;
import com.landetor.sdk.L;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

public class GOWBroadcast extends BroadcastReceiver {
    static final String TAG = "GOWBroadcast";

    /**
     * Extra key that tells message kinds apart; requests and both replies all use it.
     */
    static final String MSG_TYPE = "gow_type";
    static final String DATA_AD_ENABLED = "adsEnabled";
    static final String DATA_AD_PRICE = "price";
    static final String DATA_AD_TYPE = "type";
    static final String DATA_AD_PLATFORM = "adPlatform";   //default is "fyber"
    static final String DATA_AD_UNIT_TYPE = "adUnitType";
    static final String BR_GOW_USERSTATUS_REQUEST = "com.landetor.userstatus.request";
    static final String BR_GOW_ADSHOW_REQUEST = "com.landetor.ad.show.request";
    static final String BR_GOW_INITSTATUS_REQUEST = "com.landetor.initstatus.request";

    static final String BR_GOW_USER_STATUS = "com.landetor.userstatus";
    static final String BR_GOW_INIT_FINISHED = "com.landetor.initfinish";

    /**
     * Both replies carry this one action, so their receivers tell them apart only by the MSG_TYPE
     * extra.
     */
    static final String BROADCAST_MESSAGE_ACTION = "com.landetor.action.Response";

    public GOWBroadcast() {}

   @Override
    public void onReceive(Context context, Intent intent) {
        try {
            L.d("GOWBroadcast", "INTERNAL OnBroadcastReceive:" + safedk_Intent_toString_fbf9d784d8828b6b0f438f6de3d63918(intent));
            // An intent without extras makes getExtras return null, and a missing gow_type makes
            // the equals call below fail; either NullPointerException lands in the catch, so the
            // message is dropped.
            String gow_type = safedk_Intent_getExtras_71b94737049c49fdd48f793f08b4a57f(intent).getString(MSG_TYPE);
            // Before initialization this request gets no reply at all.
            if(gow_type.equals(BR_GOW_INITSTATUS_REQUEST) && LandeTor.IsSdkInitalized()){
                BroadcastSDKInitFinish(context);
            }
            // These are separate ifs rather than else-if, but one type string can equal only one
            // constant, so at most one branch runs.
            if(gow_type.equals(BR_GOW_ADSHOW_REQUEST)){
                // Bundle.getDouble returns 0.0 for a missing key, so a request without a price
                // forwards 0.0.
                Double price = safedk_Intent_getExtras_71b94737049c49fdd48f793f08b4a57f(intent).getDouble(DATA_AD_PRICE);
                String type = safedk_Intent_getExtras_71b94737049c49fdd48f793f08b4a57f(intent).getString(DATA_AD_TYPE);
                String adUnitType = safedk_Intent_getExtras_71b94737049c49fdd48f793f08b4a57f(intent).getString(DATA_AD_UNIT_TYPE);
                String adPlatform = safedk_Intent_getExtras_71b94737049c49fdd48f793f08b4a57f(intent).getString(DATA_AD_PLATFORM);

                // For example, a missing or "" platform becomes "fyber", while "admob" passes
                // through unchanged.
                if(adPlatform == null || adPlatform.isEmpty()){
                    adPlatform = "fyber"; //default
                }

                // If the SDK is not initialized, the ad request is discarded without any log or
                // reply.
                if(LandeTor.IsSdkInitalized())
                    LandeTor.getInstance().extAdAction(price, adPlatform, type, adUnitType);
            }
            // Unlike the init-status request, this one is not gated on initialization;
            // BroadcastUserStatus does its own instance check instead.
            if(gow_type.equals(BR_GOW_USERSTATUS_REQUEST)){
                BroadcastUserStatus(context);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The send goes through the wrapper, which does nothing when the intent is null.
     */
    public static void Broadcast(Context context, Intent intent){
        safedk_Context_sendBroadcast_9f759633571f617da5deaafb5ce52e84(context, intent);
    }

    public static void BroadcastUserStatus(Context context){
        try {
            if(LandeTor.getInstance() == null) {
                Log.w(TAG, "BroadcastUserStatus: LandeTor instance is null");
                return;
            }

            boolean adsEnabled;
            JSONObject props = LandeTor.GetProperties();
            // If the properties lack an "adsEnabled" key, no reply is sent. A value that org.json
            // cannot read as a boolean throws JSONException, which the catch below logs.
            if(props.has(DATA_AD_ENABLED)) {
                adsEnabled = props.getBoolean(DATA_AD_ENABLED);
            } else {
                return;
            }

            Intent intent = new Intent();
            String packageName = context.getPackageName();
            // Setting the package keeps the broadcast inside this app instead of reaching every
            // matching receiver on the device.
            safedk_Intent_setPackage_e511a47ad0d911d0a94434c2a77087ae(intent, packageName);
            safedk_Intent_setAction_93e98bf38d6b42cf221406daa2001971(intent, BROADCAST_MESSAGE_ACTION);
            safedk_Intent_putExtra_123208af15330635a9d4be1224cecaa0(intent, MSG_TYPE, BR_GOW_USER_STATUS);
            safedk_Intent_putExtra_953d7b916bcb76133b3109abc28b3fc0(intent, DATA_AD_ENABLED, adsEnabled);

            GOWBroadcast.Broadcast(context, intent);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void BroadcastSDKInitFinish(Context context){
        try {
            // This builds the same intent shape as the user-status reply, but with no data extra,
            // only the finished message kind.
            Intent intent = new Intent();
            String packageName = context.getPackageName();
            safedk_Intent_setPackage_e511a47ad0d911d0a94434c2a77087ae(intent, packageName);
            safedk_Intent_setAction_93e98bf38d6b42cf221406daa2001971(intent, BROADCAST_MESSAGE_ACTION);
            safedk_Intent_putExtra_123208af15330635a9d4be1224cecaa0(intent, MSG_TYPE, BR_GOW_INIT_FINISHED);

            GOWBroadcast.Broadcast(context, intent);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    // Null-safe wrappers around framework calls: a null receiver yields an empty object instead of throwing.
    public static void safedk_Context_sendBroadcast_9f759633571f617da5deaafb5ce52e84(Context p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->sendBroadcast(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        // The null check here is on the intent rather than the context. Because the method returns
        // nothing, a null intent simply means no broadcast.
        p0.sendBroadcast(p1);
    }

    public static Bundle safedk_Intent_getExtras_71b94737049c49fdd48f793f08b4a57f(Intent p0) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getExtras()Landroid/os/Bundle;");
        if (p0 == null) {
            // A null intent yields an empty Bundle from the bridge. A real intent returns its own
            // extras, which may still be null.
            return (Bundle) DexBridge.generateEmptyObject("Landroid/os/Bundle;");
        }
        return p0.getExtras();
    }

    public static Intent safedk_Intent_putExtra_123208af15330635a9d4be1224cecaa0(Intent p0, String p1, String p2) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->putExtra(Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;");
        if (p0 == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return p0.putExtra(p1, p2);
    }

    public static Intent safedk_Intent_putExtra_953d7b916bcb76133b3109abc28b3fc0(Intent p0, String p1, boolean p2) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->putExtra(Ljava/lang/String;Z)Landroid/content/Intent;");
        if (p0 == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return p0.putExtra(p1, p2);
    }

    public static Intent safedk_Intent_setAction_93e98bf38d6b42cf221406daa2001971(Intent p0, String p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->setAction(Ljava/lang/String;)Landroid/content/Intent;");
        if (p0 == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return p0.setAction(p1);
    }

    public static Intent safedk_Intent_setPackage_e511a47ad0d911d0a94434c2a77087ae(Intent p0, String p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->setPackage(Ljava/lang/String;)Landroid/content/Intent;");
        if (p0 == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return p0.setPackage(p1);
    }

    public static String safedk_Intent_toString_fbf9d784d8828b6b0f438f6de3d63918(Intent p0) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->toString()Ljava/lang/String;");
        if (p0 == null) {
            // This wrapper lets the log line at the start of onReceive be built even when the
            // intent is null.
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        return p0.toString();
    }

}
