package com.dralatec.traceback.ads;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Wraps AppLovin listeners so that each callback is reported through the bridge
 * before it is forwarded to the original listener.
 */
public final class AppLovinAdBridge extends BaseBridge {
    private static int charShift;
    private static char[] charTable;

    class AdViewEventForwarder implements com.applovin.adview.AppLovinAdViewEventListener, ListenerHolder {
        private static int flowIndex = 1;
        private static int decodeShift = 93;
        private static int flowStep;
        private AppLovinAdBridge outer = AppLovinAdBridge.this;
        private com.applovin.adview.AppLovinAdViewEventListener delegate;
        private EventContext eventPoster;

        @Override
        public final Object getDelegate() {
            int h1 = flowStep + 113;
            flowIndex = h1 % 128;
            int h2 = h1 % 2;
            AppLovinAdViewEventListener listener = this.delegate;
            int h3 = flowIndex + 7;
            flowStep = h3 % 128;
            if ((h3 % 2 != 0 ? 12 : 39) != 12) {
                return listener;
            }
            try {
                ((AdViewEventForwarder) null).superHashCode();
                return listener;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        // Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it.
        private static String decodeShifted(String str, boolean z, int i, int i2, int i3) {
            Object obj = str;
            if ((str != null ? 1 : 0) != 0) {
                int i4 = flowIndex + 15;
                flowStep = i4 % 128;
                int i5 = i4 % 2;
                obj = str.toCharArray();
            }
            char[] cArr = (char[]) obj;
            char[] cArr2 = new char[i2];
            for (int i5 = 0; (i5 < i2 ? 97 : 52) != 52; i5++) {
                cArr2[i5] = (char) (cArr[i5] + i3);
                cArr2[i5] -= decodeShift;
            }
            if (i > 0) {
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr2, 0, cArr3, 0, i2);
                int i6 = i2 - i;
                System.arraycopy(cArr3, 0, cArr2, i6, i);
                System.arraycopy(cArr3, i, cArr2, 0, i6);
                int i7 = flowStep + 97;
                flowIndex = i7 % 128;
                int i8 = i7 % 2;
            }
            char[] cArr4;
            if (z) {
                cArr4 = new char[i2];
                int i9 = flowIndex + 55;
                flowStep = i9 % 128;
                int i10 = i9 % 2;
                for (int i11 = 0; (i11 < i2 ? 0 : 1) == 0; i11++) {
                    cArr4[i11] = cArr2[i2 - i11 - 1];
                }
            } else {
                cArr4 = cArr2;
            }
            return new String(cArr4);
        }

        @Override
        public void adOpenedFullscreen(com.applovin.sdk.AppLovinAd appLovinAd, com.applovin.adview.AppLovinAdView appLovinAdView) {
            int i = flowStep + 43;
            flowIndex = i % 128;
            int i2 = i % 2;
            this.outer.dispatchEvent(this, this.eventPoster, decodeShifted("", true, 14, 46, 193).intern(), appLovinAd, appLovinAdView);
            if ((this.delegate != null ? 56 : 95) != 95) {
                int i3 = flowStep + 65;
                flowIndex = i3 % 128;
                int i4 = i3 % 2;
                invokeAdOpenedFullscreen(this.delegate, appLovinAd, appLovinAdView);
                int i5 = flowStep + 123;
                flowIndex = i5 % 128;
                if (i5 % 2 == 0) {}
            }
        }

        @Override
        public void adClosedFullscreen(com.applovin.sdk.AppLovinAd appLovinAd, com.applovin.adview.AppLovinAdView appLovinAdView) {
            int i = flowStep + 1;
            flowIndex = i % 128;
            if (i % 2 == 0) {
                AppLovinAdBridge bridge = this.outer;
                EventContext context = this.eventPoster;
                String name = decodeShifted("", true, 101, 26, 25698).intern();
                Object[] args = new Object[3];
                args[1] = appLovinAd;
                args[0] = appLovinAdView;
                bridge.dispatchEvent(this, context, name, args);
                if ((this.delegate != null ? 59 : 25) != 59) {
                    return;
                }
            } else {
                this.outer.dispatchEvent(this, this.eventPoster, decodeShifted("", true, 21, 46, 193).intern(), appLovinAd, appLovinAdView);
                if (this.delegate == null) {
                    return;
                }
            }
            int i2 = flowStep + 103;
            flowIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 96) != 96) {
                invokeAdClosedFullscreen(this.delegate, appLovinAd, appLovinAdView);
                try {
                    int i3 = 33 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                invokeAdClosedFullscreen(this.delegate, appLovinAd, appLovinAdView);
            }
        }

