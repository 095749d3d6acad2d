package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public abstract class InneractiveAdBridge extends BaseBridge {

    public static final class AdListeners extends InneractiveAdBridge {
        private static long obfuscationKey;
        private static int obfuscationCounter;

        // Wraps an internal browser listener and reports its callbacks before forwarding them.
        class BrowserListener implements InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerHolder {
            private static char keyChar;
            // Control-flow counters that only feed the opaque branches below.
            private static int branchState;
            private static int branchCounter = 1;
            private static long decodeKey = 2487711882242411865L;
            private static int decodeMask;
            private AdListeners owner = AdListeners.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private EventContext session;

            static {
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bz$e$e;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bz$e$e;-><clinit>()V");
                    runStaticInit();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/bz$e$e;-><clinit>()V");
                }
            }

            BrowserListener(InneractiveInternalBrowserActivity.InternalBrowserListener listener, EventContext handle) {
                this.listener = listener;
                session = handle;
            }

            @Override
            public void onApplicationInBackground() {
                AdListeners adListeners = owner;
                EventContext context = session;
                int zero = 0;
                adListeners.dispatchEvent(this, context,
                        decode("",
                        "", -817302972, '\0', "").intern());
                if ((listener != null ? 35 : 77) != 77) {
                    int next = branchCounter + 49;
                    branchState = next % 128;
                    int parity = next % 2;
                    callOnApplicationInBackground(listener);
                }
                int next = branchState + 61;
                branchCounter = next % 128;
                if ((next % 2 == 0 ? 1 : zero) != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                int next = branchState + 71;
                branchCounter = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 1) {
                    owner.dispatchEvent(this, session,
                            decode("",
                            "", 0, '\0', "").intern(), new Object[1]);
                    if (listener != null) {
                        callOnInternalBrowserDismissed(listener);
                    }
                } else {
                    owner.dispatchEvent(this, session,
                            decode("",
                            "", 0, '\0', "").intern());
                    if ((listener != null ? 30 : 47) != 47) {
                        callOnInternalBrowserDismissed(listener);
                    }
                }
                int after = branchState + 89;
                branchCounter = after % 128;
                if (after % 2 == 0) {
                    try {
                        int trap = 3 / 0;
                        return;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            @Override
            public final Object getListener() {
                int next = branchCounter + 31;
                branchState = next % 128;
                InneractiveInternalBrowserActivity.InternalBrowserListener wrapped;
                if ((next % 2 != 0 ? 17 : 99) != 17) {
                    wrapped = this.listener;
                } else {
                    wrapped = this.listener;
                    try {
                        ((BrowserListener) null).super$hashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return wrapped;
            }

            // Decodes an obfuscated string constant.
            private static String decode(String data, String stepKey, int offset, char seedXor, String seed) {
                Object seedChars = seed;
                Object stepKeyChars = stepKey;
                Object dataChars = data;
                int next = branchState + 99;
                branchCounter = next % 128;
                int parity = next % 2;
                int index = 0;
                if ((seed != null ? 63 : 19) != 19) {
                    int step = branchState + 105;
                    branchCounter = step % 128;
                    if (step % 2 == 0) {
                        seedChars = seed.toCharArray();
                        try {
                            int trap = 78 / 0;
                        } catch (Throwable error) {
                            throw error;
                        }
                    } else {
                        seedChars = seed.toCharArray();
                    }
                }
                char[] seedArray = (char[]) seedChars;
                int one = 1;
                if ((stepKey != null ? 1 : 0) != 0) {
                    int step = branchCounter + 7;
                    branchState = step % 128;
                    int stepParity = step % 2;
                    stepKeyChars = stepKey.toCharArray();
                }
                char[] stepKeyArray = (char[]) stepKeyChars;
                if ((data == null ? 0 : one) != 0) {
                    int step = branchCounter + 123;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        dataChars = data.toCharArray();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable error) {
                            throw error;
                        }
                    } else {
                        dataChars = data.toCharArray();
                    }
                }
                char[] dataArray = (char[]) dataChars;
                char[] state = (char[]) seedArray.clone();
                char[] key = (char[]) stepKeyArray.clone();
                state[0] = (char) (seedXor ^ state[0]);
                key[2] += (char) offset;
                int length = dataArray.length;
                char[] result = new char[length];
                int loopStep = branchState + 89;
                branchCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                for (; index < length; index++) {
                    int round = branchCounter + 89;
                    branchState = round % 128;
                    int roundParity = round % 2;
                    KeySchedule.step(state, key, index);
                    result[index] = (char) (int) (dataArray[index] ^ state[(index + 3) % 4] ^ decodeKey ^ decodeMask ^ keyChar);
                }
                return new String(result);
            }

            public static void callOnApplicationInBackground(InneractiveInternalBrowserActivity.InternalBrowserListener target) {
                Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/activities/InneractiveInternalBrowserActivity$InternalBrowserListener;->onApplicationInBackground()V");
                if (!DexBridge.isSDKEnabled("com.inneractive")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.inneractive",
                        "Lcom/fyber/inneractive/sdk/activities/InneractiveInternalBrowserActivity$InternalBrowserListener;->onApplicationInBackground()V");
                target.onApplicationInBackground();
                instance.stopMeasure("Lcom/fyber/inneractive/sdk/activities/InneractiveInternalBrowserActivity$InternalBrowserListener;->onApplicationInBackground()V");
            }

            public static void callOnInternalBrowserDismissed(InneractiveInternalBrowserActivity.InternalBrowserListener target) {
                Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/activities/InneractiveInternalBrowserActivity$InternalBrowserListener;->onInternalBrowserDismissed()V");
                if (!DexBridge.isSDKEnabled("com.inneractive")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.inneractive",
                        "Lcom/fyber/inneractive/sdk/activities/InneractiveInternalBrowserActivity$InternalBrowserListener;->onInternalBrowserDismissed()V");
                target.onInternalBrowserDismissed();
                instance.stopMeasure("Lcom/fyber/inneractive/sdk/activities/InneractiveInternalBrowserActivity$InternalBrowserListener;->onInternalBrowserDismissed()V");
            }

            static void runStaticInit() {}

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        // Wraps a video view listener and reports its callbacks before forwarding them.
        class VideoListener implements IArichMediaVideoView.BaseVideoViewListener, ListenerHolder {
            // Control-flow counters that only feed the opaque branches below.
            private static int branchCounter = 1;
            private static long decodeKey = -3479465438441998991L;
            private static int branchState;
            private AdListeners owner = AdListeners.this;
            private IArichMediaVideoView.BaseVideoViewListener listener;
            private EventContext session;

            static {
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bz$e$d;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bz$e$d;-><clinit>()V");
                    runStaticInit();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/bz$e$d;-><clinit>()V");
                }
            }

            VideoListener(IArichMediaVideoView.BaseVideoViewListener listener, EventContext handle) {
                this.listener = listener;
                session = handle;
            }

            @Override
            public void onVideoError(boolean shouldLandOnEndCard) {
                int next = branchState + 71;
                branchCounter = next % 128;
                int parity = next % 2;
                owner.dispatchEvent(this, session,
                        decode("")
                        .intern(), Boolean.valueOf(shouldLandOnEndCard));
                if ((listener == null ? 1 : 0) != 1) {
                    int step = branchCounter + 95;
                    branchState = step % 128;
                    if ((step % 2 != 0 ? 95 : 89) != 95) {
                        listener.onVideoError(shouldLandOnEndCard);
                    } else {
                        listener.onVideoError(shouldLandOnEndCard);
                        try {
                            ((VideoListener) null).super$hashCode();
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                }
            }

            @Override
            public void onVideoCompleted(boolean wasSkipped) {
                int next = branchState + 41;
                branchCounter = next % 128;
                int parity = next % 2;
                owner.dispatchEvent(this, session,
                        decode("")
                        .intern(), Boolean.valueOf(wasSkipped));
                if ((listener != null ? 99 : 16) != 16) {
                    int step = branchCounter + 61;
                    branchState = step % 128;
                    if ((step % 2 != 0 ? 34 : 96) != 34) {
                        listener.onVideoCompleted(wasSkipped);
                    } else {
                        listener.onVideoCompleted(wasSkipped);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                    int after = branchCounter + 37;
                    branchState = after % 128;
                    int afterParity = after % 2;
                }
            }

            @Override
            public final Object getListener() {
                int next = branchState + 77;
                branchCounter = next % 128;
                int parity = next % 2;
                IArichMediaVideoView.BaseVideoViewListener wrapped = listener;
                int step = branchCounter + 119;
                branchState = step % 128;
                if ((step % 2 != 0 ? 18 : 19) != 19) {
                    try {
                        int trap = 96 / 0;
                        return wrapped;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return wrapped;
            }

            // Decodes an obfuscated string constant; the first char is the key.
            private static String decode(String encoded) {
                Object chars = encoded;
                int index = 1;
                if ((encoded != null ? 67 : 16) == 67) {
                    int next = branchCounter + 7;
                    branchState = next % 128;
                    if ((next % 2 != 0 ? 7 : 28) != 7) {
                        chars = encoded.toCharArray();
                    } else {
                        chars = encoded.toCharArray();
                        try {
                            int trap = 23 / 0;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                    int after = branchCounter + 27;
                    branchState = after % 128;
                    if (after % 2 != 0) {}
                }
                char[] source = (char[]) chars;
                char key = source[0];
                char[] result = new char[source.length - 1];
                for (; index < source.length; index++) {
                    int round = branchCounter + 19;
                    branchState = round % 128;
                    int roundParity = round % 2;
                    result[index - 1] = (char) (int) (source[index] ^ index * key ^ decodeKey);
                }
                return new String(result);
            }

            static void runStaticInit() {}

            private int super$hashCode() {
                return super.hashCode();
            }
        }
    }
}
