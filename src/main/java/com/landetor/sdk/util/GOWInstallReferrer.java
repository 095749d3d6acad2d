/*
 * Handles the install-referrer broadcast: it checks that the intent's extras can be read and that
 * the action matches, parses the "referrer" extra as a URL query string, and splits it into five
 * utm_ fields plus a map of every other key. It then forwards the same intent to receivers named
 * in this receiver's manifest meta-data and passes the fields to LandeTor.InstallReferrer. The
 * static helpers wrap Intent calls with a debug log and a null-intent fallback. Failures outside
 * the per-receiver forwarding are logged and end processing before the report.
 */
package com.landetor.sdk.util;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.landetor.sdk.LandeTor;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class GOWInstallReferrer extends BroadcastReceiver{
    private final String TAG = "GOWInstallReferrer";

    /**
     * Query keys listed here go to dedicated arguments; any key not in this list goes into the
     * extra-parameters map, so order here does not matter.
     */
    private static final String[] EXPECTED_PARAMETERS = {"utm_source", "utm_medium", "utm_term", "utm_content", "utm_campaign"};

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.i(TAG, "GOWInstallReferrer: " + safedk_Intent_toString_fbf9d784d8828b6b0f438f6de3d63918(intent));
        try
        {
            Bundle extras = safedk_Intent_getExtras_71b94737049c49fdd48f793f08b4a57f(intent);

            if (extras != null)
            {
                // touching the extras unparcels them, so a malformed bundle fails here
                extras.containsKey(null);
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, "Bundle exeption");
            // A bundle that cannot be unparcelled stops everything, so no receiver is forwarded
            // the intent and nothing is reported.
            return;
        }
        try
        {
            if(!safedk_Intent_getAction_830d35ee9f1cbab50142a5e61188aff0(intent).equals("com.android.vending.INSTALL_REFERRER")){
                Log.i(TAG, "Wrong intent action");
                return;
            }

            final String referrer = safedk_Intent_getStringExtra_e28799f1590802680b96e7acc3c42412(intent, "referrer");
            // An absent or empty referrer ends processing before forwarding, so chained receivers
            // never see such intents.
            if(referrer == null || referrer.length() == 0){
                Log.i(TAG, "Empty referrer");
                return;
            }
            Log.i(TAG, "Referrer: " + referrer);

            // Prefixing a dummy URL with "?" makes the raw referrer the query part, so only the
            // query is ever read; e.g. "utm_source=ads&promo=7" yields source "ads" and parameters
            // {promo: "7"}.
            final Uri uri_referrer = Uri.parse("https://referrer.example/?"+referrer);

            Log.i(TAG, "URI: " + uri_referrer.getQueryParameter("utm_source"));
            Log.i(TAG, "URI: " + uri_referrer.getQueryParameter("utm_medium"));
            Log.i(TAG, "URI: " + uri_referrer.getQueryParameter("utm_term"));
            Log.i(TAG, "URI: " + uri_referrer.getQueryParameter("utm_content"));
            Log.i(TAG, "URI: " + uri_referrer.getQueryParameter("utm_campaign"));

            String source = uri_referrer.getQueryParameter("utm_source");
            String name = uri_referrer.getQueryParameter("utm_campaign");
            String concept = uri_referrer.getQueryParameter("utm_medium");
            String ad_group = uri_referrer.getQueryParameter("utm_content");
            String keyword = uri_referrer.getQueryParameter("utm_term");

            Map<String, Object> parameters = new HashMap<>();
            // getQueryParameterNames yields each key once, and getQueryParameter returns the first
            // value, so for "a=1&a=2" only "1" is kept.
            for (String key:uri_referrer.getQueryParameterNames()){
                boolean userparam = true;

                for(String param:EXPECTED_PARAMETERS){
                    if(key.equals(param)) {
                        userparam = false;
                        break;
                    }
                }
                if(userparam){
                    parameters.put(key, uri_referrer.getQueryParameter(key));
                }
            }

            final ComponentName receiver = new ComponentName(context, com.landetor.sdk.util.GOWInstallReferrer.class);
            final PackageManager pm = context.getPackageManager();

            // If this receiver is not declared in the manifest, this throws NameNotFoundException,
            // which the outer catch logs, skipping both forwarding and the report.
            ActivityInfo rInfo = pm.getReceiverInfo(receiver, PackageManager.GET_META_DATA);

            // forward the intent to any other receivers listed in this receiver's meta-data
            if (rInfo.metaData != null) {
                for (String key : rInfo.metaData.keySet()) {
                    try {

                        // Each meta-data value must be the fully qualified name of a
                        // BroadcastReceiver subclass with a public no-argument constructor; the
                        // key itself is ignored.
                        String r_name = rInfo.metaData.getString(key);
                        BroadcastReceiver receiver_class = (BroadcastReceiver) Class.forName(r_name).getConstructor().newInstance();
                        Log.i(TAG, "Pass data to next InstallReferrer Receiver: " + r_name);

                        // The chained receiver runs synchronously with the same context and intent
                        // before the report below.
                        receiver_class.onReceive(context, intent);

                    } catch (Exception e) {
                        // A failure for one entry is only printed, so the remaining entries are
                        // still tried and the report still happens.
                        e.printStackTrace();
                    }
                }
            }

            // Any of the five utm_ values may be null when its key was absent from the referrer.
            LandeTor.InstallReferrer(context, source, name, concept, ad_group, keyword, parameters);

        }catch(Exception e){
            Log.e(TAG, "Install Referrer parse exception");
            e.printStackTrace();
        }
    }

    /**
     * Logs the call, then returns the action, or the value DexBridge.generateEmptyObject gives for
     * a String when the intent is null; the three helpers below follow the same pattern for their
     * own Intent method.
     */
    public static String safedk_Intent_getAction_830d35ee9f1cbab50142a5e61188aff0(Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getAction()Ljava/lang/String;");
        if (intent == null) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        return intent.getAction();
    }

    public static Bundle safedk_Intent_getExtras_71b94737049c49fdd48f793f08b4a57f(Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getExtras()Landroid/os/Bundle;");
        if (intent == null) {
            return (Bundle) DexBridge.generateEmptyObject("Landroid/os/Bundle;");
        }
        return intent.getExtras();
    }

    public static String safedk_Intent_getStringExtra_e28799f1590802680b96e7acc3c42412(Intent intent, String p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getStringExtra(Ljava/lang/String;)Ljava/lang/String;");
        if (intent == null) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        return intent.getStringExtra(p1);
    }

    public static String safedk_Intent_toString_fbf9d784d8828b6b0f438f6de3d63918(Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->toString()Ljava/lang/String;");
        if (intent == null) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        return intent.toString();
    }
}
