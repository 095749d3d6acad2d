package com.dralatec.traceback.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public final class AppLovinAdBridge extends BaseBridge {

    private static int counter;
    private static char[] keyChars;

    /**
     * Wraps a {@link MaxAdListener}: every callback is first reported through the bridge,
     * then forwarded to the wrapped listener, if there is one.
     */
    class AdListenerProxy implements MaxAdListener, ListenerHolder {

        // Counters stepped along each call path; they pick the branches below.
        private static int flowState = 1;
        private static char keyFourth = '\u4f41';
        private static int flowStep;
        private static char keyThird = '\u7651';
        private static char keyFirst = '\ub7b0';
        private static char keySecond = '\uf096';

        private AppLovinAdBridge bridge = AppLovinAdBridge.this;

        private MaxAdListener delegate;

        private EventContext context;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/br$h;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/br$h;-><clinit>()V");
                staticInit();
                instance.stopMeasure("Lcom/dralatec/traceback/i/br$h;-><clinit>()V");
            }
        }

        AdListenerProxy(MaxAdListener listener, EventContext context) {
            delegate = listener;
            this.context = context;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            bridge.dispatchEvent(this, context, decode("").intern(), ad);
            if ((delegate != null ? 68 : 31) == 68) {
                int step = flowStep + 61;
                flowState = step % 128;
                int parity = step % 2;
                callOnAdLoaded(delegate, ad);
            }
            int step = flowStep + 69;
            flowState = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdLoadFailed(String error, int errorCode) {
            int step = flowStep + 55;
            flowState = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, context, decode("").intern(), error, Integer.valueOf(errorCode));
            if ((delegate != null ? 0 : 1) != 1) {
                callOnAdLoadFailed(delegate, error, errorCode);
                int nextStep = flowStep + 35;
                flowState = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = flowState + 51;
            flowStep = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, context, decode("").intern(), ad);
            if ((delegate == null ? 1 : 0) != 1) {
                int nextStep = flowStep + 111;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                callOnAdDisplayed(delegate, ad);
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int step = flowState + 29;
            flowStep = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, context, decode("").intern(), ad);
            if ((delegate != null ? 93 : 36) == 93) {
                int nextStep = flowState + 49;
                flowStep = nextStep % 128;
                int nextParity = nextStep % 2;
                callOnAdHidden(delegate, ad);
            }
            int nextStep = flowStep + 99;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = flowStep + 49;
            flowState = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                bridge.dispatchEvent(this, context, decode("").intern(), ad);
                if (delegate == null) {
                    return;
                }
            } else {
                AppLovinAdBridge target = bridge;
                EventContext eventContext = context;
                String eventName = decode("").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                target.dispatchEvent(this, eventContext, eventName, args);
                if ((delegate != null ? 78 : 87) == 87) {
                    return;
                }
            }
            int nextStep = flowStep + 83;
            flowState = nextStep % 128;
            int parity = nextStep % 2;
            callOnAdClicked(delegate, ad);
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int code) {
            int step = flowStep + 55;
            flowState = step % 128;
            if ((step % 2 == 0 ? 26 : 78) != 26) {
                bridge.dispatchEvent(this, context, decode("").intern(), ad, Integer.valueOf(code));
                if (delegate != null) {
                    callOnAdDisplayFailed(delegate, ad, code);
                }
            } else {
                AppLovinAdBridge target = bridge;
                EventContext eventContext = context;
                String eventName = decode("").intern();
                Object[] args = new Object[2];
                args[1] = ad;
                args[1] = code;
                target.dispatchEvent(this, eventContext, eventName, args);
                if ((delegate != null ? 1 : 0) != 0) {
                    callOnAdDisplayFailed(delegate, ad, code);
                }
            }
            int nextStep = flowState + 111;
            flowStep = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 41 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getDelegate() {
            int step = flowStep + 47;
            flowState = step % 128;
            int parity = step % 2;
            MaxAdListener listener = this.delegate;
            int nextStep = flowState + 83;
            flowStep = nextStep % 128;
            if ((nextStep % 2 != 0 ? 45 : 89) != 89) {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes an encrypted string two chars at a time; the first decoded char holds the length.
        private static String decode(String str) {
            int step = flowState + 77;
            flowStep = step % 128;
            int parity = step % 2;
            char[] charArray = (char[]) ((str != null ? 64 : 34) == 64 ? str.toCharArray() : str);
            char[] cArr = new char[charArray.length];
            char[] cArr2 = new char[2];
            int i = 0;
            while ((i < charArray.length ? 31 : 86) == 31) {
                cArr2[0] = charArray[i];
                int i2 = i + 1;
                cArr2[1] = charArray[i2];
                PairCipher.transform(cArr2, keyFirst, keySecond, keyThird, keyFourth);
                cArr[i] = cArr2[0];
                cArr[i2] = cArr2[1];
                i += 2;
                int nextStep = flowState + 37;
                flowStep = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            char length = cArr[0];
            return new String(cArr, 1, length);
        }

        public static void callOnAdClicked(MaxAdListener listener, MaxAd ad) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
            listener.onAdClicked(ad);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void callOnAdDisplayFailed(MaxAdListener listener, MaxAd ad, int code) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
            listener.onAdDisplayFailed(ad, code);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
        }

        public static void callOnAdDisplayed(MaxAdListener listener, MaxAd ad) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
            listener.onAdDisplayed(ad);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void callOnAdHidden(MaxAdListener listener, MaxAd ad) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
            listener.onAdHidden(ad);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void callOnAdLoadFailed(MaxAdListener listener, String error, int errorCode) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
            listener.onAdLoadFailed(error, errorCode);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
        }

        public static void callOnAdLoaded(MaxAdListener listener, MaxAd ad) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
            listener.onAdLoaded(ad);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
        }

        static void staticInit() {}
    }
}
