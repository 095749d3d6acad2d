/*
 * Wraps the network calls of the "im.getsocial" code behind a per-package gate. Each wrapper logs
 * the call, then asks NetworkBridge.isNetworkEnabled("im.getsocial") and either runs the real call
 * or gives a denied result. The wrappers share no state and check the gate at every call, so a
 * change to the gate takes effect on the next call.
 */
package com.safedk.android.internal.partials;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;

public class GetSocialNetworkBridge {

    /**
     * Returns null while network access is disabled for "im.getsocial", which callers read as no
     * active network.
     */
    public static NetworkInfo connectivityManagerGetActiveNetworkInfo(ConnectivityManager targetInstance) {
        Logger.d("GetSocialNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/GetSocialNetworkBridge;->connectivityManagerGetActiveNetworkInfo(Landroid/net/ConnectivityManager;)Landroid/net/NetworkInfo;");

        if (NetworkBridge.isNetworkEnabled("im.getsocial"))
            return targetInstance.getActiveNetworkInfo();
        else
            return null;
    }

    /**
     * When the gate is closed, false is returned without touching targetInstance, so a NetworkInfo
     * obtained before the gate closed reads as disconnected.
     */
    public static boolean networkInfoIsConnected(NetworkInfo targetInstance) {
        Logger.d("GetSocialNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/GetSocialNetworkBridge;->networkInfoIsConnected(Landroid/net/NetworkInfo;)Z");

        if (NetworkBridge.isNetworkEnabled("im.getsocial"))
            return targetInstance.isConnected();
        else
            return false;
    }

    /**
     * Denial throws IOException, so it takes the same path as a real network failure; the request
     * is recorded only after getResponseCode returns.
     */
    public static int httpUrlConnectionGetResponseCode(HttpURLConnection targetInstance) throws IOException {
        Logger.d("GetSocialNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/GetSocialNetworkBridge;->httpUrlConnectionGetResponseCode(Ljava/net/HttpURLConnection;)I");

        int i;
        if (NetworkBridge.isNetworkEnabled("im.getsocial")) {
            // The start mark is taken just before the blocking call so monitorRequest logs how
            // long getResponseCode took; an IOException thrown by that call skips both the
            // monitoring and the response hook.
            long startMark = System.currentTimeMillis();
            i = targetInstance.getResponseCode();
            String urlStr = targetInstance.getURL().toString();

            NetworkBridge.monitorRequest("im.getsocial", startMark, urlStr);
            CreativeInfoManager.onHttpResponse("im.getsocial", urlStr);
        } else
            throw new IOException("Network access denied.");
        return i;
    }
}
