package com.dralatec.traceback.ads;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAwardCurrencyListener;

import java.nio.charset.StandardCharsets;

public final class AdEventReporter extends BaseBridge {

    private static long key;
    private static int counterState;
    private static char[] charTable;

    class CurrencyAwardListener implements ListenerHolder, TJAwardCurrencyListener {

        private static char[] lookupTable;
        private static boolean ready;
        private EventContext sink;
        private static int nextIndex = 1;
        private static int lastIndex;
        private AdEventReporter outer = AdEventReporter.this;
        private TJAwardCurrencyListener listener;
        private static boolean keyed;
        private static int shift = 143;

        // The static state is only set up while the Dralatec SDK is enabled.
        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/ce$h;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/ce$h;-><clinit>()V");
                safedkStaticInit();
                instance.stopMeasure("Lcom/dralatec/traceback/i/ce$h;-><clinit>()V");
            }
        }

        public CurrencyAwardListener(TJAwardCurrencyListener awardListener, EventContext eventContext) {
            this.listener = awardListener;
            this.sink = eventContext;
        }

        @Override
        public void onAwardCurrencyResponse(String currencyName, int amount) {
            outer.reportEvent(this, sink, decodeWithTable(null, 127, null, "").intern(), new Object[]{currencyName, amount});
            if ((listener != null ? 99 : 24) == 99) {
                int step = nextIndex + 35;
                lastIndex = step % 128;
                int parity = step % 2;
                safedkOnAwardCurrencyResponse(listener, currencyName, amount);
            }
            int step = nextIndex + 11;
            lastIndex = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                return;
            }
            try {
                ((CurrencyAwardListener) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onAwardCurrencyResponseFailure(String error) {
            int step = lastIndex + 57;
            nextIndex = step % 128;
            int parity = step % 2;
            outer.reportEvent(this, sink, decodeWithTable(null, 127, null, "").intern(), error);
            if ((listener != null ? 0 : 1) != 1) {
                safedkOnAwardCurrencyResponseFailure(listener, error);
                int next = lastIndex + 107;
                nextIndex = next % 128;
                if (next % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = lastIndex + 119;
            nextIndex = step % 128;
            int parity = step % 2;
            TJAwardCurrencyListener awardListener = listener;
            int next = lastIndex + 1;
            nextIndex = next % 128;
            if ((next % 2 == 0 ? 35 : 1) != 1) {
                try {
                    ((CurrencyAwardListener) null).superHashCode();
                    return awardListener;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return awardListener;
        }

        // Decodes a string through the lookup table, from chars, int codes or ISO-8859-1 bytes.
        private static String decodeWithTable(String str, int offset, int[] codes, String encoded) {
            byte[] bytes = (byte[]) ((encoded != null ? 44 : 89) != 89 ? encoded.getBytes(StandardCharsets.ISO_8859_1) : encoded);
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            char[] table = lookupTable;
            int base = shift;
            int mode = ready ? 72 : 54;
            int index = 0;
            if (mode != 72) {
                if ((keyed ? 16 : 38) != 38) {
                    int step = lastIndex + 29;
                    nextIndex = step % 128;
                    int parity = step % 2;
                    int length = charArray.length;
                    char[] result = new char[length];
                    for (; (index < length ? 89 : 26) != 26; index++) {
                        result[index] = (char) (table[charArray[length - 1 - index] - offset] - base);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (; (index < length ? 57 : 37) != 37; index++) {
                    int step = lastIndex + 17;
                    nextIndex = step % 128;
                    int parity = step % 2;
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - base);
                }
                return new String(result);
            }
            int step = lastIndex + 77;
            nextIndex = step % 128;
            int length;
            char[] result;
            if (step % 2 == 0) {
                length = bytes.length;
                result = new char[length];
                index = 1;
            } else {
                length = bytes.length;
                result = new char[length];
            }
            for (; index < length; index++) {
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - base);
            }
            String decoded = new String(result);
            int next = lastIndex + 33;
            nextIndex = next % 128;
            int parity = next % 2;
            return decoded;
        }

        // Forwards to the wrapped listener while SafeDK measures the call.
        public static void safedkOnAwardCurrencyResponseFailure(TJAwardCurrencyListener awardListener, String str) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJAwardCurrencyListener;->onAwardCurrencyResponseFailure(Ljava/lang/String;)V");
            if (DexBridge.isSDKEnabled("")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("", "Lcom/tapjoy/TJAwardCurrencyListener;->onAwardCurrencyResponseFailure(Ljava/lang/String;)V");
                awardListener.onAwardCurrencyResponseFailure(str);
                instance.stopMeasure("Lcom/tapjoy/TJAwardCurrencyListener;->onAwardCurrencyResponseFailure(Ljava/lang/String;)V");
            }
        }

        // Forwards to the wrapped listener while SafeDK measures the call.
        public static void safedkOnAwardCurrencyResponse(TJAwardCurrencyListener awardListener, String str, int amount) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJAwardCurrencyListener;->onAwardCurrencyResponse(Ljava/lang/String;I)V");
            if (DexBridge.isSDKEnabled("")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("", "Lcom/tapjoy/TJAwardCurrencyListener;->onAwardCurrencyResponse(Ljava/lang/String;I)V");
                awardListener.onAwardCurrencyResponse(str, amount);
                instance.stopMeasure("Lcom/tapjoy/TJAwardCurrencyListener;->onAwardCurrencyResponse(Ljava/lang/String;I)V");
            }
        }

        static void safedkStaticInit() {
            lookupTable = new char[]{};
            keyed = true;
            ready = true;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class ActionRequestHandler implements ListenerHolder, TJActionRequest {

        private static int seq;
        private TJActionRequest token;
        private AdEventReporter outer = AdEventReporter.this;
        private static int[] keyWords;
        private EventContext sink;
        private static int tick = 1;

        // The static state is only set up while the Dralatec SDK is enabled.
        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/ce$b;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/ce$b;-><clinit>()V");
                safedkStaticInit();
                instance.stopMeasure("Lcom/dralatec/traceback/i/ce$b;-><clinit>()V");
            }
        }

        public ActionRequestHandler(final TJActionRequest actionRequest, final EventContext eventContext) {
            this.token = actionRequest;
            this.sink = eventContext;
        }

        @Override
        public String getRequestId() {
            int step = seq + 71;
            tick = step % 128;
            int parity = step % 2;
            outer.reportEvent(this, sink, decodeIntPairs(new int[]{}, 28).intern());
            if ((token != null ? 59 : 73) != 59) {
                int next = tick + 45;
                seq = next % 128;
                if ((next % 2 == 0 ? 25 : 14) != 25) {
                    try {
                        int length = ((Object[]) null).length;
                        return null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return null;
            }
            return safedkGetRequestId(token);
        }

        @Override
        public String getToken() {
            int step = tick + 23;
            seq = step % 128;
            int parity = step % 2;
            outer.reportEvent(this, sink, decodeIntPairs(new int[]{}, 24).intern());
            TJActionRequest request = token;
            if ((request != null ? 1 : 0) != 0) {
                int next = seq + 17;
                tick = next % 128;
                if (next % 2 == 0) {
                    String result = safedkGetToken(token);
                    try {
                        int length = ((Object[]) null).length;
                        return result;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return safedkGetToken(token);
            }
            int next = seq + 115;
            tick = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return null;
            }
            try {
                int i4 = 69 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void completed() {
            int step = tick + 117;
            seq = step % 128;
            int parity = step % 2;
            if ((parity != 0 ? 1 : 0) != 1) {
                outer.reportEvent(this, sink, decodeIntPairs(new int[]{}, 25).intern());
                if (token == null) {
                    return;
                }
            } else {
                outer.reportEvent(this, sink, decodeIntPairs(new int[]{}, 66).intern());
                if ((token != null ? 71 : 55) != 71) {
                    return;
                }
            }
            int next = tick + 23;
            seq = next % 128;
            int nextParity = next % 2;
            safedkCompleted(token);
        }

        @Override
        public void cancelled() {
            outer.reportEvent(this, sink, decodeIntPairs(new int[]{}, 25).intern());
            if ((token != null ? 23 : 80) != 80) {
                int step = seq + 125;
                tick = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    safedkCancelled(token);
                } else {
                    safedkCancelled(token);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int step = seq + 57;
            tick = step % 128;
            if (step % 2 == 0) {
                try {
                    int i2 = 76 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = tick + 63;
            seq = step % 128;
            TJActionRequest tJActionRequest;
            if ((step % 2 != 0 ? 64 : 94) != 94) {
                tJActionRequest = token;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                tJActionRequest = token;
            }
            int next = seq + 35;
            tick = next % 128;
            if ((next % 2 == 0 ? 63 : 46) != 63) {
                return tJActionRequest;
            }
            try {
                int i = 33 / 0;
                return tJActionRequest;
            } catch (Throwable th) {
                throw th;
            }
        }

        // Each pair of ints holds four chars that are deciphered with the key words.
        private static String decodeIntPairs(int[] encoded, int length) {
            int step = tick + 33;
            seq = step % 128;
            char[] block;
            char[] output;
            int[] keyCopy;
            int index;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                block = new char[4];
                output = new char[encoded.length << 1];
                keyCopy = (int[]) keyWords.clone();
                index = 0;
            } else {
                block = new char[5];
                output = new char[encoded.length << 0];
                keyCopy = (int[]) keyWords.clone();
                index = 1;
            }
            for (; (index < encoded.length ? 1 : 0) != 0; index += 2) {
                int next = tick + 41;
                seq = next % 128;
                int parity = next % 2;
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int second = index + 1;
                block[2] = (char) (encoded[second] >> 16);
                block[3] = (char) encoded[second];
                XteaCipher.transform(block, keyCopy, false);
                int position = index << 1;
                output[position] = block[0];
                output[position + 1] = block[1];
                output[position + 2] = block[2];
                output[position + 3] = block[3];
            }
            String decoded = new String(output, 0, length);
            int next = seq + 59;
            tick = next % 128;
            int parity = next % 2;
            return decoded;
        }

        // Forwards to the wrapped request while SafeDK measures the call.
        public static void safedkCancelled(TJActionRequest tJActionRequest) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJActionRequest;->cancelled()V");
            if (DexBridge.isSDKEnabled("")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("", "Lcom/tapjoy/TJActionRequest;->cancelled()V");
                tJActionRequest.cancelled();
                instance.stopMeasure("Lcom/tapjoy/TJActionRequest;->cancelled()V");
            }
        }

        // Forwards to the wrapped request while SafeDK measures the call.
        public static void safedkCompleted(TJActionRequest tJActionRequest) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJActionRequest;->completed()V");
            if (DexBridge.isSDKEnabled("")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("", "Lcom/tapjoy/TJActionRequest;->completed()V");
                tJActionRequest.completed();
                instance.stopMeasure("Lcom/tapjoy/TJActionRequest;->completed()V");
            }
        }

        // Returns an empty string when the Tapjoy SDK is disabled.
        public static String safedkGetRequestId(TJActionRequest tJActionRequest) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJActionRequest;->getRequestId()Ljava/lang/String;");
            if (!DexBridge.isSDKEnabled("")) {
                return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/TJActionRequest;->getRequestId()Ljava/lang/String;");
            String requestId = tJActionRequest.getRequestId();
            instance.stopMeasure("Lcom/tapjoy/TJActionRequest;->getRequestId()Ljava/lang/String;");
            return requestId;
        }

        // Returns an empty string when the Tapjoy SDK is disabled.
        public static String safedkGetToken(TJActionRequest tJActionRequest) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJActionRequest;->getToken()Ljava/lang/String;");
            if (!DexBridge.isSDKEnabled("")) {
                return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/TJActionRequest;->getToken()Ljava/lang/String;");
            String token = tJActionRequest.getToken();
            instance.stopMeasure("Lcom/tapjoy/TJActionRequest;->getToken()Ljava/lang/String;");
            return token;
        }

        static void safedkStaticInit() {
            keyWords = new int[]{};
        }
    }
}