        @Override
        public void adLeftApplication(com.applovin.sdk.AppLovinAd appLovinAd, com.applovin.adview.AppLovinAdView appLovinAdView) {
            int i = flowIndex + 97;
            flowStep = i % 128;
            int i2 = i % 2;
            this.outer.dispatchEvent(this, this.eventPoster, decodeShifted("", true, 24, 45, 193).intern(), appLovinAd, appLovinAdView);
            if ((this.delegate != null ? 1 : 0) == 1) {
                int i3 = flowIndex + 69;
                flowStep = i3 % 128;
                int i4 = i3 % 2;
                invokeAdLeftApplication(this.delegate, appLovinAd, appLovinAdView);
                int i5 = flowStep + 5;
                flowIndex = i5 % 128;
                int i6 = i5 % 2;
            }
        }

        @Override
        public void adFailedToDisplay(com.applovin.sdk.AppLovinAd appLovinAd, com.applovin.adview.AppLovinAdView appLovinAdView, AppLovinAdViewDisplayErrorCode appLovinAdViewDisplayErrorCode) {
            int i = flowStep;
            int one = 1;
            int i2 = i + 1;
            flowIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                this.outer.dispatchEvent(this, this.eventPoster, decodeShifted("", false, 42, 45, 192).intern(), appLovinAd, appLovinAdView, appLovinAdViewDisplayErrorCode);
                if (this.delegate != null) {
                    invokeAdFailedToDisplay(this.delegate, appLovinAd, appLovinAdView, appLovinAdViewDisplayErrorCode);
                }
            } else {
                AppLovinAdBridge bridge = this.outer;
                EventContext context = this.eventPoster;
                String name = decodeShifted("", true, 101, 19, 2027).intern();
                Object[] args = new Object[5];
                args[0] = appLovinAd;
                args[1] = appLovinAdView;
                args[3] = appLovinAdViewDisplayErrorCode;
                bridge.dispatchEvent(this, context, name, args);
                if ((this.delegate != null ? 0 : one) == 0) {
                    invokeAdFailedToDisplay(this.delegate, appLovinAd, appLovinAdView, appLovinAdViewDisplayErrorCode);
                }
            }
            int i3 = flowStep + 49;
            flowIndex = i3 % 128;
            if (i3 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/br$e;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/br$e;-><clinit>()V");
                initStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/br$e;-><clinit>()V");
            }
        }

        AdViewEventForwarder(AppLovinAdViewEventListener appLovinAdViewEventListener, EventContext eventContext) {
            this.delegate = appLovinAdViewEventListener;
            this.eventPoster = eventContext;
        }

