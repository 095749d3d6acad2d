package com.dralatec.traceback.ads;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import java.util.Map;

public final class AppLovinAdBridge extends BaseBridge {

    /**
     * Wraps an AppLovinAdRewardListener. Each callback first reports an event through the
     * enclosing bridge with adContext, then forwards to the wrapped listener. A null wrapped
     * listener is allowed: events are still dispatched and forwarding is skipped.
     */
    class RewardListener2 implements AppLovinAdRewardListener, ListenerHolder {
        private static int charKey;
        private static short[] shortData;
        private static byte[] byteData;
        private static int adMobBanner21 = 1;
        private static int adMobBanner20;
        private static int offset;
        private static int baseIndex;
        /**
         * Captures the enclosing bridge, which receives every event.
         */
        private AppLovinAdBridge bridge = AppLovinAdBridge.this;

        private AppLovinAdRewardListener rewardListener;

        private EventContext adContext;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/br$d;-><clinit>()V");
            // The tables are filled only when the "com.dralatec" SDK is enabled. Otherwise byteData
            // and shortData stay null and offset stays 0, so decodeString gets paddingLen -53 + 0
            // = -53, reads nothing and returns an empty string.
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/br$d;-><clinit>()V");
                initDecodeTables();
                instance.stopMeasure("Lcom/dralatec/traceback/i/br$d;-><clinit>()V");
            }
        }

        RewardListener2(AppLovinAdRewardListener rewardListener, EventContext context) {
            this.rewardListener = rewardListener;
            this.adContext = context;
        }

        @Override
        public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
            int obj = adMobBanner20 + 61;
            adMobBanner21 = obj % 128;
            int parity = obj % 2;
            // intern() makes every call pass the same String instance for a given event name.
            bridge.dispatchEvent(this, this.adContext, decodeString(320458886, -223348723, (byte) -65, (short) 0, -53).intern(), appLovinAd, map);
            if ((this.rewardListener != null ? 73 : 85) == 73) {
                // The wrapped listener is called only after the event has been dispatched.
                measureUserRewardVerified(this.rewardListener, appLovinAd, map);
                int obj2 = adMobBanner20 + 61;
                adMobBanner21 = obj2 % 128;
                if (obj2 % 2 == 0) {}
            }
        }

        @Override
        public void userOverQuota(AppLovinAd appLovinAd, Map map) {
            int obj = adMobBanner21 + 1;
            adMobBanner20 = obj % 128;
            int parity = obj % 2;
            bridge.dispatchEvent(this, this.adContext, decodeString(320458929, -223348723, (byte) -91, (short) 0, -53).intern(), appLovinAd, map);
            if ((this.rewardListener != null ? 0 : 1) == 0) {
                int obj2 = adMobBanner20 + 63;
                adMobBanner21 = obj2 % 128;
                int parity2 = obj2 % 2;
                measureUserOverQuota(this.rewardListener, appLovinAd, map);
            }
        }

        @Override
        public void userRewardRejected(AppLovinAd appLovinAd, Map map) {
            int obj = adMobBanner21 + 89;
            adMobBanner20 = obj % 128;
            int parity = obj % 2;
            bridge.dispatchEvent(this, this.adContext, decodeString(320458967, -223348723, (byte) -15, (short) 0, -53).intern(), appLovinAd, map);
            if ((this.rewardListener != null ? 0 : 1) == 0) {
                int obj2 = adMobBanner21 + 101;
                adMobBanner20 = obj2 % 128;
                int parity2 = obj2 % 2;
                measureUserRewardRejected(this.rewardListener, appLovinAd, map);
            }
        }

        @Override
        public void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {
            // The int error code is boxed so it can be passed with the other event arguments.
            bridge.dispatchEvent(this, this.adContext, decodeString(320459010, -223348723, (byte) -55, (short) 0, -53).intern(), appLovinAd, Integer.valueOf(errorCode));
            if ((this.rewardListener != null ? 73 : 54) != 54) {
                int obj = adMobBanner20 + 41;
                adMobBanner21 = obj % 128;
                if (obj % 2 == 0) {
                    measureValidationRequestFailed(this.rewardListener, appLovinAd, errorCode);
                    try {
                        int quotient = 10 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    measureValidationRequestFailed(this.rewardListener, appLovinAd, errorCode);
                }
            }
            int obj2 = adMobBanner21 + 55;
            adMobBanner20 = obj2 % 128;
            if ((obj2 % 2 != 0 ? 20 : 70) != 70) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd appLovinAd) {
            int obj = adMobBanner20 + 83;
            adMobBanner21 = obj % 128;
            int parity = obj % 2;
            bridge.dispatchEvent(this, this.adContext, decodeString(320459058, -223348723, (byte) -64, (short) 0, -53).intern(), appLovinAd);
            if ((this.rewardListener != null ? 93 : 43) == 93) {
                int obj2 = adMobBanner20 + 107;
                adMobBanner21 = obj2 % 128;
                int parity2 = obj2 % 2;
                measureUserDeclinedToViewAd(this.rewardListener, appLovinAd);
            }
            int obj3 = adMobBanner21 + 9;
            adMobBanner20 = obj3 % 128;
            int parity3 = obj3 % 2;
        }

        @Override
        public final Object getRewardListener() {
            int obj = adMobBanner20 + 15;
            adMobBanner21 = obj % 128;
            int parity = obj % 2;
            // Returns the wrapped listener as given to the constructor, which may be null.
            final AppLovinAdRewardListener i = this.rewardListener;
            int obj2 = adMobBanner21 + 19;
            adMobBanner20 = obj2 % 128;
            int parity2 = obj2 % 2;
            return i;
        }

        // Decodes an obfuscated string from the static byte or short table.
        private static String decodeString(int offset, int key, byte xorKey, short shift, int paddingOffset) {
            StringBuilder result = new StringBuilder();
            // With offset at 52, every call here passes -53, so paddingLen becomes -53 + 52 = -1.
            // That selects the branch that reads the length from the table.
            int paddingLen = paddingOffset + RewardListener2.offset;
            int zero = 0;
            int j = 1;
            int readLength;
            if (paddingLen == -1) {
                readLength = 1;
            } else {
                readLength = 0;
            }
            // The length entry sits at baseIndex + offset. For example, the first argument
            // 320458886 plus baseIndex -320458886 gives position 0.
            if ((readLength != 0 ? 1 : 0) != 0) {
                int counter = adMobBanner21 + 63;
                adMobBanner20 = counter % 128;
                if (counter % 2 != 0) {
                    byte[] bytes = byteData;
                    int nonnull;
                    try {
                        int length = ((Object[]) null).length;
                        nonnull = bytes != null ? 54 : 21;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (nonnull == 21) {
                        paddingLen = (short) (shortData[baseIndex + offset] + RewardListener2.offset);
                    } else {
                        paddingLen = (byte) (byteData[baseIndex + offset] + RewardListener2.offset);
                    }
                } else if ((byteData != null ? 10 : 75) == 75) {
                    paddingLen = (short) (shortData[baseIndex + offset] + RewardListener2.offset);
                } else {
                    paddingLen = (byte) (byteData[baseIndex + offset] + RewardListener2.offset);
                }
            }
            // A length of zero or less appends nothing and returns an empty string.
            if ((paddingLen > 0 ? 1 : 0) != 0) {
                int counter = adMobBanner21 + 77;
                adMobBanner20 = counter % 128;
                int parity = counter % 2;
                // The extra 1 is added only when the length came from the table. The start is then
                // position + length - 1, the last entry of the run, and the loop walks backwards
                // towards the length entry without reading it.
                int offsetBase = offset + paddingLen - 2 + baseIndex + ((readLength != 0 ? 0 : 1) != 1 ? 1 : zero);
                // The first character comes from the key alone and is truncated to 16 bits. Each
                // later character adds the transformed table entry to the previous one, wrapping
                // modulo 65536.
                char index = (char) (key + charKey);
                result.append(index);
                int counter2 = adMobBanner20 + 117;
                adMobBanner21 = counter2 % 128;
                int parity2 = counter2 % 2;
                for (; j < paddingLen; j++) {
                    int temp;
                    // byteData is used whenever it is non-null; shortData is read only when
                    // byteData is null.
                    if (byteData != null) {
                        byte[] bytes = byteData;
                        temp = offsetBase - 1;
                        index += (byte) (bytes[offsetBase] + shift) ^ xorKey;
                    } else {
                        short[] shorts = shortData;
                        temp = offsetBase - 1;
                        index += (short) (shorts[offsetBase] + shift) ^ xorKey;
                    }
                    offsetBase = temp;
                    result.append(index);
                }
            }
            return result.toString();
        }

        public static void measureUserDeclinedToViewAd(AppLovinAdRewardListener listener, AppLovinAd appLovinAd) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdRewardListener;->userDeclinedToViewAd(Lcom/applovin/sdk/AppLovinAd;)V");
            // When "com.applovin" is disabled the wrapped listener is not called at all; only the
            // log line is written. The same holds for every measure method below.
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/sdk/AppLovinAdRewardListener;->userDeclinedToViewAd(Lcom/applovin/sdk/AppLovinAd;)V");
            // An exception from the listener propagates before stopMeasure runs, so the
            // measurement is left open.
            listener.userDeclinedToViewAd(appLovinAd);
            instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdRewardListener;->userDeclinedToViewAd(Lcom/applovin/sdk/AppLovinAd;)V");
        }

        public static void measureUserOverQuota(AppLovinAdRewardListener listener, AppLovinAd appLovinAd, Map map) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdRewardListener;->userOverQuota(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/sdk/AppLovinAdRewardListener;->userOverQuota(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
            // Forwards the ad and map unchanged.
            listener.userOverQuota(appLovinAd, map);
            instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdRewardListener;->userOverQuota(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
        }

        public static void measureUserRewardRejected(AppLovinAdRewardListener listener, AppLovinAd appLovinAd, Map map) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdRewardListener;->userRewardRejected(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/sdk/AppLovinAdRewardListener;->userRewardRejected(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
            listener.userRewardRejected(appLovinAd, map);
            instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdRewardListener;->userRewardRejected(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
        }

        public static void measureUserRewardVerified(AppLovinAdRewardListener listener, AppLovinAd appLovinAd, Map map) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdRewardListener;->userRewardVerified(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/sdk/AppLovinAdRewardListener;->userRewardVerified(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
            listener.userRewardVerified(appLovinAd, map);
            instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdRewardListener;->userRewardVerified(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
        }

        public static void measureValidationRequestFailed(AppLovinAdRewardListener listener, AppLovinAd appLovinAd, int errorCode) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdRewardListener;->validationRequestFailed(Lcom/applovin/sdk/AppLovinAd;I)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/sdk/AppLovinAdRewardListener;->validationRequestFailed(Lcom/applovin/sdk/AppLovinAd;I)V");
            // Forwards the original int code, not the boxed value used for dispatch.
            listener.validationRequestFailed(appLovinAd, errorCode);
            instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdRewardListener;->validationRequestFailed(Lcom/applovin/sdk/AppLovinAd;I)V");
        }

        // Fills the tables used by decodeString.
        static void initDecodeTables() {
            byteData = new byte[]{-9, 64, 67, -68, 66, 72, -78, -80, 77, 77, -82, 85, -83, -84, 95, -78, 77, 65, -8, 3, -78,
                    72, -74, 78, -66, -75, -94, 87, 77, -82, 85, -83, -84, 81, -100, 108, -70, 76, -72, -100, 99, -65,
                    -112, -14, 72, -96, 95, -127, 122, -88, 74, -126, 120, -88, 87, 91, -30, 25, -88, 82, -84, 84, -92,
                    -81, -72, 77, 87, -76, 79, -73, -74, 75, -122, 118, -96, 86, -94, -122, 121, -91, -118, -9, 14, 0,
                    -32, 15, 10, -12, -30, 31, 3, -32, 27, -29, -30, 17, -4, 3, 15, -74, 77, -4, 6, -8, 0, -16, -5, -20,
                    25, 3, -32, 27, -29, -30, 31, -46, 34, -12, 2, -10, -46, 45, -15, -34, -4, 54, 48, -54, -63, -46,
                    27, -56, -57, 57, -51, -59, -38, 45, 54, -49, 60, -38, 52, 50, 52, -62, 34, -127, 117, -60, 62, -64,
                    56, -56, -61, -44, 33, 59, -40, 35, -37, -38, 39, -22, 26, -52, 58, -50, -22, 21, -55, -26, -7, -29,
                    10, -46, 60, -45, 39, -37, 48, 63, 55, -59, 61, -55, 62, -31, 18, -51, 50, 62, -121, 124, -51, 55,
                    -55, 49, -63, -54, -35, 40, 50, -47, 42, -46, -45, 46, -29, 19, -59, 51, -57, -29, 28, -64, -17};
            // decodeString depends on charKey, offset and baseIndex together with the table.
            // Changing one changes every decoded string.
            charKey = 223348788;
            offset = 52;
            baseIndex = -320458886;
        }
    }
}
