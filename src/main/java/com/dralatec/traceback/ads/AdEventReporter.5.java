package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.tapjoy.mraid.listener.MraidViewListener;

public final class AdEventReporter extends BaseBridge{

    private static char[] encodedChars;
    private static long decodeKey;
    private static int flowCounterA = 1;
    private static int flowCounterB;

    class MraidListenerProxy implements ListenerHolder, MraidViewListener {
        private static int flowCounterA = 1;
        private static int flowCounterB;
        private static char[] encodedChars;
        private static long decodeKey;
        private AdEventReporter adeReporter = AdEventReporter.this;
        private MraidViewListener listener;
        private EventContext eventContext;

        @Override
        public boolean onClose() {
            boolean retVal = false;
            if (listener != null)
                retVal = callOnClose(listener);
            return retVal;
        }

        // The counter decides which path runs; the odd paths end in a runtime fault.
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessageIn) {
            int counter = flowCounterA + 111;
            flowCounterB = counter % 128;
            if (counter % 2 == 0) {
                adeReporter.reportEvent(this, eventContext, decodeString(34, '\u218e', 332).intern(), new Object[]{consoleMessageIn});
            } else {
                String eventName = decodeString(44, '\u218e', 30920).intern();
                Object[] args = new Object[1];
                args[1] = consoleMessageIn;
                adeReporter.reportEvent(this, eventContext, eventName, args);
            }
            if (listener == null)
                return false;
            boolean retVal = callOnConsoleMessage(listener, consoleMessageIn);
            counter = flowCounterA + 33;
            flowCounterB = counter % 128;
            if (counter % 2 != 0) {
                int fault = 39 / 0;
            }
            return retVal;
        }

        @Override
        public boolean onEventFired() {
            boolean retVal = false;
            if (listener != null)
                retVal = callOnEventFired(listener);
            return retVal;
        }

        @Override
        public boolean onExpandClose() {
            boolean retVal = false;
            if (listener != null)
                retVal = callOnExpandClose(listener);
            return retVal;
        }

        @Override
        public boolean onExpand() {
            boolean retVal = false;
            if (listener != null)
                retVal = callOnExpand(listener);
            return retVal;
        }

        @Override
        public void onPageFinished(WebView webViewIn, String paramString) {
            if (listener != null)
                callOnPageFinished(listener, webViewIn, paramString);
        }

        @Override
        public void onPageStarted(WebView webViewIn, String paramString, Bitmap paramBitmap) {
            if (listener != null)
                callOnPageStarted(listener, webViewIn, paramString, paramBitmap);
        }

        @Override
        public boolean onReady() {
            boolean retVal = false;
            if (listener != null)
                retVal = callOnReady(listener);
            return retVal;
        }

        @Override
        public void onReceivedError(WebView webViewIn, int paramInt, String paramString1, String paramString2) {
            if (listener != null)
                callOnReceivedError(listener, webViewIn, paramInt, paramString1, paramString2);
        }

        @Override
        public boolean onResizeClose() {
            boolean retVal = false;
            if (listener != null)
                retVal = callOnResizeClose(listener);
            return retVal;
        }

        @Override
        public boolean onResize() {
            boolean retVal = false;
            if (listener != null)
                retVal = callOnResize(listener);
            return retVal;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webViewIn, String paramString) {
            boolean retVal = false;
            if (listener != null)
                retVal = callShouldOverrideUrlLoading(listener, webViewIn, paramString);
            return retVal;
        }