        public static void invokeAdClosedFullscreen(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/adview/AppLovinAdViewEventListener;->adClosedFullscreen(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
            if (DexBridge.isSDKEnabled("com.applovin")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.applovin", "Lcom/applovin/adview/AppLovinAdViewEventListener;->adClosedFullscreen(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
                appLovinAdViewEventListener.adClosedFullscreen(appLovinAd, appLovinAdView);
                instance.stopMeasure("Lcom/applovin/adview/AppLovinAdViewEventListener;->adClosedFullscreen(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
            }
        }

        public static void invokeAdFailedToDisplay(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, AppLovinAdViewDisplayErrorCode appLovinAdViewDisplayErrorCode) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/adview/AppLovinAdViewEventListener;->adFailedToDisplay(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;Lcom/applovin/adview/AppLovinAdViewDisplayErrorCode;)V");
            if (DexBridge.isSDKEnabled("com.applovin")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.applovin", "Lcom/applovin/adview/AppLovinAdViewEventListener;->adFailedToDisplay(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;Lcom/applovin/adview/AppLovinAdViewDisplayErrorCode;)V");
                appLovinAdViewEventListener.adFailedToDisplay(appLovinAd, appLovinAdView, appLovinAdViewDisplayErrorCode);
                instance.stopMeasure("Lcom/applovin/adview/AppLovinAdViewEventListener;->adFailedToDisplay(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;Lcom/applovin/adview/AppLovinAdViewDisplayErrorCode;)V");
            }
        }

        public static void invokeAdLeftApplication(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/adview/AppLovinAdViewEventListener;->adLeftApplication(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
            if (DexBridge.isSDKEnabled("com.applovin")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.applovin", "Lcom/applovin/adview/AppLovinAdViewEventListener;->adLeftApplication(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
                appLovinAdViewEventListener.adLeftApplication(appLovinAd, appLovinAdView);
                instance.stopMeasure("Lcom/applovin/adview/AppLovinAdViewEventListener;->adLeftApplication(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
            }
        }

        public static void invokeAdOpenedFullscreen(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/adview/AppLovinAdViewEventListener;->adOpenedFullscreen(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
            if (DexBridge.isSDKEnabled("com.applovin")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.applovin", "Lcom/applovin/adview/AppLovinAdViewEventListener;->adOpenedFullscreen(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
                appLovinAdViewEventListener.adOpenedFullscreen(appLovinAd, appLovinAdView);
                instance.stopMeasure("Lcom/applovin/adview/AppLovinAdViewEventListener;->adOpenedFullscreen(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
            }
        }

        static void initStatics() {}

        private int superHashCode() {
            return super.hashCode();
        }
    }

    final class WebViewEventForwarder implements com.applovin.sdk.AppLovinWebViewActivity.EventListener, ListenerHolder {
        private static int flowStep;
        private static char mixKey3 = '\ueffc';
        private static int flowIndex = 1;
        private static char mixKey2 = '\u9351';
        private static char mixKey1 = '\u4944';
        private static char mixKey0 = '\u2809';
        private AppLovinAdBridge outer = AppLovinAdBridge.this;
        private com.applovin.sdk.AppLovinWebViewActivity.EventListener delegate;
        private EventContext eventPoster;

        @Override
        public final Object getDelegate() {
            int h2 = flowStep + 39;
            flowIndex = h2 % 128;
            AppLovinWebViewActivity.EventListener listener;
            if ((h2 % 2 == 0 ? 17 : 3) != 17) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                try {
                    ((WebViewEventForwarder) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return listener;
        }

        // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
        private static String decodePairs(String str) {
            Object obj = str;
            int i = flowStep + 31;
            flowIndex = i % 128;
            toChars: {
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    if ((str != null ? 39 : 4) == 4) {
                        break toChars;
                    }
                } else {
                    try {
                        ((WebViewEventForwarder) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (str == null) {
                        break toChars;
                    }
                }
                obj = str.toCharArray();
                int i2 = flowStep + 47;
                flowIndex = i2 % 128;
                int i3 = i2 % 2;
            }
            char[] cArr2 = (char[]) obj;
            char[] cArr3 = new char[cArr2.length];
            char[] cArr4 = new char[2];
            for (int i4 = 0; (i4 < cArr2.length ? 0 : 1) == 0; i4 += 2) {
                int i5 = flowIndex + 99;
                flowStep = i5 % 128;
                int i6 = i5 % 2;
                cArr4[0] = cArr2[i4];
                int next = i4 + 1;
                cArr4[1] = cArr2[next];
                CharArrayMixer.mix(cArr4, mixKey0, mixKey1, mixKey2, mixKey3);
                cArr3[i4] = cArr4[0];
                cArr3[next] = cArr4[1];
            }
            char length = cArr3[0];
            return new String(cArr3, 1, length);
        }

        public static void invokeOnReceivedEvent(AppLovinWebViewActivity.EventListener eventListener, String str) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinWebViewActivity$EventListener;->onReceivedEvent(Ljava/lang/String;)V");
            if (DexBridge.isSDKEnabled("com.applovin")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinWebViewActivity$EventListener;->onReceivedEvent(Ljava/lang/String;)V");
                eventListener.onReceivedEvent(str);
                instance.stopMeasure("Lcom/applovin/sdk/AppLovinWebViewActivity$EventListener;->onReceivedEvent(Ljava/lang/String;)V");
            }
        }

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/br$g;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/br$g;-><clinit>()V");
                initStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/br$g;-><clinit>()V");
            }
        }

        WebViewEventForwarder(com.applovin.sdk.AppLovinWebViewActivity.EventListener eventListener, EventContext eventContext) {
            this.delegate = eventListener;
            this.eventPoster = eventContext;
        }

        @Override
        public final void onReceivedEvent(String str) {
            AppLovinAdBridge bridge = this.outer;
            EventContext context = this.eventPoster;
            String name = decodePairs("").intern();
            int one = 1;
            bridge.dispatchEvent(this, context, name, str);
            if (this.delegate != null) {
                int i = flowStep + 39;
                flowIndex = i % 128;
                if ((i % 2 == 0 ? 98 : 31) != 31) {
                    invokeOnReceivedEvent(this.delegate, str);
                    try {
                        ((WebViewEventForwarder) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    invokeOnReceivedEvent(this.delegate, str);
                }
            }
            int i2 = flowIndex + 73;
            flowStep = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int i3 = 81 / 0;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        static void initStatics() {}

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
