package com.safedk.android.internal.partials;

import android.webkit.WebView;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.HttpStreamMonitor;
import com.safedk.android.utils.Logger;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Network gate for the partial bridges: a package's network calls pass while its SDK is enabled.
 */
public class NetworkBridge {

    /**
     * Monitored response streams by connection, kept until the connection is disconnected. Weak keys
     * let a connection that is never disconnected go; bridges on several threads share the map.
     */
    public static final Map<HttpURLConnection, HttpStreamMonitor> connectionStreams =
            Collections.synchronizedMap(new WeakHashMap<HttpURLConnection, HttpStreamMonitor>());

    public static boolean isNetworkEnabled(String pkg) {
        return DexBridge.isSDKEnabled(pkg);
    }

    public static void monitorRequest(String pkg, long startMillis, String url) {
        Logger.d("SafeDKNetwork", pkg + " request " + url + " took " + (System.currentTimeMillis() - startMillis) + " ms");
    }

    public static void logWebviewLoadURLRequest(WebView webView, String url) {
        Logger.d("SafeDKNetwork", "WebView " + webView + " loads " + url);
    }

    public static void logWebviewPageFinished(WebView webView, String url, String pkg) {
        Logger.d("SafeDKNetwork", pkg + " WebView " + webView + " finished " + url);
    }
}