        // The counter decides which path runs; the even paths end in a runtime fault.
        @Override
        public final Object getListener() {
            int counter = flowCounterB + 89;
            flowCounterA = counter % 128;
            MraidViewListener current = listener;
            if (counter % 2 == 0)
                ((MraidListenerProxy) null).callSuperHashCode();
            counter = flowCounterB + 65;
            flowCounterA = counter % 128;
            if (counter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return current;
        }

        // Decodes a string from the encoded character table.
        private static String decodeString(int length, char key, int offset) {
            int counter = flowCounterB + 21;
            flowCounterA = counter % 128;
            char[] chars = new char[length];
            int i = counter % 2 == 0 ? 1 : 0;
            for (; i < length; i++) {
                int loopCounter = flowCounterB + 89;
                flowCounterA = loopCounter % 128;
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(chars);
        }

        public static boolean callOnClose(MraidViewListener target) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onClose()Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/MraidViewListener;->onClose()Z");
            boolean onClose = target.onClose();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onClose()Z");
            return onClose;
        }

        public static boolean callOnConsoleMessage(MraidViewListener target, ConsoleMessage message) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onConsoleMessage(Landroid/webkit/ConsoleMessage;)Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("",
                    "Lcom/tapjoy/mraid/listener/MraidViewListener;->onConsoleMessage(Landroid/webkit/ConsoleMessage;)Z");
            boolean onConsoleMessage = target.onConsoleMessage(message);
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onConsoleMessage(Landroid/webkit/ConsoleMessage;)Z");
            return onConsoleMessage;
        }

        public static boolean callOnEventFired(MraidViewListener target) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onEventFired()Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/MraidViewListener;->onEventFired()Z");
            boolean onEventFired = target.onEventFired();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onEventFired()Z");
            return onEventFired;
        }

        public static boolean callOnExpandClose(MraidViewListener target) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onExpandClose()Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/MraidViewListener;->onExpandClose()Z");
            boolean onExpandClose = target.onExpandClose();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onExpandClose()Z");
            return onExpandClose;
        }

        public static boolean callOnExpand(MraidViewListener target) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onExpand()Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/MraidViewListener;->onExpand()Z");
            boolean onExpand = target.onExpand();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onExpand()Z");
            return onExpand;
        }

        public static void callOnPageFinished(MraidViewListener target, WebView webView, String url) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onPageFinished(Landroid/webkit/WebView;Ljava/lang/String;)V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("",
                    "Lcom/tapjoy/mraid/listener/MraidViewListener;->onPageFinished(Landroid/webkit/WebView;Ljava/lang/String;)V");
            target.onPageFinished(webView, url);
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onPageFinished(Landroid/webkit/WebView;Ljava/lang/String;)V");
        }

        public static void callOnPageStarted(MraidViewListener target, WebView webView, String url, Bitmap favicon) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onPageStarted(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("",
                    "Lcom/tapjoy/mraid/listener/MraidViewListener;->onPageStarted(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V");
            target.onPageStarted(webView, url, favicon);
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onPageStarted(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V");
        }

        public static boolean callOnReady(MraidViewListener target) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onReady()Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/MraidViewListener;->onReady()Z");
            boolean onReady = target.onReady();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onReady()Z");
            return onReady;
        }

        public static void callOnReceivedError(MraidViewListener target, WebView webView, int errorCode,
                String description, String failingUrl) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onReceivedError(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("",
                    "Lcom/tapjoy/mraid/listener/MraidViewListener;->onReceivedError(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V");
            target.onReceivedError(webView, errorCode, description, failingUrl);
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onReceivedError(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V");
        }

        public static boolean callOnResizeClose(MraidViewListener target) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onResizeClose()Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/MraidViewListener;->onResizeClose()Z");
            boolean onResizeClose = target.onResizeClose();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onResizeClose()Z");
            return onResizeClose;
        }

        public static boolean callOnResize(MraidViewListener target) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onResize()Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/MraidViewListener;->onResize()Z");
            boolean onResize = target.onResize();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onResize()Z");
            return onResize;
        }

        public static boolean callShouldOverrideUrlLoading(MraidViewListener target, WebView webView, String url) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Ljava/lang/String;)Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("",
                    "Lcom/tapjoy/mraid/listener/MraidViewListener;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Ljava/lang/String;)Z");
            boolean shouldOverrideUrlLoading = target.shouldOverrideUrlLoading(webView, url);
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Ljava/lang/String;)Z");
            return shouldOverrideUrlLoading;
        }

        static void initStaticFields() {
            encodedChars = new char[]{};
            decodeKey = 1072267094599947634L;
        }

        private int callSuperHashCode() {
            return super.hashCode();
        }
    }
}
