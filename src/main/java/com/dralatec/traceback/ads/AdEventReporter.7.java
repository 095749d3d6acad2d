package com.dralatec.traceback.ads;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

public final class AdEventReporter extends BaseBridge {

    private static int flowState;

    class PlacementVideoHandler implements ListenerHolder, TJPlacementVideoListener {
        private static int flowIndex = 1;
        private static int flowCounter;
        private static long decodeKey = -3762447137668139195L;
        private AdEventReporter owner = AdEventReporter.this;
        private TJPlacementVideoListener listener;
        private EventContext callback;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/ce$g;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/ce$g;-><clinit>()V");
                safedkStaticInit();
                instance.stopMeasure("Lcom/dralatec/traceback/i/ce$g;-><clinit>()V");
            }
        }

        public PlacementVideoHandler(TJPlacementVideoListener listener, EventContext callb) {
            this.listener = listener;
            this.callback = callb;
        }

        @Override
        public void onVideoStart(TJPlacement placement) {
            int next = flowIndex + 105;
            flowCounter = next % 128;
            int parity = next % 2;
            int one = 1;
            if ((parity != 0 ? 0 : 1) != 0) {
                this.owner.reportEvent(this, callback,
                        decode("")
                        .intern(), placement);
                if (listener != null) {
                    safedkOnVideoStart(listener, placement);
                }
            } else {
                AdEventReporter outer = this.owner;
                EventContext context = callback;
                String eventName = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = placement;
                outer.reportEvent(this, context, eventName, args);
                if (listener != null) {
                    safedkOnVideoStart(listener, placement);
                }
            }
            int after = flowIndex + 7;
            flowCounter = after % 128;
            if ((after % 2 == 0 ? 0 : one) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoError(TJPlacement placement, String errorMsg) {
            int next = flowCounter + 45;
            flowIndex = next % 128;
            int parity = next % 2;
            owner.reportEvent(this, callback,
                    decode("")
                    .intern(), placement, errorMsg);
            if ((listener != null ? 0 : 1) != 1) {
                safedkOnVideoError(listener, placement, errorMsg);
                int after = flowCounter + 47;
                flowIndex = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public void onVideoComplete(TJPlacement placement) {
            int next = flowCounter + 91;
            flowIndex = next % 128;
            int branch = next % 2 == 0 ? 69 : 77;
            int one = 1;
            if (branch != 77) {
                AdEventReporter outer = this.owner;
                EventContext context = callback;
                String eventName = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = placement;
                outer.reportEvent(this, context, eventName, args);
                if ((listener != null ? 95 : 32) != 95) {
                    return;
                }
            } else {
                this.owner.reportEvent(this, callback,
                        decode("")
                        .intern(), placement);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            }
            safedkOnVideoComplete(listener, placement);
            int after = flowCounter + 69;
            flowIndex = after % 128;
            int parity = after % 2;
        }

        @Override
        public final Object getListener() {
            int next = flowCounter + 109;
            flowIndex = next % 128;
            int parity = next % 2;
            TJPlacementVideoListener wrapped = listener;
            int after = flowIndex + 111;
            flowCounter = after % 128;
            int afterParity = after % 2;
            return wrapped;
        }

        // Decodes an encoded string with the shared key; the first four chars are the seed.
        private static String decode(String s) {
            Object source = s;
            int next = flowCounter + 85;
            flowIndex = next % 128;
            int parity = next % 2;
            if ((s != null ? 0 : 1) != 1) {
                source = s.toCharArray();
                int step = flowCounter + 11;
                flowIndex = step % 128;
                int stepParity = step % 2;
            }
            char[] chars = (char[]) source;
            char[] decoded = CharCipher.transform(decodeKey, chars);
            int index = 4;
            while ((index < decoded.length ? 1 : 0) == 1) {
                int step = flowCounter + 107;
                flowIndex = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
                    index++;
                    continue;
                }
                decoded[index] = (char) (int) ((decoded[index] | decoded[index % 2]) - (index * 3 | decodeKey));
                index += 35;
            }
            return new String(decoded, 4, decoded.length - 4);
        }

        public static void safedkOnVideoComplete(TJPlacementVideoListener target,
                TJPlacement placement) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacementVideoListener;->onVideoComplete(Lcom/tapjoy/TJPlacement;)V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("",
                    "Lcom/tapjoy/TJPlacementVideoListener;->onVideoComplete(Lcom/tapjoy/TJPlacement;)V");
            target.onVideoComplete(placement);
            instance.stopMeasure("Lcom/tapjoy/TJPlacementVideoListener;->onVideoComplete(Lcom/tapjoy/TJPlacement;)V");
        }

        public static void safedkOnVideoError(TJPlacementVideoListener target,
                TJPlacement placement, String errorMsg) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacementVideoListener;->onVideoError(Lcom/tapjoy/TJPlacement;Ljava/lang/String;)V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("",
                    "Lcom/tapjoy/TJPlacementVideoListener;->onVideoError(Lcom/tapjoy/TJPlacement;Ljava/lang/String;)V");
            target.onVideoError(placement, errorMsg);
            instance.stopMeasure("Lcom/tapjoy/TJPlacementVideoListener;->onVideoError(Lcom/tapjoy/TJPlacement;Ljava/lang/String;)V");
        }

        public static void safedkOnVideoStart(TJPlacementVideoListener target,
                TJPlacement placement) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacementVideoListener;->onVideoStart(Lcom/tapjoy/TJPlacement;)V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("",
                    "Lcom/tapjoy/TJPlacementVideoListener;->onVideoStart(Lcom/tapjoy/TJPlacement;)V");
            target.onVideoStart(placement);
            instance.stopMeasure("Lcom/tapjoy/TJPlacementVideoListener;->onVideoStart(Lcom/tapjoy/TJPlacement;)V");
        }

        static void safedkStaticInit() {}
    }
}
