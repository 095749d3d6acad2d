package com.dralatec.traceback.ads;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

public final class AdEventReporter extends BaseBridge {
    private static int counterState;

    class PlacementHandler implements ListenerHolder, TJPlacementListener {
        // phase and shadowPhase are only stepped back and forth; their values decide a few branches below
        private static int phase = 1;
        private static char xorMask = '\ue03a';
        private static int shadowPhase;
        private static int salt;
        private static long key;
        private AdEventReporter owner = AdEventReporter.this;
        private TJPlacementListener delegate;
        private EventContext wrapper;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/ce$f;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/ce$f;-><clinit>()V");
                safedk_ce$f_clinit_ae10b999644b5f47d05f5e1b73e6fff4();
                instance.stopMeasure("Lcom/dralatec/traceback/i/ce$f;-><clinit>()V");
            }
        }

        PlacementHandler(TJPlacementListener delegate, EventContext context) {
            this.delegate = delegate;
            this.wrapper = context;
        }

        static void safedk_ce$f_clinit_ae10b999644b5f47d05f5e1b73e6fff4() {
        }

        @Override
        public void onRequestSuccess(TJPlacement placement) {
            int first = shadowPhase + 77;
            phase = first % 128;
            byte type = (byte) (first % 2);
            owner.reportEvent(this, wrapper, decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u0000', "").intern(), placement);
            boolean delegateCheck = delegate == null;
            if (!delegateCheck) {
                safedk_TJPlacementListener_onRequestSuccess_7ec20eb955355deaf5eba9e2bb220844(delegate, placement);
                int branchMod = phase + 23;
                shadowPhase = branchMod % 128;
                if ((branchMod % 2 == 0 ? 24 : '!') != '!') {
                }
            }

            int second = phase + 87;
            shadowPhase = second % 128;
            byte typeTwo = (byte) (second % 2);
        }

        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            int first = phase + 5;
            shadowPhase = first % 128;
            byte typeOne = (byte) (first % 2);
            owner.reportEvent(this, wrapper, decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u0000', "").intern(), placement, error);
            boolean delegateCheck = delegate == null;
            if (!delegateCheck) {
                int second = shadowPhase + 79;
                phase = second % 128;
                if ((second % 2 == 0 ? '.' : (char) 31) != 31) {
                }

                safedk_TJPlacementListener_onRequestFailure_dc1e8deb24c270a3ceee187116c20c83(delegate, placement, error);
            }

        }

        @Override
        public void onContentReady(TJPlacement placement) {
            int first = shadowPhase + 81;
            phase = first % 128;
            boolean odd = first % 2 != 0;
            owner.reportEvent(this, wrapper, decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u0000', "").intern(), placement);
            boolean delegateCheck = delegate == null;
            if (!delegateCheck) {
                safedk_TJPlacementListener_onContentReady_dd12ffb2dbdfd475db5402ab43fd2ea3(delegate, placement);
            }

            int second = phase + 55;
            shadowPhase = second % 128;
            byte typeTwo = (byte) (second % 2);
        }

        @Override
        public void onContentShow(TJPlacement placement) {
            char marker = 11;
            owner.reportEvent(this, wrapper, decodeString("", "\u0000\u0000\u0000\u0000", -1958988485, '\u0000', "").intern(), placement);
            if (delegate != null) {
                marker = 'Y';
            }

            if (marker == 'Y') {
                int first = phase + 121;
                shadowPhase = first % 128;
                boolean even = first % 2 == 0;
                safedk_TJPlacementListener_onContentShow_9ca0f40d1942a462af48ef3eb666bcab(delegate, placement);
                int second = phase + 119;
                shadowPhase = second % 128;
                if ((second % 2 == 0 ? 'Y' : 18) != 18) {
                }
            }

        }

        @Override
        public void onContentDismiss(TJPlacement placement) {
            int first = shadowPhase + 1;
            phase = first % 128;
            byte typeOne = (byte) (first % 2);
            owner.reportEvent(this, wrapper, decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u0000', "").intern(), placement);
            if (delegate != null) {
                int second = shadowPhase + 71;
                phase = second % 128;
                if ((second % 2 == 0 ? 0 : 1) != 0) {
                    safedk_TJPlacementListener_onContentDismiss_1e600234ba3747e09e3a5b37725bc4fd(delegate, placement);
                } else {
                    safedk_TJPlacementListener_onContentDismiss_1e600234ba3747e09e3a5b37725bc4fd(delegate, placement);
                    // always throws a NullPointerException
                    int length = ((Object[]) null).length;
                }

                int third = shadowPhase + 95;
                phase = third % 128;
                if (third % 2 == 0) {
                }
            }

        }

        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
            int first = phase + 71;
            shadowPhase = first % 128;
            byte typeTwo = (byte) (first % 2);
            owner.reportEvent(this, wrapper, decodeString("", "\u0000\u0000\u0000\u0000", 702217924, '\u0000', "").intern(), placement, request, productId);
            boolean delegateCheck = delegate == null;
            delegateCheck = !delegateCheck;
            if (delegateCheck) {
                safedk_TJPlacementListener_onPurchaseRequest_22871ee00386b588fb81e889ae3723fe(delegate, placement, request, productId);
                int second = shadowPhase + 3;
                phase = second % 128;
                if ((second % 2 != 0 ? 'M' : (char) 7) != 7) {
                }
            }

        }

        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String productId, int quantity) {
            owner.reportEvent(this, wrapper, decodeString("", "\u0000\u0000\u0000\u0000", -1212516936, '\u0000', "").intern(), placement, request, productId, Integer.valueOf(quantity));
            boolean delegateCheck = delegate == null;
            delegateCheck = !delegateCheck;
            if (delegateCheck) {
                int branch = shadowPhase + 65;
                phase = branch % 128;
                if (branch % 2 == 0) {
                    safedk_TJPlacementListener_onRewardRequest_da25854aa70fbe45bd86b5a0b142a46a(delegate, placement, request, productId, quantity);
                    // always throws a NullPointerException
                    ((PlacementHandler) null).super$hashCode();
                } else {
                    safedk_TJPlacementListener_onRewardRequest_da25854aa70fbe45bd86b5a0b142a46a(delegate, placement, request, productId, quantity);
                }
            }

            int newBase = shadowPhase + 91;
            phase = newBase % 128;
            byte typeThree = (byte) (newBase % 2);
        }

        @Override
        public final Object getDelegate() {
            int first = shadowPhase + 83;
            phase = first % 128;
            boolean even = first % 2 == 0;
            TJPlacementListener result;
            if (even) {
                result = delegate;
                // always throws a NullPointerException
                ((PlacementHandler) null).super$hashCode();
            } else {
                result = delegate;
            }

            return (Object) result;
        }

        private static String decodeString(String text, String keyText, int offset, char mask, String seed) {
            int index = 0;
            Object textArray = text;
            Object seedArray = seed;
            Object keyArray = keyText;
            int newBase = shadowPhase + 5;
            phase = newBase % 128;
            byte typeFlag = (byte) (newBase % 2);
            if (typeFlag == 0) {
                // always throws a NullPointerException
                int len = ((Object[]) null).length;
                if (seed != null) {
                    seedArray = seed.toCharArray();
                }
            } else if (seed != null) {
                seedArray = seed.toCharArray();
            }

            char[] seedChars = (char[]) seedArray;
            if (keyText != null) {
                newBase = shadowPhase + 29;
                phase = newBase % 128;
                if (newBase % 2 == 0) {
                    keyArray = keyText.toCharArray();
                    // always throws an ArithmeticException
                    int trap = 57 / 0;
                } else {
                    keyArray = keyText.toCharArray();
                }
            }

            char[] keyChars = (char[]) keyArray;
            if (text != null) {
                newBase = phase + 69;
                shadowPhase = newBase % 128;
                byte typeThree = (byte) (newBase % 2);
                textArray = text.toCharArray();
            }

            char[] data = (char[]) textArray;
            char[] seedCopy = seedChars.clone();
            char[] keyCopy = keyChars.clone();
            seedCopy[0] = (char) (mask ^ seedCopy[0]);
            keyCopy[2] += (char) offset;
            int length = data.length;
            char[] decoded = new char[length];

            while (index < length) {
                newBase = shadowPhase + 71;
                phase = newBase % 128;
                if (newBase % 2 == 0) {
                    ActionRequestProxy.advanceKeys(seedCopy, keyCopy, index);
                    decoded[index] = (char) (int) ((data[index] & seedCopy[index * 4 >> 5]) - key & salt & xorMask);
                    index += 121;
                } else {
                    ActionRequestProxy.advanceKeys(seedCopy, keyCopy, index);
                    decoded[index] = (char) (int) (data[index] ^ seedCopy[(index + 3) % 4] ^ key ^ salt ^ xorMask);
                    index++;
                }
            }

            return new String(decoded);
        }

        public static void safedk_TJPlacementListener_onContentDismiss_1e600234ba3747e09e3a5b37725bc4fd(TJPlacementListener listener, TJPlacement placement) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacementListener;->onContentDismiss(Lcom/tapjoy/TJPlacement;)V");
            if (DexBridge.isSDKEnabled("")) {
                StartTimeStats.getInstance().startMeasure("", "Lcom/tapjoy/TJPlacementListener;->onContentDismiss(Lcom/tapjoy/TJPlacement;)V");
                listener.onContentDismiss(placement);
                StartTimeStats.getInstance().stopMeasure("Lcom/tapjoy/TJPlacementListener;->onContentDismiss(Lcom/tapjoy/TJPlacement;)V");
            }
        }

        public static void safedk_TJPlacementListener_onContentReady_dd12ffb2dbdfd475db5402ab43fd2ea3(TJPlacementListener listener, TJPlacement placement) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacementListener;->onContentReady(Lcom/tapjoy/TJPlacement;)V");
            if (DexBridge.isSDKEnabled("")) {
                StartTimeStats.getInstance().startMeasure("", "Lcom/tapjoy/TJPlacementListener;->onContentReady(Lcom/tapjoy/TJPlacement;)V");
                listener.onContentReady(placement);
                StartTimeStats.getInstance().stopMeasure("Lcom/tapjoy/TJPlacementListener;->onContentReady(Lcom/tapjoy/TJPlacement;)V");
            }
        }

        public static void safedk_TJPlacementListener_onContentShow_9ca0f40d1942a462af48ef3eb666bcab(TJPlacementListener listener, TJPlacement placement) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacementListener;->onContentShow(Lcom/tapjoy/TJPlacement;)V");
            if (DexBridge.isSDKEnabled("")) {
                StartTimeStats.getInstance().startMeasure("", "Lcom/tapjoy/TJPlacementListener;->onContentShow(Lcom/tapjoy/TJPlacement;)V");
                listener.onContentShow(placement);
                StartTimeStats.getInstance().stopMeasure("Lcom/tapjoy/TJPlacementListener;->onContentShow(Lcom/tapjoy/TJPlacement;)V");
            }
        }

        public static void safedk_TJPlacementListener_onPurchaseRequest_22871ee00386b588fb81e889ae3723fe(TJPlacementListener listener, TJPlacement placement, TJActionRequest actionRequest, String productId) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacementListener;->onPurchaseRequest(Lcom/tapjoy/TJPlacement;Lcom/tapjoy/TJActionRequest;Ljava/lang/String;)V");
            if (DexBridge.isSDKEnabled("")) {
                StartTimeStats.getInstance().startMeasure("", "Lcom/tapjoy/TJPlacementListener;->onPurchaseRequest(Lcom/tapjoy/TJPlacement;Lcom/tapjoy/TJActionRequest;Ljava/lang/String;)V");
                listener.onPurchaseRequest(placement, actionRequest, productId);
                StartTimeStats.getInstance().stopMeasure("Lcom/tapjoy/TJPlacementListener;->onPurchaseRequest(Lcom/tapjoy/TJPlacement;Lcom/tapjoy/TJActionRequest;Ljava/lang/String;)V");
            }
        }

        public static void safedk_TJPlacementListener_onRequestFailure_dc1e8deb24c270a3ceee187116c20c83(TJPlacementListener listener, TJPlacement placement, TJError error) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacementListener;->onRequestFailure(Lcom/tapjoy/TJPlacement;Lcom/tapjoy/TJError;)V");
            if (DexBridge.isSDKEnabled("")) {
                StartTimeStats.getInstance().startMeasure("", "Lcom/tapjoy/TJPlacementListener;->onRequestFailure(Lcom/tapjoy/TJPlacement;Lcom/tapjoy/TJError;)V");
                listener.onRequestFailure(placement, error);
                StartTimeStats.getInstance().stopMeasure("Lcom/tapjoy/TJPlacementListener;->onRequestFailure(Lcom/tapjoy/TJPlacement;Lcom/tapjoy/TJError;)V");
            }
        }

        public static void safedk_TJPlacementListener_onRequestSuccess_7ec20eb955355deaf5eba9e2bb220844(TJPlacementListener listener, TJPlacement placement) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacementListener;->onRequestSuccess(Lcom/tapjoy/TJPlacement;)V");
            if (DexBridge.isSDKEnabled("")) {
                StartTimeStats.getInstance().startMeasure("", "Lcom/tapjoy/TJPlacementListener;->onRequestSuccess(Lcom/tapjoy/TJPlacement;)V");
                listener.onRequestSuccess(placement);
                StartTimeStats.getInstance().stopMeasure("Lcom/tapjoy/TJPlacementListener;->onRequestSuccess(Lcom/tapjoy/TJPlacement;)V");
            }
        }

        public static void safedk_TJPlacementListener_onRewardRequest_da25854aa70fbe45bd86b5a0b142a46a(TJPlacementListener listener, TJPlacement placement, TJActionRequest actionRequest, String productId, int quantity) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacementListener;->onRewardRequest(Lcom/tapjoy/TJPlacement;Lcom/tapjoy/TJActionRequest;Ljava/lang/String;I)V");
            if (DexBridge.isSDKEnabled("")) {
                StartTimeStats.getInstance().startMeasure("", "Lcom/tapjoy/TJPlacementListener;->onRewardRequest(Lcom/tapjoy/TJPlacement;Lcom/tapjoy/TJActionRequest;Ljava/lang/String;I)V");
                listener.onRewardRequest(placement, actionRequest, productId, quantity);
                StartTimeStats.getInstance().stopMeasure("Lcom/tapjoy/TJPlacementListener;->onRewardRequest(Lcom/tapjoy/TJPlacement;Lcom/tapjoy/TJActionRequest;Ljava/lang/String;I)V");
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
