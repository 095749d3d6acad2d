// Stand-in for the SafeDK runtime's creative monitor (outside code that no registry serves): every
// stream and response passes through unchanged.
package com.safedk.android.analytics.brandsafety.creatives;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public final class CreativeInfoManager {
    private CreativeInfoManager() {
    }

    /**
     * Returns the stream as given and ignores the other arguments; SafeDK's manager reads this
     * traffic to record ad creatives.
     */
    public static InputStream monitorInputStream(String sdkPackage, String url, InputStream in,
                                                 Map<String, List<String>> headers) {
        return in;
    }

    public static OutputStream monitorOutputStream(String sdkPackage, String url, OutputStream out) {
        return out;
    }

    public static FileOutputStream monitorFileOutputStream(String sdkPackage, String path, FileOutputStream out) {
        return out;
    }

    public static void onHttpResponse(String sdkPackage, String url) {
    }

    public static void onResourceLoaded(String sdkPackage, WebView webView, String url) {
    }

    public static WebResourceResponse onWebViewResponse(String sdkPackage, String url, WebResourceResponse response) {
        return response;
    }
}
