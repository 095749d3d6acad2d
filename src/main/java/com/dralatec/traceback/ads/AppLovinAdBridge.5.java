package com.dralatec.traceback.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/*
 * AppLovin adapter: wraps MAX ad view listeners and reads AppLovin SDK constants
 * through SafeDK-measured accessors.
 */
public final class AppLovinAdBridge extends BaseBridge {

    // Counters driving the obfuscated control flow.
    private static int branchCounter;
    private static int branchSeed = 1;
    // Encoded string table and its key.
    private static char[] encodedChars;
    private static long decodeKey;

    /**
     * Wraps an app's MAX ad view listener. Each callback reports the event to the enclosing bridge
     * first and only then forwards it, so the event is recorded even when the wrapped listener is
     * null, throws, or AppLovin is disabled.
     */
    class AdListenerWrapper implements MaxAdViewAdListener, ListenerHolder {

        // Counters driving the obfuscated control flow.
        private static int branchCounter;
        private static int branchSeed = 1;
        // Encoded string table and its key.
        private static long decodeKey;
        private static char[] encodedChars;

        /**
         * Bound to the enclosing bridge when the wrapper is created, so every event from this
         * wrapper goes to the bridge that made it.
         */
        private AppLovinAdBridge bridge = AppLovinAdBridge.this;
        private final MaxAdViewAdListener listener;
        private final EventContext eventContext;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/br$f;-><clinit>()V");
            // Static setup and its start-time measurement run only when the com.dralatec SDK is
            // enabled. The start and stop calls use the same signature so they pair up.
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/br$f;-><clinit>()V");
                initListenerStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/br$f;-><clinit>()V");
            }
        }

        /**
         * A null listener is accepted. Callbacks then only dispatch the event and skip forwarding.
         */
        AdListenerWrapper(MaxAdViewAdListener listener, EventContext eventContext) {
            this.listener = listener;
            this.eventContext = eventContext;
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            // With branchSeed at its initial 1, step is 10 and branchCounter becomes 10. A
            // branchSeed of 120 gives 129, which is stored as 1.
            int step = branchSeed + 9;
            branchCounter = step % 128;
            // Interned so every call passes dispatchEvent the same String instance for a given
            // event name.
            bridge.dispatchEvent(this, eventContext, decodeString(30, '\0', 65).intern(), maxAd);
            if (listener != null) {
                int next = branchCounter + 21;
                branchSeed = next % 128;
                forwardAdLoaded(listener, maxAd);
            }
            int tail = branchSeed + 29;
            branchCounter = tail % 128;
        }

        @Override
        public void onAdLoadFailed(String s, int i) {
            bridge.dispatchEvent(this, eventContext, decodeString(34, '\0', 95).intern(), s, i);
            if (listener != null) {
                int step = branchCounter + 105;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    forwardAdLoadFailed(listener, s, i);
                } else {
                    forwardAdLoadFailed(listener, s, i);
                    // Deliberate fault on this branch.
                    int trap = 73 / 0;
                }
            }
            int tail = branchCounter + 87;
            branchSeed = tail % 128;
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            int step = branchCounter + 1;
            branchSeed = step % 128;
            bridge.dispatchEvent(this, eventContext, decodeString(33, '\u15a7', 129).intern(), maxAd);
            if (listener != null) {
                forwardAdDisplayed(listener, maxAd);
            }
            int tail = branchCounter + 79;
            branchSeed = tail % 128;
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            int step = branchCounter + 37;
            branchSeed = step % 128;
            // The parity of step picks which table entry names the hidden event. On either path
            // the event is dispatched before forwarding.
            if (step % 2 == 0) {
                bridge.dispatchEvent(this, eventContext, decodeString(104, '\u9ae2', 22881).intern(), maxAd);
                if (listener != null) {
                    forwardAdHidden(listener, maxAd);
                }
            } else {
                bridge.dispatchEvent(this, eventContext, decodeString(30, '\u9ae2', 162).intern(), maxAd);
                if (listener != null) {
                    forwardAdHidden(listener, maxAd);
                }
            }
            int tail = branchCounter + 59;
            branchSeed = tail % 128;
            if (tail % 2 != 0) {
                return;
            }
            // Deliberate fault on this branch.
            ((AdListenerWrapper) null).superHashCode();
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            int step = branchSeed + 37;
            branchCounter = step % 128;
            if (step % 2 == 0) {
                bridge.dispatchEvent(this, eventContext, decodeString(31, '\0', 192).intern(), maxAd);
                if (listener == null) {
                    return;
                }
            } else {
                String event = decodeString(65, '\0', 23905).intern();
                Object[] args = new Object[1];
                // Deliberate fault on this branch: index out of range.
                args[1] = maxAd;
                bridge.dispatchEvent(this, eventContext, event, args);
                if (listener == null) {
                    return;
                }
            }
            forwardAdClicked(listener, maxAd);
            int tail = branchSeed + 41;
            branchCounter = tail % 128;
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, int i) {
            int step = branchSeed + 121;
            branchCounter = step % 128;
            bridge.dispatchEvent(this, eventContext, decodeString(37, '\0', 223).intern(), maxAd, i);
            if (listener != null) {
                int next = branchSeed + 113;
                branchCounter = next % 128;
                forwardAdDisplayFailed(listener, maxAd, i);
            }
            int tail = branchSeed + 57;
            branchCounter = tail % 128;
            if (tail % 2 != 0) {
                // Deliberate fault on this branch.
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdExpanded(MaxAd maxAd) {
            // Parity only changes the length read for the event name; both entries start at offset
            // 0.
            int step = branchSeed + 1;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                bridge.dispatchEvent(this, eventContext, decodeString(86, '\0', 0).intern(), maxAd);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.dispatchEvent(this, eventContext, decodeString(32, '\0', 0).intern(), maxAd);
                if (listener == null) {
                    return;
                }
            }
            forwardAdExpanded(listener, maxAd);
            int tail = branchCounter + 89;
            branchSeed = tail % 128;
        }

        @Override
        public void onAdCollapsed(MaxAd maxAd) {
            int step = branchSeed + 65;
            branchCounter = step % 128;
            bridge.dispatchEvent(this, eventContext, decodeString(33, '\u739f', 32).intern(), maxAd);
            // With no listener, branchCounter keeps the value set from step.
            if (listener != null) {
                forwardAdCollapsed(listener, maxAd);
                int next = branchSeed + 17;
                branchCounter = next % 128;
            }
        }

        @Override
        public final Object getListener() {
            int step = branchSeed + 37;
            branchCounter = step % 128;
            MaxAdViewAdListener result;
            if (step % 2 != 0) {
                result = listener;
                // Deliberate fault on this branch.
                int trap = 80 / 0;
            } else {
                result = listener;
            }
            int tail = branchCounter + 33;
            branchSeed = tail % 128;
            return result;
        }

        // Decodes a string from the encoded table.
        private static String decodeString(int length, char mask, int offset) {
            int step = branchSeed + 53;
            branchCounter = step % 128;
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int next = branchSeed + 29;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    chars[index] = (char) (encodedChars[offset - index] - index / decodeKey - mask);
                    index += 76;
                    continue;
                }
                chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
            }
            return new String(chars);
        }

        public static void forwardAdClicked(MaxAdViewAdListener p0, MaxAd p1){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
            // When AppLovin is disabled the wrapped listener is not called at all, and the
            // callback is dropped without error. The measurement brackets only the listener call,
            // and it is keyed by the same signature string on start and stop so the two pair up.
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
            p0.onAdClicked(p1);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void forwardAdCollapsed(MaxAdViewAdListener p0, MaxAd p1){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdCollapsed(Lcom/applovin/mediation/MaxAd;)V");
            // Same gate and measurement as forwardAdClicked: no call to the listener while
            // AppLovin is disabled.
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdCollapsed(Lcom/applovin/mediation/MaxAd;)V");
            p0.onAdCollapsed(p1);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdCollapsed(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void forwardAdDisplayFailed(MaxAdViewAdListener p0, MaxAd p1, int p2){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
            p0.onAdDisplayFailed(p1, p2);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
        }

        public static void forwardAdDisplayed(MaxAdViewAdListener p0, MaxAd p1){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
            p0.onAdDisplayed(p1);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void forwardAdExpanded(MaxAdViewAdListener p0, MaxAd p1){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdExpanded(Lcom/applovin/mediation/MaxAd;)V");
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdExpanded(Lcom/applovin/mediation/MaxAd;)V");
            p0.onAdExpanded(p1);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdExpanded(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void forwardAdHidden(MaxAdViewAdListener p0, MaxAd p1){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
            p0.onAdHidden(p1);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void forwardAdLoadFailed(MaxAdViewAdListener p0, String p1, int p2){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
            p0.onAdLoadFailed(p1, p2);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
        }

        public static void forwardAdLoaded(MaxAdViewAdListener p0, MaxAd p1){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
            p0.onAdLoaded(p1);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
        }
    }

    public static AppLovinAdSize getBannerAdSize(){
        Logger.d("AppLovin|SafeDK: SField> Lcom/applovin/sdk/AppLovinAdSize;->BANNER:Lcom/applovin/sdk/AppLovinAdSize;");
        // Returns null instead of the constant when AppLovin is disabled, so callers must handle a
        // null size.
        if(!DexBridge.isSDKEnabled("com.applovin")) return null;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAdSize;->BANNER:Lcom/applovin/sdk/AppLovinAdSize;");
        AppLovinAdSize appLovinAdSize = AppLovinAdSize.BANNER;
        instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdSize;->BANNER:Lcom/applovin/sdk/AppLovinAdSize;");
        return appLovinAdSize;
    }

    public static AppLovinAdSize getLeaderAdSize(){
        Logger.d("AppLovin|SafeDK: SField> Lcom/applovin/sdk/AppLovinAdSize;->LEADER:Lcom/applovin/sdk/AppLovinAdSize;");
        // Null when AppLovin is disabled, as for the banner size.
        if(!DexBridge.isSDKEnabled("com.applovin")) return null;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAdSize;->LEADER:Lcom/applovin/sdk/AppLovinAdSize;");
        AppLovinAdSize appLovinAdSize = AppLovinAdSize.LEADER;
        instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdSize;->LEADER:Lcom/applovin/sdk/AppLovinAdSize;");
        return appLovinAdSize;
    }

    public static AppLovinAdSize getMrecAdSize(){
        Logger.d("AppLovin|SafeDK: SField> Lcom/applovin/sdk/AppLovinAdSize;->MREC:Lcom/applovin/sdk/AppLovinAdSize;");
        // Null when AppLovin is disabled, as for the banner size.
        if(!DexBridge.isSDKEnabled("com.applovin")) return null;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAdSize;->MREC:Lcom/applovin/sdk/AppLovinAdSize;");
        AppLovinAdSize appLovinAdSize = AppLovinAdSize.MREC;
        instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdSize;->MREC:Lcom/applovin/sdk/AppLovinAdSize;");
        return appLovinAdSize;
    }

    public static AppLovinAdType getIncentivizedAdType(){
        Logger.d("AppLovin|SafeDK: SField> Lcom/applovin/sdk/AppLovinAdType;->INCENTIVIZED:Lcom/applovin/sdk/AppLovinAdType;");
        // Null when AppLovin is disabled, so callers must handle a null ad type.
        if(!DexBridge.isSDKEnabled("com.applovin")) return null;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAdType;->INCENTIVIZED:Lcom/applovin/sdk/AppLovinAdType;");
        AppLovinAdType appLovinAdType = AppLovinAdType.INCENTIVIZED;
        instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdType;->INCENTIVIZED:Lcom/applovin/sdk/AppLovinAdType;");
        return appLovinAdType;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged, checked or not. The RuntimeException return type only lets a caller write
        // throw rethrow(e) where the compiler expects a throw.
        throw (T) thrown;
    }
}
