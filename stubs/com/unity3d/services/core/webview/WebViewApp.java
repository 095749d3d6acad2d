// Stand-in for the Unity Ads SDK's WebViewApp (services, com.unity3d.services.core) (outside code that no
// registry serves): the native side of its web app: its state, the web view and configuration, and the
// native callbacks by id. No web app runs here: calls into it go through only once it is loaded. Its hooks
// come from the android.webkit.WebViewClient it extends.
package com.unity3d.services.core.webview;

import android.webkit.WebViewClient;
import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.NativeCallback;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WebViewApp extends WebViewClient {
    private static WebViewApp currentApp;
    private final Map<String, NativeCallback> callbacks = new ConcurrentHashMap<>();
    private boolean webAppLoaded;
    private boolean webAppInitialized;
    private WebView webView;
    private Configuration configuration;

    public WebViewApp() {
    }

    public static WebViewApp getCurrentApp() {
        return currentApp;
    }

    public static void setCurrentApp(WebViewApp app) {
        currentApp = app;
    }

    public void setWebAppLoaded(boolean loaded) {
        webAppLoaded = loaded;
    }

    public boolean isWebAppLoaded() {
        return webAppLoaded;
    }

    public void setWebAppInitialized(boolean initialized) {
        webAppInitialized = initialized;
    }

    public boolean isWebAppInitialized() {
        return webAppInitialized;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView view) {
        webView = view;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration config) {
        configuration = config;
    }

    public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
        return webAppLoaded;
    }

    public boolean invokeMethod(String className, String methodName, Method callback, Object... params) {
        return webAppLoaded;
    }

    public boolean invokeCallback(Invocation invocation) {
        return webAppLoaded;
    }

    public void addCallback(NativeCallback callback) {
        callbacks.put(callback.getId(), callback);
    }

    public void removeCallback(NativeCallback callback) {
        callbacks.remove(callback.getId());
    }

    public NativeCallback getCallback(String id) {
        return callbacks.get(id);
    }
}
