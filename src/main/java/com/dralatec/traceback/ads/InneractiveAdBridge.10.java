package com.dralatec.traceback.ads;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public abstract class InneractiveAdBridge extends BaseBridge {

    public static final class ClassResolver extends InneractiveAdBridge {
        private static char[] charTable;
        private static long decodeKey;
        private static int counter;

        // Reports video progress callbacks before handing them on to the wrapped listener.
        final class VideoProgressForwarder implements InneractiveVideoProgressListener,
                ListenerHolder {
            private static byte[] keyBytes;
            private static short[] keyShorts;
            private static int flowCounter = 1;
            private static int salt;
            private static int flowIndex;
            private static int offset;
            private static int base;
            private ClassResolver owner = ClassResolver.this;
            private InneractiveVideoProgressListener delegate;
            private EventContext session;

            static {
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bz$d$a;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bz$d$a;-><clinit>()V");
                    initVideoProgressStatics();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/bz$d$a;-><clinit>()V");
                }
            }

            VideoProgressForwarder(InneractiveVideoProgressListener delegate, EventContext session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public final void onProgressVideoInSeconds(int currentprogress, int totalvideoprogress) {
                int step = flowIndex + 57;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 52 : 25) != 25) {
                    ClassResolver resolver = owner;
                    EventContext context = session;
                    String name = decryptString(252227386, -2049702368, (byte) 26, (short) 0, 17).intern();
                    Object[] args = new Object[4];
                    args[0] = currentprogress;
                    args[0] = totalvideoprogress;
                    resolver.dispatch(this, context, name, args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, session, decryptString(252227386, -2049702368, (byte) 39, (short) 0, 57).intern(),
                            Integer.valueOf(currentprogress), Integer.valueOf(totalvideoprogress));
                    if ((delegate != null ? 43 : 47) != 43) {
                        return;
                    }
                }
                int next = flowCounter + 25;
                flowIndex = next % 128;
                if (next % 2 != 0) {
                    delegate.onProgressVideoInSeconds(currentprogress, totalvideoprogress);
                    try {
                        int trap = 32 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    delegate.onProgressVideoInSeconds(currentprogress, totalvideoprogress);
                }
            }

            @Override
            public final Object getDelegate() {
                int step = flowIndex + 113;
                flowCounter = step % 128;
                int parity = step % 2;
                int zero = 0;
                InneractiveVideoProgressListener listener;
                if ((parity == 0 ? 0 : 1) != 0) {
                    listener = delegate;
                } else {
                    listener = delegate;
                    try {
                        int trap = 79 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int next = flowIndex + 123;
                flowCounter = next % 128;
                if ((next % 2 != 0 ? 1 : zero) != 1) {
                    try {
                        int length = ((Object[]) null).length;
                        return listener;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return listener;
            }

            private static String decryptString(int i, int cacheMask, byte seed, short sign, int cursor) {
                StringBuilder builder = new StringBuilder();
                int currentPos = cursor + offset;
                int seedAdjust = 0;
                int j = 1;
                int useTable;
                if ((currentPos == -1 ? 91 : 25) == 91) {
                    int step = flowIndex + 5;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        useTable = 1;
                    } else {
                        useTable = 0;
                    }
                } else {
                    useTable = 0;
                }
                // A length of -1 means the real length is read from the key table.
                lookup: {
                    if (useTable != 0) {
                        int step = flowIndex + 89;
                        flowCounter = step % 128;
                        if (step % 2 == 0) {
                            byte[] bytes = keyBytes;
                            int marker;
                            try {
                                int trap = 85 / 0;
                                marker = bytes != null ? 87 : 61;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                            if (marker != 61) {
                                currentPos = (byte) (keyBytes[base + i] + offset);
                                break lookup;
                            }
                        } else if (keyBytes != null) {
                            currentPos = (byte) (keyBytes[base + i] + offset);
                            break lookup;
                        }
                        currentPos = (short) (keyShorts[base + i] + offset);
                        int next = flowIndex + 9;
                        flowCounter = next % 128;
                        if (next % 2 == 0) {}
                    }
                }
                if ((currentPos > 0 ? 1 : 0) == 1) {
                    int step = flowCounter + 119;
                    flowIndex = step % 128;
                    int key;
                    if ((step % 2 != 0 ? 41 : 12) != 41) {
                        key = i + currentPos - 2 + base;
                        if (useTable != 0) {
                            seedAdjust = 1;
                        }
                    } else {
                        key = i % currentPos / 5 - base;
                        if (useTable != 0) {
                            seedAdjust = 1;
                        }
                    }
                    int position = key + seedAdjust;
                    char lastChar = (char) (cacheMask + salt);
                    builder.append(lastChar);
                    for (; (j < currentPos ? 36 : 27) == 36; j++) {
                        int nextPosition;
                        if (keyBytes != null) {
                            byte[] bytes = keyBytes;
                            nextPosition = position - 1;
                            lastChar += (byte) (bytes[position] + sign) ^ seed;
                            int loopStep = flowCounter + 39;
                            flowIndex = loopStep % 128;
                            int parity = loopStep % 2;
                        } else {
                            short[] shorts = keyShorts;
                            nextPosition = position - 1;
                            lastChar += (short) (shorts[position] + sign) ^ seed;
                        }
                        position = nextPosition;
                        builder.append(lastChar);
                    }
                }
                return builder.toString();
            }

            static void initVideoProgressStatics() {
                keyBytes = new byte[]{};
                salt = 2049702441;
                offset = 0;
                base = -252227386;
            }
        }

        // Reports interstitial callbacks before handing them on to the wrapped listener.
        class InterstitialForwarder implements InneractiveInterstitialView.InneractiveInterstitialAdListener, ListenerHolder {
            private static int callCounter = 1;
            private static int callIndex;
            private ClassResolver owner = ClassResolver.this;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
            private EventContext event;
            private static long mixSeed = 9005786662036284909L;

            static {
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bz$d$d;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bz$d$d;-><clinit>()V");
                    initInterstitialStatics();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/bz$d$d;-><clinit>()V");
                }
            }

            InterstitialForwarder(InneractiveInterstitialView.InneractiveInterstitialAdListener delegate, EventContext event) {
                this.delegate = delegate;
                this.event = event;
            }

            @Override
            public void inneractiveInterstitialLoaded(final InneractiveInterstitialView createview) {
                int step = callIndex + 69;
                callCounter = step % 128;
                int parity = step % 2;
                owner.dispatch(this, event, decodeString("").intern(), createview);
                if ((delegate != null ? 0 : 1) == 0) {
                    delegate.inneractiveInterstitialLoaded(createview);
                    int next = callCounter + 37;
                    callIndex = next % 128;
                    if (next % 2 != 0) {}
                }
            }

            @Override
            public void inneractiveInterstitialFailed(final InneractiveInterstitialView createview, final InneractiveErrorCode errorCode) {
                int step = callCounter + 21;
                callIndex = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    owner.dispatch(this, event, decodeString("").intern(), createview, errorCode);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    ClassResolver resolver = owner;
                    EventContext context = event;
                    String name = decodeString("").intern();
                    Object[] args = new Object[3];
                    args[1] = createview;
                    args[0] = errorCode;
                    resolver.dispatch(this, context, name, args);
                    if ((delegate != null ? 0 : 1) == 1) {
                        return;
                    }
                }
                int next = callIndex + 11;
                callCounter = next % 128;
                if (next % 2 == 0) {
                    delegate.inneractiveInterstitialFailed(createview, errorCode);
                    try {
                        int trap = 42 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    delegate.inneractiveInterstitialFailed(createview, errorCode);
                }
            }

            @Override
            public void inneractiveInterstitialShown(final InneractiveInterstitialView createview) {
                owner.dispatch(this, event, decodeString("").intern(), createview);
                if ((delegate != null ? 0 : 1) != 1) {
                    int step = callIndex + 53;
                    callCounter = step % 128;
                    if ((step % 2 == 0 ? 10 : 95) != 10) {
                        delegate.inneractiveInterstitialShown(createview);
                    } else {
                        delegate.inneractiveInterstitialShown(createview);
                        try {
                            ((InterstitialForwarder) null).superHashCode();
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                }
                int next = callCounter + 69;
                callIndex = next % 128;
                if (next % 2 != 0) {
                    try {
                        int trap = 6 / 0;
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }

            @Override
            public void inneractiveInterstitialClicked(final InneractiveInterstitialView createview) {
                int step = callCounter + 113;
                callIndex = step % 128;
                int parity = step % 2;
                owner.dispatch(this, event, decodeString("").intern(), createview);
                if ((delegate == null ? 3 : 0) == 0) {
                    int inner = callIndex + 79;
                    callCounter = inner % 128;
                    int innerParity = inner % 2;
                    delegate.inneractiveInterstitialClicked(createview);
                }
                int next = callIndex + 35;
                callCounter = next % 128;
                if ((next % 2 == 0 ? 59 : 57) != 59) {
                    return;
                }
                try {
                    ((InterstitialForwarder) null).superHashCode();
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            @Override
            public void inneractiveInterstitialDismissed(final InneractiveInterstitialView createview) {
                int step = callCounter + 101;
                callIndex = step % 128;
                int parity = step % 2;
                int zero = 0;
                forward: {
                    if (parity != 0) {
                        owner.dispatch(this, event, decodeString("").intern(), createview);
                        if ((delegate != null ? 1 : zero) != 1) {
                            break forward;
                        }
                    } else {
                        owner.dispatch(this, event, decodeString("").intern(), createview);
                        if (delegate == null) {
                            break forward;
                        }
                    }
                    int inner = callCounter + 53;
                    callIndex = inner % 128;
                    if ((inner % 2 != 0 ? 70 : 49) != 70) {
                        delegate.inneractiveInterstitialDismissed(createview);
                    } else {
                        delegate.inneractiveInterstitialDismissed(createview);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                }
                int next = callCounter + 123;
                callIndex = next % 128;
                if ((next % 2 != 0 ? 16 : 54) != 54) {
                    try {
                        ((InterstitialForwarder) null).superHashCode();
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
        }

    }
}
