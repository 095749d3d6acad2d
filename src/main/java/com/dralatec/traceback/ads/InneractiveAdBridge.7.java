package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.dralatec.traceback.IAgent;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class InneractiveAdBridge extends BaseBridge {

    public static final class AdListeners extends InneractiveAdBridge {
        private static int counter;

        class VideoContentBridge implements VideoContentListener, ListenerHolder {
            private static int phase = 1;
            private static int cursor;
            private static char[] decodeTable;
            private AdListeners outer = AdListeners.this;
            private VideoContentListener listener;
            private EventContext context;

            // Static state is set up only while the SDK is enabled
            static {
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bz$e$c;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bz$e$c;-><clinit>()V");
                    initStatics();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/bz$e$c;-><clinit>()V");
                }
            }

            VideoContentBridge(VideoContentListener listener, EventContext context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onProgress(int progress, int duration) {
                int next = phase + 97;
                cursor = next % 128;
                int parity = next % 2;
                outer.dispatch(this, context,
                        decodeString(false,
                        "",
                        new int[]{}).intern(), Integer.valueOf(progress), Integer.valueOf(duration));
                if ((listener != null ? 42 : 15) == 42) {
                    int next2 = cursor + 9;
                    phase = next2 % 128;
                    if ((next2 % 2 == 0 ? 91 : 11) != 11) {
                        safedkOnProgress(listener, progress, duration);
                        try {
                            int quotient = 29 / 0;
                        } catch (Throwable error) {
                            throw error;
                        }
                    } else {
                        safedkOnProgress(listener, progress, duration);
                    }
                }
            }

            @Override
            public void onCompleted() {
                int next = cursor + 41;
                phase = next % 128;
                l1: {
                    if ((next % 2 == 0 ? 0 : 1) != 1) {
                        outer.dispatch(this, context,
                                decodeString(false,
                                "",
                                new int[]{}).intern(), new Object[1]);
                        if ((listener != null ? 65 : 89) == 89) {
                            break l1;
                        }
                    } else {
                        outer.dispatch(this, context,
                                decodeString(true,
                                "",
                                new int[]{}).intern());
                        if (listener == null) {
                            break l1;
                        }
                    }
                    int next2 = phase + 87;
                    cursor = next2 % 128;
                    int parity = next2 % 2;
                    safedkOnCompleted(listener);
                }
                int next3 = phase + 29;
                cursor = next3 % 128;
                if (next3 % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            @Override
            public void onPlayerError() {
                AdListeners owner = outer;
                EventContext ctx = context;
                int zero = 0;
                owner.dispatch(this, ctx,
                        decodeString(false,
                        "",
                        new int[]{}).intern());
                if ((listener != null ? 32 : 15) == 32) {
                    int next = cursor + 25;
                    phase = next % 128;
                    if ((next % 2 == 0 ? 1 : zero) != 1) {
                        safedkOnPlayerError(listener);
                    } else {
                        safedkOnPlayerError(listener);
                        try {
                            ((VideoContentBridge) null).superHashCode();
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                    int next2 = phase + 49;
                    cursor = next2 % 128;
                    int parity = next2 % 2;
                }
                int next3 = cursor + 93;
                phase = next3 % 128;
                int parity = next3 % 2;
            }

            @Override
            public final Object getListener() {
                int next = cursor + 29;
                phase = next % 128;
                int parity = next % 2;
                VideoContentListener current = listener;
                int next2 = cursor + 43;
                phase = next2 % 128;
                if ((next2 % 2 == 0 ? 1 : 0) != 1) {
                    return current;
                }
                try {
                    ((VideoContentBridge) null).superHashCode();
                    return current;
                } catch (Throwable error) {
                    throw error;
                }
            }

            private static String decodeString(boolean reverse, String input, int[] params) {
                byte[] bytes = (byte[]) (input != null ? input.getBytes(StandardCharsets.ISO_8859_1) : input);
                int offset = params[0];
                int length = params[1];
                int adjust = params[2];
                int rotate = params[3];
                char[] table = decodeTable;
                char[] window = new char[length];
                System.arraycopy(table, offset, window, 0, length);
                char[] decoded;
                if (bytes != null) {
                    decoded = new char[length];
                    char prev = '\0';
                    for (int k = 0; k < length; k++) {
                        int next = phase + 13;
                        cursor = next % 128;
                        if ((next % 2 != 0 ? 10 : 25) != 10 ? (bytes[k] == 1 ? 61 : 77) != 77 : bytes[k] == 1) {
                            decoded[k] = (char) ((window[k] << 1) + 1 - prev);
                        } else {
                            decoded[k] = (char) ((window[k] << 1) - prev);
                        }
                        prev = decoded[k];
                    }
                } else {
                    decoded = window;
                }
                if (rotate > 0) {
                    int next = cursor + 21;
                    phase = next % 128;
                    int parity = next % 2;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotate;
                    System.arraycopy(copy, 0, decoded, split, rotate);
                    System.arraycopy(copy, rotate, decoded, 0, split);
                }
                char[] reversed;
                if (reverse) {
                    reversed = new char[length];
                    int k = 0;
                    while (k < length) {
                        reversed[k] = decoded[length - k - 1];
                        k++;
                        int next = phase + 121;
                        cursor = next % 128;
                        int parity = next % 2;
                    }
                } else {
                    reversed = decoded;
                }
                if ((adjust > 0 ? 46 : 87) == 46) {
                    for (int k = 0; (k < length ? 1 : 0) == 1; k++) {
                        int next = cursor + 125;
                        phase = next % 128;
                        int parity = next % 2;
                        reversed[k] -= adjust;
                    }
                }
                return new String(reversed);
            }

            // Forwards to the listener while SafeDK measures the call
            public static void safedkOnCompleted(VideoContentListener listener) {
                Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/VideoContentListener;->onCompleted()V");
                if (!DexBridge.isSDKEnabled("com.inneractive")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.inneractive",
                        "Lcom/fyber/inneractive/sdk/external/VideoContentListener;->onCompleted()V");
                listener.onCompleted();
                instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/VideoContentListener;->onCompleted()V");
            }

            public static void safedkOnPlayerError(VideoContentListener listener) {
                Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/VideoContentListener;->onPlayerError()V");
                if (!DexBridge.isSDKEnabled("com.inneractive")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.inneractive",
                        "Lcom/fyber/inneractive/sdk/external/VideoContentListener;->onPlayerError()V");
                listener.onPlayerError();
                instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/VideoContentListener;->onPlayerError()V");
            }

            public static void safedkOnProgress(VideoContentListener listener,
                    int progress, int duration) {
                Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/VideoContentListener;->onProgress(II)V");
                if (!DexBridge.isSDKEnabled("com.inneractive")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.inneractive",
                        "Lcom/fyber/inneractive/sdk/external/VideoContentListener;->onProgress(II)V");
                listener.onProgress(progress, duration);
                instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/VideoContentListener;->onProgress(II)V");
            }

            static void initStatics() {
                decodeTable = new char[]{};
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class ClassResolver extends InneractiveAdBridge {
        private static long seed;
        private static int decodeMultiplier = 1;
        private static char[] charTable;
        private static int counter;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bz$d;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bz$d;-><clinit>()V");
                initResolverStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/bz$d;-><clinit>()V");
            }
        }

        public ClassResolver(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        public final String getSdkVersion() {
            int next = counter + 83;
            decodeMultiplier = next % 128;
            int parity = next % 2;
            String version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
            int next2 = decodeMultiplier + 27;
            counter = next2 % 128;
            int parity2 = next2 % 2;
            return version;
        }

        @Override
        final Map<String, BaseBridge.ActionHandler> getBridgeMethods() {
            Map<String, BaseBridge.ActionHandler> map = new HashMap<>();
            ClassResolver resolver = this;
            map.put(decodeString(17, '\0', 0).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    return ClassResolver.access$6400((String) list.get(0));
                }
            });
            map.put(decodeString(19, '\ufff1', 17).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    return ClassResolver.access$6500((String) list.get(0));
                }
            });
            map.put(decodeString(8, '\0', 36).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    return ClassResolver.access$6600((InneractiveInterstitialView) list.get(0));
                }
            });
            map.put(decodeString(20, '\0', 44).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    return ClassResolver.access$6700((InneractiveGlobalConfig) list.get(0));
                }
            });
            map.put(decodeString(17, '\0', 64).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    return ClassResolver.access$6800((com.inneractive.api.ads.sdk.InneractiveAdRequest) list.get(0));
                }
            });
            map.put(decodeString(21, '\uc28a', 81).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    return ClassResolver.access$6900();
                }
            });
            map.put(decodeString(25, '\0', 102).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    return ClassResolver.access$7000((InneractiveInterstitialView) list.get(0));
                }
            });
            map.put(decodeString(25, '\u3b32', 127).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    ClassResolver.access$7100((InneractiveInterstitialView) list.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) list.get(1));
                    return null;
                }
            });
            map.put(decodeString(19, '\uc237', 152).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    return ClassResolver.access$7200();
                }
            });
            map.put(decodeString(41, '\0', 171).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    return ClassResolver.access$7300(resolver,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) list.get(0), context);
                }
            });
            map.put(decodeString(40, '\0', 212).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    return ClassResolver.access$7400(resolver, (InneractiveVideoProgressListener) list.get(0), context);
                }
            });
            int next = ClassResolver.decodeMultiplier + 99;
            counter = next % 128;
            int parity = next % 2;
            return map;
        }
    }
}
