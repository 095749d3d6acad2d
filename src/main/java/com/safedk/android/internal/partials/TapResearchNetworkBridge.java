/*
 * Intercepts java.net and Android network calls made under the "com.fenlania" key, and most of
 * them check NetworkBridge.isNetworkEnabled first. When access is disabled, calls that open
 * connections or return streams or responses throw IOException("Network access denied."),
 * connectivity checks report no network, and disconnect and WebView loads do nothing. When access
 * is enabled, a timestamp is taken before the real call and reported afterwards with the URL
 * through NetworkBridge.monitorRequest, and streams pass through CreativeInfoManager. Input
 * streams that come back as HttpStreamMonitor are stored in NetworkBridge.connectionStreams under
 * their HttpURLConnection, and httpUrlConnectionDisconnect removes that entry and notifies the
 * monitor.
 */
package com.safedk.android.internal.partials;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.HttpStreamMonitor;
import com.safedk.android.utils.Logger;
import com.safedk.android.utils.ReflectionUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class TapResearchNetworkBridge {

    /**
     * Returns null while network access is disabled for "com.fenlania", which callers read as no
     * active network.
     */
    public static NetworkInfo connectivityManagerGetActiveNetworkInfo(ConnectivityManager targetInstance) {
        // Every method logs the intercepted method's JVM signature before its gate check, so
        // denied calls are logged too.
        Logger.d("TapResearchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/TapResearchNetworkBridge;->connectivityManagerGetActiveNetworkInfo(Landroid/net/ConnectivityManager;)Landroid/net/NetworkInfo;");

        if (NetworkBridge.isNetworkEnabled("com.fenlania"))
            return targetInstance.getActiveNetworkInfo();
        else
            return null;
    }

    /**
     * Returning false while disabled matches the null from
     * connectivityManagerGetActiveNetworkInfo, so code that checks either one sees no connection.
     */
    public static boolean networkInfoIsConnected(NetworkInfo targetInstance) {
        Logger.d("TapResearchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/TapResearchNetworkBridge;->networkInfoIsConnected(Landroid/net/NetworkInfo;)Z");

        if (NetworkBridge.isNetworkEnabled("com.fenlania"))
            return targetInstance.isConnected();
        else
            return false;
    }

    /**
     * Denial is an IOException, the checked type openConnection already declares, so callers'
     * existing error handling covers it.
     */
    public static URLConnection urlOpenConnection(URL targetInstance) throws IOException {
        Logger.d("TapResearchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/TapResearchNetworkBridge;->urlOpenConnection(Ljava/net/URL;)Ljava/net/URLConnection;");

        if (NetworkBridge.isNetworkEnabled("com.fenlania"))
            return targetInstance.openConnection();
        else
            throw new IOException("Network access denied.");
    }

    /**
     * Uses the same gate as the overload without a proxy, and passes the Proxy through unchanged.
     */
    public static URLConnection urlOpenConnection(URL targetInstance, Proxy p) throws IOException {
        Logger.d("TapResearchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/TapResearchNetworkBridge;->urlOpenConnection(Ljava/net/URL;Ljava/net/Proxy;)Ljava/net/URLConnection;");

        if (NetworkBridge.isNetworkEnabled("com.fenlania"))
            return targetInstance.openConnection(p);
        else
            throw new IOException("Network access denied.");
    }

    public static InputStream urlConnectionGetInputStream(URLConnection targetInstance) throws IOException {
        Logger.d("TapResearchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/TapResearchNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");

        InputStream orig;
        if (NetworkBridge.isNetworkEnabled("com.fenlania")) {
            // The timestamp is taken before headers and the body stream are fetched, so the
            // interval reported to monitorRequest covers those calls.
            long startMark = System.currentTimeMillis();
            String urlStr = targetInstance.getURL().toString();

            // Headers are read first so they can be handed to the monitor together with the
            // stream.
            Map<String, List<String>> headerFields = targetInstance.getHeaderFields();
            InputStream is = targetInstance.getInputStream();
            // Whatever monitorInputStream returns is what the caller reads from, and that result
            // also decides whether the connection is tracked below.
            orig = CreativeInfoManager.monitorInputStream("com.fenlania", urlStr, is, headerFields);

            NetworkBridge.monitorRequest("com.fenlania", startMark, urlStr);

            // Keep track of the monitored stream so it can be released when the connection is disconnected
            if (targetInstance instanceof HttpURLConnection && orig instanceof HttpStreamMonitor) {
                Logger.d("SafeDKNetwork", "following HttpURLConnection:" + targetInstance + " and stream: " + orig);
                // The map entry and attachConnection link the connection and its monitor in both
                // directions, and httpUrlConnectionDisconnect removes the entry. HTTP connections
                // whose stream is not an HttpStreamMonitor get no disconnect callback.
                NetworkBridge.connectionStreams.put((HttpURLConnection) targetInstance, (HttpStreamMonitor) orig);
                ((HttpStreamMonitor) orig).attachConnection((HttpURLConnection) targetInstance);
            }
        } else
            throw new IOException("Network access denied.");
        return orig;
    }

    public static OutputStream urlConnectionGetOutputStream(URLConnection targetInstance) throws IOException {
        Logger.d("TapResearchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/TapResearchNetworkBridge;->urlConnectionGetOutputStream(Ljava/net/URLConnection;)Ljava/io/OutputStream;");

        OutputStream orig;
        if (NetworkBridge.isNetworkEnabled("com.fenlania")) {
            long startMark = System.currentTimeMillis();
            ((Boolean) ReflectionUtils.getFieldValue(targetInstance, "connected")).booleanValue();
            // Unlike the input path, the URL is read and the stream is wrapped only after
            // getOutputStream returns.
            orig = targetInstance.getOutputStream();
            String urlStr = targetInstance.getURL().toString();
            // No connection tracking is done for output streams, so disconnect only ever notifies
            // monitors of input streams.
            orig = CreativeInfoManager.monitorOutputStream("com.fenlania", urlStr, orig);

            NetworkBridge.monitorRequest("com.fenlania", startMark, urlStr);

        } else
            throw new IOException("Network access denied.");
        return orig;
    }

    public static int httpUrlConnectionGetResponseCode(HttpURLConnection targetInstance) throws IOException {
        Logger.d("TapResearchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/TapResearchNetworkBridge;->httpUrlConnectionGetResponseCode(Ljava/net/HttpURLConnection;)I");

        int i;
        if (NetworkBridge.isNetworkEnabled("com.fenlania")) {
            long startMark = System.currentTimeMillis();
            // monitorRequest and onHttpResponse run only after getResponseCode returns, so if it
            // throws IOException neither of them is called.
            i = targetInstance.getResponseCode();
            String urlStr = targetInstance.getURL().toString();

            NetworkBridge.monitorRequest("com.fenlania", startMark, urlStr);
            CreativeInfoManager.onHttpResponse("com.fenlania", urlStr);
        } else
            throw new IOException("Network access denied.");
        return i;
    }

    public static String httpUrlConnectionGetResponseMessage(HttpURLConnection targetInstance) throws IOException {
        Logger.d("TapResearchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/TapResearchNetworkBridge;->httpUrlConnectionGetResponseMessage(Ljava/net/HttpURLConnection;)Ljava/lang/String;");

        String s;
        if (NetworkBridge.isNetworkEnabled("com.fenlania")) {
            long startMark = System.currentTimeMillis();
            // The connected flag is read by reflection before getResponseMessage, which may open
            // the connection. The request is reported only when this call made the connection, so
            // a message read after getResponseCode has already connected is not counted a second
            // time.
            boolean connected = (Boolean) ReflectionUtils.getFieldValue(targetInstance, "connected");
            s = targetInstance.getResponseMessage();
            if (!connected) {
                String urlStr = targetInstance.getURL().toString();

                NetworkBridge.monitorRequest("com.fenlania", startMark, urlStr);
            }
        } else
            throw new IOException("Network access denied.");
        return s;
    }

    public static void httpUrlConnectionDisconnect(HttpURLConnection targetInstance) {
        Logger.d("TapResearchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/TapResearchNetworkBridge;->httpUrlConnectionDisconnect(Ljava/net/HttpURLConnection;)V");

        // While access is disabled, disconnect is skipped entirely: the real connection is not
        // closed and any tracked monitor stays in connectionStreams.
        if (NetworkBridge.isNetworkEnabled("com.fenlania")) {
            // Errors from the map or from the monitor callback are swallowed so that the real
            // disconnect below still runs.
            try {
                HttpStreamMonitor monitor = NetworkBridge.connectionStreams.remove(targetInstance);
                if (monitor != null) {
                    monitor.onDisconnect();
                }
            } catch (Throwable ignored) {
            }
            targetInstance.disconnect();
        }
    }

    public static void webviewLoadUrl(WebView targetInstance, String urlStr, Map<String, String> additionalHttpHeaders) {
        Logger.d("TapResearchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/TapResearchNetworkBridge;->webviewLoadUrl(Landroid/webkit/WebView;Ljava/lang/String;Ljava/util/Map;)V");

        if (NetworkBridge.isNetworkEnabled("com.fenlania")) {
            // The URL is logged before it is loaded, and while access is disabled nothing is
            // logged or loaded.
            NetworkBridge.logWebviewLoadURLRequest(targetInstance, urlStr);
            targetInstance.loadUrl(urlStr, additionalHttpHeaders);
        }
    }

    /**
     * Not gated: only records the finished page for "com.fenlania".
     */
    public static void webViewOnPageFinished(WebView webview, String url) {
        Logger.d("TapResearchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/TapResearchNetworkBridge;->webViewOnPageFinished(Landroid/webkit/WebView;Ljava/lang/String;)V");

        NetworkBridge.logWebviewPageFinished(webview, url, "com.fenlania");
    }

}
