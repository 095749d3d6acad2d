package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.tapjoy.mraid.listener.MraidViewListener;
import com.tapjoy.mraid.listener.Player;

public final class AdEventReporter extends ListenerInterceptor {
    private static char[] cipherTable;
    private static long cipherSeed;
    private static int flowStateA = 1;
    private static int flowStateB;

    // Wraps a Tapjoy player, reporting each callback before forwarding it.
    class PlayerWrapper implements WrappedListener, Player {
        private static int playerFlowA = 1;
        private static int playerFlowB;
        private static int charShift = 94;
        private AdEventReporter reporter = AdEventReporter.this;
        private Player wrappedPlayer;
        private EventContext playerContext;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/ce$a;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/ce$a;-><clinit>()V");
                initPlayerWrapper();
                instance.stopMeasure("Lcom/dralatec/traceback/i/ce$a;-><clinit>()V");
            }
        }

        public PlayerWrapper(Player player, EventContext context) {
            wrappedPlayer = player;
            playerContext = context;
        }

        @Override
        public void onComplete() {
            int next = playerFlowA + 119;
            playerFlowB = next % 128;
            if (next % 2 != 0) {
                reporter.reportEvent(this, playerContext,
                        unscramble("",
                        false, 65, 90, 31833).intern(), new Object[1]);
                if ((wrappedPlayer != null ? 69 : 29) == 69) {
                    invokePlayerOnComplete(wrappedPlayer);
                }
            } else {
                reporter.reportEvent(this, playerContext,
                        unscramble("",
                        true, 8, 19, 192).intern());
                if ((wrappedPlayer != null ? 45 : 32) != 32) {
                    invokePlayerOnComplete(wrappedPlayer);
                }
            }
            int after = playerFlowB + 91;
            playerFlowA = after % 128;
            int parity = after % 2;
        }

        @Override
        public void onPrepared() {
            AdEventReporter owner = reporter;
            EventContext context = playerContext;
            int none = 0;
            owner.reportEvent(this, context,
                    unscramble("",
                    false, 9, 19, 191).intern());
            if ((wrappedPlayer != null ? 0 : 1) == 0) {
                int next = playerFlowB + 115;
                playerFlowA = next % 128;
                if ((next % 2 == 0 ? 1 : none) != 1) {
                    invokePlayerOnPrepared(wrappedPlayer);
                } else {
                    invokePlayerOnPrepared(wrappedPlayer);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                int after = playerFlowA + 67;
                playerFlowB = after % 128;
                int parity = after % 2;
            }
        }

        @Override
        public void onError() {
            int next = playerFlowA + 19;
            playerFlowB = next % 128;
            int parity = next % 2;
            int none = 0;
            if (parity != 0) {
                reporter.reportEvent(this, playerContext,
                        unscramble("",
                        true, 94, 1, 19630).intern());
                if ((wrappedPlayer == null ? 1 : none) == 1) {
                    return;
                }
            } else {
                reporter.reportEvent(this, playerContext,
                        unscramble("",
                        true, 12, 16, 191).intern());
                if ((wrappedPlayer != null ? 1 : none) != 1) {
                    return;
                }
            }
            invokePlayerOnError(wrappedPlayer);
            int after = playerFlowB + 123;
            playerFlowA = after % 128;
            if (after % 2 == 0) {}
        }

        @Override
        public final Object getWrapped() {
            int next = playerFlowA + 17;
            playerFlowB = next % 128;
            int parity = next % 2;
            Player player = wrappedPlayer;
            int after = playerFlowB + 39;
            playerFlowA = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int trap = 62 / 0;
                    return player;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return player;
        }

        // Decodes an obfuscated string: shifts each char, rotates, then optionally reverses.
        private static String unscramble(String s, boolean reverse, int rotation, int length, int offset) {
            Object source = s;
            int start = 0;
            if ((s != null ? 1 : 0) != 0) {
                source = s.toCharArray();
                int next = playerFlowA + 91;
                playerFlowB = next % 128;
                int parity = next % 2;
            }
            char[] input = (char[]) source;
            char[] shifted = new char[length];
            for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
                shifted[index] = (char) (input[index] + offset);
                shifted[index] -= charShift;
            }
            if ((rotation > 0 ? 54 : 99) == 54) {
                int next = playerFlowB + 39;
                playerFlowA = next % 128;
                int parity = next % 2;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, shifted, tail, rotation);
                System.arraycopy(copy, rotation, shifted, 0, tail);
            }
            char[] result;
            if ((reverse ? 1 : 0) != 0) {
                int next = playerFlowB + 1;
                playerFlowA = next % 128;
                if ((next % 2 == 0 ? 22 : 89) != 22) {
                    result = new char[length];
                } else {
                    result = new char[length];
                    start = 1;
                }
                for (; start < length; start++) {
                    result[start] = shifted[length - start - 1];
                }
                int after = playerFlowB + 33;
                playerFlowA = after % 128;
                int parity = after % 2;
            } else {
                result = shifted;
            }
            return new String(result);
        }

        public static void invokePlayerOnComplete(Player player) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/Player;->onComplete()V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/Player;->onComplete()V");
            player.onComplete();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/Player;->onComplete()V");
        }

        public static void invokePlayerOnError(Player player) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/Player;->onError()V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/Player;->onError()V");
            player.onError();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/Player;->onError()V");
        }

        public static void invokePlayerOnPrepared(Player player) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/Player;->onPrepared()V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/Player;->onPrepared()V");
            player.onPrepared();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/Player;->onPrepared()V");
        }

        static void initPlayerWrapper() {}
    }

    // Wraps a Tapjoy MRAID view listener, reporting each callback before forwarding it.
    class MraidListenerWrapper implements WrappedListener, MraidViewListener {
        private static int mraidFlowA = 1;
        private static int mraidFlowB;
        private static char[] mraidCipherTable;
        private static long mraidCipherSeed;
        private AdEventReporter owner = AdEventReporter.this;
        private MraidViewListener wrappedListener;
        private EventContext listenerContext;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/ce$e;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/ce$e;-><clinit>()V");
                initMraidListenerWrapper();
                instance.stopMeasure("Lcom/dralatec/traceback/i/ce$e;-><clinit>()V");
            }
        }

        public MraidListenerWrapper(MraidViewListener listener, EventContext context) {
            wrappedListener = listener;
            listenerContext = context;
        }

        @Override
        public boolean onReady() {
            int next = mraidFlowA + 43;
            mraidFlowB = next % 128;
            int parity = next % 2;
            owner.reportEvent(this, listenerContext, decrypt(25, '\0', 0).intern());
            if ((wrappedListener != null ? 1 : 0) != 1) {
                int after = mraidFlowB + 111;
                mraidFlowA = after % 128;
                int afterParity = after % 2;
                return false;
            }
            int after = mraidFlowA + 7;
            mraidFlowB = after % 128;
            if ((after % 2 != 0 ? 1 : 0) != 1) {
                return invokeOnReady(wrappedListener);
            }
            boolean result = invokeOnReady(wrappedListener);
            try {
                int trap = 65 / 0;
                return result;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public boolean onClose() {
            int next = mraidFlowB + 31;
            mraidFlowA = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                owner.reportEvent(this, listenerContext, decrypt(58, '\0', 51).intern(), new Object[1]);
                if ((wrappedListener != null ? 75 : 76) == 75) {
                    return invokeOnClose(wrappedListener);
                }
            } else {
                owner.reportEvent(this, listenerContext, decrypt(25, '\0', 25).intern());
                if (wrappedListener != null) {
                    return invokeOnClose(wrappedListener);
                }
            }
            int after = mraidFlowA + 73;
            mraidFlowB = after % 128;
            if (after % 2 != 0) {
                try {
                    ((MraidListenerWrapper) null).hashCode();
                    return false;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return false;
        }

        @Override
        public boolean onResize() {
            int next = mraidFlowB + 21;
            mraidFlowA = next % 128;
            int parity = next % 2;
            owner.reportEvent(this, listenerContext, decrypt(26, '\u98f1', 50).intern());
            if ((wrappedListener != null ? 12 : 47) != 47) {
                int after = mraidFlowB + 65;
                mraidFlowA = after % 128;
                int afterParity = after % 2;
                return invokeOnResize(wrappedListener);
            }
            int after = mraidFlowB + 93;
            mraidFlowA = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return false;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return false;
        }

        public boolean onExpand() {
            int next = mraidFlowB + 59;
            mraidFlowA = next % 128;
            int parity = next % 2;
            owner.reportEvent(this, listenerContext, decrypt(26, '\u3e3a', 76).intern());
            if ((wrappedListener != null ? 8 : 14) != 8) {
                return false;
            }
            int after = mraidFlowA + 111;
            mraidFlowB = after % 128;
            int afterParity = after % 2;
            return invokeOnExpand(wrappedListener);
        }

        public boolean onExpandClose() {
            AdEventReporter reporter = owner;
            EventContext context = this.listenerContext;
            int none = 0;
            reporter.reportEvent(this, context, decrypt(31, '\0', 102).intern());
            if ((wrappedListener == null ? 51 : 31) != 51) {
                int next = mraidFlowB + 55;
                mraidFlowA = next % 128;
                int parity = next % 2;
                boolean result = invokeOnExpandClose(wrappedListener);
                int after = mraidFlowA + 29;
                mraidFlowB = after % 128;
                if ((after % 2 != 0 ? 1 : none) != 0) {
                    try {
                        ((MraidListenerWrapper) null).hashCode();
                        return result;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return result;
            }
            return false;
        }

        @Override
        public boolean onResizeClose() {
            owner.reportEvent(this, listenerContext, decrypt(31, '\u4bef', 133).intern());
            if ((wrappedListener != null ? 1 : 0) != 1) {
                return false;
            }
            int next = mraidFlowA + 125;
            mraidFlowB = next % 128;
            int parity = next % 2;
            boolean result = invokeOnResizeClose(wrappedListener);
            int after = mraidFlowB + 107;
            mraidFlowA = after % 128;
            if ((after % 2 == 0 ? 11 : 57) != 57) {
                try {
                    int trap = 27 / 0;
                    return result;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return result;
        }

        @Override
        public boolean onEventFired() {
            int next = mraidFlowB + 123;
            mraidFlowA = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                owner.reportEvent(this, listenerContext, decrypt(30, '\0', 164).intern());
                if (wrappedListener == null) {
                    return false;
                }
            } else {
                owner.reportEvent(this, listenerContext, decrypt(25, '\0', 7231).intern(), new Object[1]);
                if ((wrappedListener != null ? 68 : 94) != 68) {
                    return false;
                }
            }
            boolean result = invokeOnEventFired(wrappedListener);
            int after = mraidFlowB + 73;
            mraidFlowA = after % 128;
            int parity = after % 2;
            return result;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            int next = mraidFlowB + 93;
            mraidFlowA = next % 128;
            int parity = next % 2;
            owner.reportEvent(this, listenerContext, decrypt(33, '\uf92a', 194).intern(), view, Integer.valueOf(errorCode), description, failingUrl);
            if ((wrappedListener != null ? 7 : 79) != 79) {
                int after = mraidFlowB + 15;
                mraidFlowA = after % 128;
                if ((after % 2 == 0 ? 1 : 0) != 1) {
                    invokeOnReceivedError(wrappedListener, view, errorCode, description, failingUrl);
                } else {
                    invokeOnReceivedError(wrappedListener, view, errorCode, description, failingUrl);
                    try {
                        int trap = 90 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            int next = mraidFlowA + 109;
            mraidFlowB = next % 128;
            int parity = next % 2;
            owner.reportEvent(this, listenerContext, decrypt(31, '\0', 227).intern(), view, url, bitmap);
            if ((wrappedListener != null ? 85 : 14) == 85) {
                int after = mraidFlowA + 105;
                mraidFlowB = after % 128;
                int afterParity = after % 2;
                invokeOnPageStarted(wrappedListener, view, url, bitmap);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            int next = mraidFlowB + 109;
            mraidFlowA = next % 128;
            int parity = next % 2;
            AdEventReporter reporter = owner;
            EventContext context = this.listenerContext;
            String eventName = decrypt(32, '\uc530', 258).intern();
            Object[] args = new Object[2];
            int none = 0;
            args[0] = view;
            args[1] = url;
            reporter.reportEvent(this, context, eventName, args);
            if ((wrappedListener != null ? 41 : 20) != 20) {
                int after = mraidFlowA + 39;
                mraidFlowB = after % 128;
                if ((after % 2 != 0 ? 1 : none) != 1) {
                    invokeOnPageFinished(wrappedListener, view, url);
                } else {
                    invokeOnPageFinished(wrappedListener, view, url);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int last = mraidFlowA + 73;
            mraidFlowB = last % 128;
            if (last % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            int next = mraidFlowA + 89;
            mraidFlowB = next % 128;
            if (next % 2 != 0) {
                AdEventReporter reporter = owner;
                EventContext context = this.listenerContext;
                String eventName = decrypt(66, '\u7a2f', 26900).intern();
                Object[] args = new Object[5];
                args[1] = view;
                args[1] = url;
                reporter.reportEvent(this, context, eventName, args);
                if ((wrappedListener != null ? 1 : 0) == 1) {
                    return invokeShouldOverrideUrlLoading(wrappedListener, view,
                            url);
                }
            } else {
                owner.reportEvent(this, this.listenerContext, decrypt(42, '\u7a2f', 290).intern(), view, url);
                if (wrappedListener != null) {
                    return invokeShouldOverrideUrlLoading(wrappedListener, view,
                            url);
                }
            }
            int after = mraidFlowA + 37;
            mraidFlowB = after % 128;
            if ((after % 2 != 0 ? 7 : 89) != 89) {
                try {
                    int trap = 94 / 0;
                    return false;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return false;
        }
    }
}
