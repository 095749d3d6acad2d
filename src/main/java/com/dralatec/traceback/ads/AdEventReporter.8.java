package com.dralatec.traceback.ads;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.tapjoy.TJAdUnit;

final public class AdEventReporter extends BaseBridge {
    private static int flowCounter;

    class AdUnitVideoHandler implements ListenerHolder, TJAdUnit.TJAdUnitVideoListener {
        // Branch counters stepped by the obfuscated control flow.
        private static int branchCounter;
        private static char xorChar = '\u79dc';
        private static int branchSeed = 1;
        private static long xorLong;
        private static int xorInt;

        private AdEventReporter parent = AdEventReporter.this;
        private TJAdUnit.TJAdUnitVideoListener listener;
        private EventContext context;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/ce$c;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/ce$c;-><clinit>()V");
                staticInit();
                instance.stopMeasure("Lcom/dralatec/traceback/i/ce$c;-><clinit>()V");
            }
        }

        public AdUnitVideoHandler(TJAdUnit.TJAdUnitVideoListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onVideoStart() {
            int zero = 0;
            parent.reportEvent(this, context,
                    decode("",
                    "\0\0\0\0", 0, '\0', "").intern());
            if (listener != null) {
                int step = branchSeed + 33;
                branchCounter = step % 128;
                if ((step % 2 == 0 ? 1 : zero) != 0) {
                    invokeOnVideoStart(listener);
                } else {
                    invokeOnVideoStart(listener);
                    try {
                        ((AdUnitVideoHandler) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next = branchCounter + 75;
                branchSeed = next % 128;
                if (next % 2 == 0) {}
            }
            int tail = branchCounter + 23;
            branchSeed = tail % 128;
            int tailParity = tail % 2;
        }

        @Override
        public void onVideoError(String s) {
            int step = branchCounter + 7;
            branchSeed = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                String event = decode("",
                        "\0\0\0\0", 0, '\0', "").intern();
                Object[] args = new Object[0];
                args[1] = s;
                parent.reportEvent(this, context, event, args);
                if ((listener != null ? 30 : 51) == 30) {
                    invokeOnVideoError(listener, s);
                }
            } else {
                parent.reportEvent(this, context,
                        decode("",
                        "\0\0\0\0", 0, '\0', "").intern(), s);
                if ((listener != null ? 1 : zero) == 1) {
                    invokeOnVideoError(listener, s);
                }
            }
            int next = branchCounter + 117;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                try {
                    ((AdUnitVideoHandler) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoCompleted() {
            int step = branchSeed + 67;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                parent.reportEvent(this, context,
                        decode("",
                        "\0\0\0\0", 0, '\0', "").intern());
                if ((listener != null ? 88 : 65) == 65) {
                    return;
                }
            } else {
                parent.reportEvent(this, context,
                        decode("",
                        "\0\0\0\0", 0, '\0', "").intern());
                if (listener == null) {
                    return;
                }
            }
            int next = branchCounter + 3;
            branchSeed = next % 128;
            int parity = next % 2;
            invokeOnVideoCompleted(listener);
            int last = branchCounter + 3;
            branchSeed = last % 128;
            if (last % 2 == 0) {}
        }

        @Override
        public final Object getListener() {
            int step = branchCounter + 51;
            branchSeed = step % 128;
            int parity = step % 2;
            TJAdUnit.TJAdUnitVideoListener current = listener;
            int next = branchCounter + 57;
            branchSeed = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return current;
            }
            try {
                int quotient = 6 / 0;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string constant.
        private static String decode(String input, String counterSeed, int shift, char mask, String keySeed) {
            Object keyChars = keySeed;
            Object counterChars = counterSeed;
            Object inputChars = input;
            int one = 1;
            int index = 0;
            if ((keySeed != null ? 0 : 1) != 1) {
                int step = branchSeed + 61;
                branchCounter = step % 128;
                if ((step % 2 != 0 ? 92 : 57) != 92) {
                    keyChars = keySeed.toCharArray();
                } else {
                    keyChars = keySeed.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] key = (char[]) keyChars;
            if ((counterSeed != null ? 13 : 48) == 13) {
                int step = branchSeed + 125;
                branchCounter = step % 128;
                int parity = step % 2;
                counterChars = counterSeed.toCharArray();
            }
            char[] counter = (char[]) counterChars;
            if (input != null) {
                int step = branchSeed + 77;
                branchCounter = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    inputChars = input.toCharArray();
                    try {
                        ((AdUnitVideoHandler) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    inputChars = input.toCharArray();
                }
            }
            char[] data = (char[]) inputChars;
            char[] keyState = (char[]) key.clone();
            char[] counterState = (char[]) counter.clone();
            keyState[0] = (char) (mask ^ keyState[0]);
            counterState[2] += (char) shift;
            int length = data.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                int step = branchCounter + 107;
                branchSeed = step % 128;
                int parity = step % 2;
                KeyMixer.mix(keyState, counterState, index);
                result[index] = (char) (int) (data[index] ^ keyState[(index + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
            }
            return new String(result);
        }

        // Forwards the callback, timed by SafeDK.
        public static void invokeOnVideoCompleted(TJAdUnit.TJAdUnitVideoListener listener) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJAdUnit$TJAdUnitVideoListener;->onVideoCompleted()V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/TJAdUnit$TJAdUnitVideoListener;->onVideoCompleted()V");
            listener.onVideoCompleted();
            instance.stopMeasure("Lcom/tapjoy/TJAdUnit$TJAdUnitVideoListener;->onVideoCompleted()V");
        }

        public static void invokeOnVideoError(TJAdUnit.TJAdUnitVideoListener listener,
                String message) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJAdUnit$TJAdUnitVideoListener;->onVideoError(Ljava/lang/String;)V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("",
                    "Lcom/tapjoy/TJAdUnit$TJAdUnitVideoListener;->onVideoError(Ljava/lang/String;)V");
            listener.onVideoError(message);
            instance.stopMeasure("Lcom/tapjoy/TJAdUnit$TJAdUnitVideoListener;->onVideoError(Ljava/lang/String;)V");
        }

        public static void invokeOnVideoStart(TJAdUnit.TJAdUnitVideoListener listener) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJAdUnit$TJAdUnitVideoListener;->onVideoStart()V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/TJAdUnit$TJAdUnitVideoListener;->onVideoStart()V");
            listener.onVideoStart();
            instance.stopMeasure("Lcom/tapjoy/TJAdUnit$TJAdUnitVideoListener;->onVideoStart()V");
        }

        static void staticInit() {}

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdUnitWebViewHandler implements ListenerHolder, TJAdUnit.TJAdUnitWebViewListener {
        // Branch counters stepped by the obfuscated control flow.
        private static int branchSeed = 1;
        private static long xorKey = -614276914666162265L;
        private static int branchCounter;

        private AdEventReporter parent = AdEventReporter.this;
        private TJAdUnit.TJAdUnitWebViewListener listener;
        private EventContext context;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/ce$d;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/ce$d;-><clinit>()V");
                staticInit();
                instance.stopMeasure("Lcom/dralatec/traceback/i/ce$d;-><clinit>()V");
            }
        }

        public AdUnitWebViewHandler(TJAdUnit.TJAdUnitWebViewListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onContentReady() {
            int step = branchSeed + 67;
            branchCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            parent.reportEvent(this, context, decode("").intern());
            if ((listener != null ? 7 : 33) == 7) {
                int next = branchCounter + 59;
                branchSeed = next % 128;
                if ((next % 2 != 0 ? 1 : zero) != 1) {
                    invokeOnContentReady(listener);
                    try {
                        ((AdUnitWebViewHandler) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    invokeOnContentReady(listener);
                }
            }
        }

        @Override
        public void onClosed() {
            int step = branchCounter + 13;
            branchSeed = step % 128;
            int parity = step % 2;
            parent.reportEvent(this, context, decode("").intern());
            if ((listener == null ? 1 : 0) != 1) {
                invokeOnClosed(listener);
                int next = branchCounter + 121;
                branchSeed = next % 128;
                if (next % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = branchCounter + 83;
            branchSeed = step % 128;
            TJAdUnit.TJAdUnitWebViewListener current;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                current = listener;
            } else {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // Decodes an obfuscated string constant; its first char seeds the key.
        private static String decode(String input) {
            Object chars = input;
            int step = branchCounter + 87;
            branchSeed = step % 128;
            decoding: {
                if (step % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (input == null) {
                        break decoding;
                    }
                } else if ((input != null ? 66 : 73) == 73) {
                    break decoding;
                }
                int next = branchCounter + 79;
                branchSeed = next % 128;
                if ((next % 2 == 0 ? 15 : 46) != 46) {
                    chars = input.toCharArray();
                    try {
                        ((AdUnitWebViewHandler) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    chars = input.toCharArray();
                }
            }
            char[] encoded = (char[]) chars;
            char seed = encoded[0];
            int length = encoded.length;
            int index = 1;
            char[] result = new char[length - 1];
            int after = branchCounter + 5;
            branchSeed = after % 128;
            if (after % 2 == 0) {}
            for (; index < encoded.length; index++) {
                int loopStep = branchCounter + 43;
                branchSeed = loopStep % 128;
                int parity = loopStep % 2;
                result[index - 1] = (char) (int) (encoded[index] ^ index * seed ^ xorKey);
            }
            return new String(result);
        }

        // Forwards the callback, timed by SafeDK.
        public static void invokeOnClosed(TJAdUnit.TJAdUnitWebViewListener listener) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJAdUnit$TJAdUnitWebViewListener;->onClosed()V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/TJAdUnit$TJAdUnitWebViewListener;->onClosed()V");
            listener.onClosed();
            instance.stopMeasure("Lcom/tapjoy/TJAdUnit$TJAdUnitWebViewListener;->onClosed()V");
        }

        public static void invokeOnContentReady(TJAdUnit.TJAdUnitWebViewListener listener) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJAdUnit$TJAdUnitWebViewListener;->onContentReady()V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/TJAdUnit$TJAdUnitWebViewListener;->onContentReady()V");
            listener.onContentReady();
            instance.stopMeasure("Lcom/tapjoy/TJAdUnit$TJAdUnitWebViewListener;->onContentReady()V");
        }

        static void staticInit() {}

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
