package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.listener.MraidViewListener;
import com.tapjoy.mraid.listener.Player;
import com.tapjoy.mraid.util.MraidPlayer;
import com.tapjoy.mraid.view.BasicWebView;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdEventReporter extends BaseBridge {
    /**
     * decodeString reads charTable[offset + i] for each i below length, so every key's offset plus
     * length must stay within this table.
     */
    private static char[] charTable;
    private static long key;
    /**
     * callCounter and counterState are static, so every instance shares them. Each update stores a
     * sum modulo 128, which keeps the value in 0..127 while the stored values stay nonnegative.
     */
    private static int callCounter = 1;
    private static int counterState;

    static {
        Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/ce;-><clinit>()V");
        // runStaticInit runs only when the "com.dralatec" SDK is enabled. Otherwise the static
        // fields keep their Java defaults. If runStaticInit throws, stopMeasure is skipped and the
        // class fails to initialize.
        if (DexBridge.isSDKEnabled("com.dralatec")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/ce;-><clinit>()V");
            runStaticInit();
            instance.stopMeasure("Lcom/dralatec/traceback/i/ce;-><clinit>()V");
        }
    }

    public AdEventReporter(String name, IAgent agent) {
        super(name, agent);
    }

    // Maps an encoded class name to the Tapjoy class or local forwarder it stands for.
    @Override
    final Class resolveClass(String className) {
        // The parity of this step decides whether the lookup runs at all. An even sum reaches the
        // null-array read below and throws NullPointerException before className is looked at.
        int next = counterState + 37;
        callCounter = next % 128;
        int parity = next % 2;
        // A null className throws NullPointerException here.
        int hashCode = className.hashCode();
        if (parity == 0) {
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        int index = -1;
        // The hash only narrows the candidates, and the equals check confirms an exact match. A
        // name that matches no case leaves index at -1, and the method returns null.
        switch (hashCode) {
            case 2041573826:
                if (className.equals(decodeString(28, '\0', 60).intern())) {
                    int step = callCounter + 109;
                    counterState = step % 128;
                    index = 3;
                }
                break;
            case 2004734276:
                if (className.equals(decodeString(23, '\ufdab', 550).intern())) {
                    index = 31;
                }
                break;
            case 1891461874:
                if (className.equals(decodeString(21, '\0', 321).intern())) {
                    index = 17;
                }
                break;
            case 1815593736:
                if (className.equals(decodeString(7, '\0', 151).intern())) {
                    index = 7;
                }
                break;
            case 1519750415:
                if (className.equals(decodeString(11, '\0', 392).intern())) {
                    index = 21;
                }
                break;
            case 1504750787:
                if (className.equals(decodeString(9, '\0', 227).intern())) {
                    index = 11;
                }
                break;
            case 1205962479:
                if (className.equals(decodeString(8, '\0', 660).intern())) {
                    index = 36;
                }
                break;
            case 906946425:
                if (className.equals(decodeString(15, '\ued1b', 283).intern())) {
                    index = 15;
                }
                break;
            case 887259486:
                if (className.equals(decodeString(25, '\0', 616).intern())) {
                    index = 34;
                }
                break;
            case 832039888:
                if (className.equals(decodeString(23, '\0', 298).intern())) {
                    index = 16;
                }
                break;
            case 741045788:
                if (className.equals(decodeString(27, '\u408f', 16).intern())) {
                    index = 1;
                }
                break;
            case 705136807:
                if (className.equals(decodeString(10, '\uc081', 382).intern())) {
                    index = 20;
                }
                break;
            case 689972341:
                if (className.equals(decodeString(17, '\0', 599).intern())) {
                    int step = callCounter + 75;
                    counterState = step % 128;
                    // This name gives a result that depends on the counter. An odd step gives 56,
                    // which has no entry below, so the method returns null. An even step gives
                    // ActionRequestHandler. For example, callCounter 10 gives step 85, which is
                    // odd, so the result is null.
                    index = step % 2 != 0 ? 56 : 33;
                }
                break;
            case 327820672:
                if (className.equals(decodeString(24, '\0', 342).intern())) {
                    int step = callCounter + 51;
                    counterState = step % 128;
                    // An odd step gives 114, which has no entry and returns null. An even step
                    // gives TJPlacementVideoListener.
                    index = step % 2 != 0 ? 114 : 18;
                }
                break;
            case 268330895:
                if (className.equals(decodeString(16, '\ufa43', 366).intern())) {
                    int step = callCounter + 67;
                    counterState = step % 128;
                    // Both outcomes resolve. An odd step gives TJContentActivity and an even step
                    // gives TJAdUnitJSBridge.
                    index = step % 2 != 0 ? 2 : 19;
                }
                break;
            case 206635148:
                if (className.equals(decodeString(16, '\0', 0).intern())) {
                    index = 0;
                }
                break;
            case 53851330:
                if (className.equals(decodeString(19, '\u2b5c', 641).intern())) {
                    index = 35;
                }
                break;
            case -217417742:
                if (className.equals(decodeString(35, '\0', 116).intern())) {
                    index = 6;
                }
                break;
            case -593336436:
                if (className.equals(decodeString(23, '\0', 418).intern())) {
                    index = 23;
                }
                break;
            case -642689680:
                if (className.equals(decodeString(17, '\0', 470).intern())) {
                    index = 27;
                }
                break;
            case -668579974:
                if (className.equals(decodeString(31, '\ubd1a', 196).intern())) {
                    index = 10;
                }
                break;
            case -714673333:
                if (className.equals(decodeString(17, '\u031d', 508).intern())) {
                    index = 29;
                }
                break;
            case -721136035:
                if (className.equals(decodeString(8, '\0', 256).intern())) {
                    int step = callCounter + 97;
                    counterState = step % 128;
                    index = 13;
                }
                break;
            case -872754855:
                if (className.equals(decodeString(15, '\u099a', 88).intern())) {
                    index = 4;
                }
                break;
            case -876783573:
                if (className.equals(decodeString(12, '\ufa5a', 441).intern())) {
                    // This case reads counterState and writes callCounter, the reverse of the
                    // neighbouring cases. An even step gives 82, which returns null. An odd step
                    // gives BasicWebView.
                    int step = counterState + 89;
                    callCounter = step % 128;
                    index = step % 2 == 0 ? 82 : 24;
                }
                break;
            case -1018346002:
                if (className.equals(decodeString(26, '\u41f8', 573).intern())) {
                    index = 32;
                }
                break;
            case -1147119309:
                if (className.equals(decodeString(20, '\u9fb8', 236).intern())) {
                    index = 12;
                }
                break;
            case -1414965228:
                if (className.equals(decodeString(13, '\u92ac', 103).intern())) {
                    index = 5;
                }
                break;
            case -1429063965:
                if (className.equals(decodeString(19, '\ufcfc', 264).intern())) {
                    index = 14;
                }
                break;
            case -1628534628:
                if (className.equals(decodeString(9, '\u985f', 187).intern())) {
                    index = 9;
                }
                break;
            case -1640254126:
                if (className.equals(decodeString(17, '\u9ab6', 43).intern())) {
                    int step = callCounter + 99;
                    counterState = step % 128;
                    // An odd step gives TJPlacementData and an even step gives TJContentActivity.
                    // Repeated calls with this same name can therefore return different classes.
                    index = step % 2 != 0 ? 4 : 2;
                }
                break;
            case -1687314074:
                if (className.equals(decodeString(29, '\0', 158).intern())) {
                    index = 8;
                }
                break;
            case -1822800104:
                if (className.equals(decodeString(11, '\u8851', 453).intern())) {
                    index = 25;
                }
                break;
            case -1901885695:
                if (className.equals(decodeString(6, '\u2d2f', 464).intern())) {
                    index = 26;
                }
                break;
            case -1982331486:
                if (className.equals(decodeString(25, '\u5903', 525).intern())) {
                    index = 30;
                }
                break;
            case -1983375197:
                if (className.equals(decodeString(15, '\u9d56', 403).intern())) {
                    index = 22;
                }
                break;
            case -2068051531:
                if (className.equals(decodeString(21, '\ue865', 487).intern())) {
                    index = 28;
                }
                break;
            default:
                break;
        }
        // Several indices share one class. For example, 0 and 1 both give TJAdUnitActivity, so two
        // different names resolve to the same type. Indices 28 to 36 give local forwarders rather
        // than Tapjoy classes.
        switch (index) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return com.tapjoy.mraid.view.ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                {
                    // This counter update happens only when the lookup resolves to
                    // TJPlacementListener.
                    int step = counterState + 73;
                    callCounter = step % 128;
                    return TJPlacementListener.class;
                }
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
                return BasicWebView.class;
            case 25:
                return MraidPlayer.class;
            case 26:
                return Player.class;
            case 27:
                return MraidViewListener.class;
            case 28:
                return PlacementHandler.class;
            case 29:
                return VideoHandler.class;
            case 30:
                return AdUnitWebViewHandler.class;
            case 31:
                {
                    int step = callCounter + 85;
                    counterState = step % 128;
                    return AdUnitVideoHandler.class;
                }
            case 32:
                return PlacementVideoHandler.class;
            case 33:
                return AdEventReporter.ActionRequestHandler.class;
            case 34:
                return CurrencyAwardListener.class;
            case 35:
                return MraidForwarder.class;
            case 36:
                return PlayerForwarder.class;
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        int next = counterState + 19;
        callCounter = next % 128;
        // The version is fetched before the parity check. Any side effects of safedk_Tapjoy_getVersion
        // therefore happen even on calls that then throw.
        String version = safedk_Tapjoy_getVersion();
        // An even step (counterState + 19) throws NullPointerException and the fetched version is
        // discarded. For example, counterState 1 gives 20, which throws, while counterState 0
        // gives 19, which returns the version.
        if (next % 2 == 0) {
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return version;
    }

    /**
     * Maps action names to handlers that either read Tapjoy placement data or wrap Tapjoy listeners in
     * inner handler classes. Every direct Tapjoy call goes through a safedk_ wrapper that logs the
     * call, checks whether the Tapjoy SDK is enabled and times it.
     */
    @Override
    final Map<String, BaseBridge.ActionHandler> createHandlerMap() {
        Map<String, BaseBridge.ActionHandler> handlerMap = new HashMap<>();
        // Inside the anonymous handlers "this" is the handler itself, so the reporter is captured
        // here as the enclosing instance for the inner handler classes.
        final AdEventReporter self = this;
        // Key texts sit in back-to-back slices of charTable, each offset being the previous offset
        // plus the previous length, e.g. 668+16=684 and 684+6=690, up to the last slice 976..989.
        // A new key must not overlap these slices. Interning makes each key the same instance as
        // any equal constant string.
        handlerMap.put(decodeString(16, '\u7bff', 668).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                return placementDataName((TJPlacementData) args.get(0));
            }
        });
        handlerMap.put(decodeString(6, '\0', 684).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                return placementDataUrl((TJPlacementData) args.get(0));
            }
        });
        handlerMap.put(decodeString(15, '\u70bb', 690).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                return placementDataHttpResponse((TJPlacementData) args.get(0));
            }
        });
        handlerMap.put(decodeString(7, '\0', 705).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                return placementName((TJPlacement) args.get(0));
            }
        });
        handlerMap.put(decodeString(11, '\u26a3', 712).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                return placementListener((TJPlacement) args.get(0));
            }
        });
        handlerMap.put(decodeString(16, '\u3f0d', 723).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                return placementVideoListener((TJPlacement) args.get(0));
            }
        });
        handlerMap.put(decodeString(16, '\0', 739).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                // This action needs two arguments, a placement and a video listener. It returns
                // null because the underlying setter has no result.
                setPlacementVideoListener((TJPlacement) args.get(0), (TJPlacementVideoListener) args.get(1));
                return null;
            }
        });
        handlerMap.put(decodeString(27, '\0', 755).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                // The action's context is handed to the new handler unchanged; the handler does
                // not receive the original argument list.
                return newPlacementHandler(self, (TJPlacementListener) args.get(0), context);
            }
        });
        handlerMap.put(decodeString(23, '\0', 782).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                return newVideoHandler(self, (TJVideoListener) args.get(0), context);
            }
        });
        handlerMap.put(decodeString(31, '\0', 805).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                return newAdUnitWebViewHandler(self, (TJAdUnit.TJAdUnitWebViewListener) args.get(0), context);
            }
        });
        handlerMap.put(decodeString(29, '\0', 836).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                return newAdUnitVideoHandler(self, (TJAdUnit.TJAdUnitVideoListener) args.get(0), context);
            }
        });
        handlerMap.put(decodeString(32, '\0', 865).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                return newPlacementVideoHandler(self, (TJPlacementVideoListener) args.get(0), context);
            }
        });
        handlerMap.put(decodeString(23, '\ue6fa', 897).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                return newActionRequestHandler(self, (TJActionRequest) args.get(0), context);
            }
        });
        handlerMap.put(decodeString(31, '\u4264', 920).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                return newCurrencyAwardListener(self, (TJAwardCurrencyListener) args.get(0), context);
            }
        });
        handlerMap.put(decodeString(25, '\0', 951).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                return newMraidForwarder(self, (MraidViewListener) args.get(0), context);
            }
        });
        handlerMap.put(decodeString(14, '\0', 976).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object invoke(List<Object> args, EventContext context) {
                return newPlayerForwarder(self, (Player) args.get(0), context);
            }
        });
        int step = callCounter + 91;
        counterState = step % 128;
        if ((step % 2 != 0 ? 48 : 27) != 27) {
            try {
                ((AdEventReporter) null).superHashCode();
                return handlerMap;
            } catch (Throwable th) {
                throw th;
            }
        }
        return handlerMap;
    }

    /**
     * Returns the name from the wrapper as is, including the generated empty string when the
     * Tapjoy SDK is disabled.
     */
    static String placementDataName(TJPlacementData placementData) {
        int step = counterState + 125;
        callCounter = step % 128;
        int parity = step % 2;
        String result = safedk_TJPlacementData_getPlacementName(placementData);
        int next = callCounter + 99;
        counterState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 92 / 0;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    static String placementDataUrl(TJPlacementData placementData) {
        int step = counterState + 31;
        callCounter = step % 128;
        int parity = step % 2;
        String result = safedk_TJPlacementData_getUrl(placementData);
        int next = callCounter + 7;
        counterState = next % 128;
        if ((next % 2 != 0 ? 32 : 47) != 47) {
            try {
                int unused = 51 / 0;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * The counter updates around the call do not touch the result; the wrapper's value is returned
     * directly.
     */
    static String placementDataHttpResponse(TJPlacementData placementData) {
        int step = counterState + 57;
        callCounter = step % 128;
        int parity = step % 2;
        String result = safedk_TJPlacementData_getHttpResponse(placementData);
        int next = counterState + 111;
        callCounter = next % 128;
        int nextParity = next % 2;
        return result;
    }

    static String placementName(TJPlacement placement) {
        int step = counterState + 71;
        callCounter = step % 128;
        int parity = step % 2;
        String result = safedk_TJPlacement_getName(placement);
        int next = counterState + 57;
        callCounter = next % 128;
        if ((next % 2 == 0 ? 66 : 21) != 21) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    static TJPlacementListener placementListener(TJPlacement placement) {
        int step = callCounter + 91;
        counterState = step % 128;
        TJPlacementListener listener;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            listener = safedk_TJPlacement_getListener(placement);
            try {
                ((AdEventReporter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            listener = safedk_TJPlacement_getListener(placement);
        }
        return listener;
    }

    /**
     * Returns null when the SDK is disabled, so callers must accept a missing video listener.
     */
    static TJPlacementVideoListener placementVideoListener(TJPlacement placement) {
        int step = callCounter + 109;
        counterState = step % 128;
        int parity = step % 2;
        TJPlacementVideoListener listener = safedk_TJPlacement_getVideoListener(placement);
        int next = callCounter + 1;
        counterState = next % 128;
        int nextParity = next % 2;
        return listener;
    }

    /**
     * When the SDK is disabled the wrapper returns early and no listener is installed, with no
     * error to the caller.
     */
    static void setPlacementVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int step = callCounter + 105;
        counterState = step % 128;
        int parity = step % 2;
        safedk_TJPlacement_setVideoListener(placement, listener);
        int next = callCounter + 5;
        counterState = next % 128;
        if ((next % 2 != 0 ? 10 : 17) != 10) {
            return;
        }
        try {
            ((AdEventReporter) null).superHashCode();
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The handler is created as an inner instance of owner, so a null owner throws
     * NullPointerException before anything else runs.
     */
    static PlacementHandler newPlacementHandler(AdEventReporter owner, TJPlacementListener listener, EventContext context) {
        PlacementHandler handler = owner.new PlacementHandler(listener, context);
        int step = counterState + 111;
        callCounter = step % 128;
        int parity = step % 2;
        return handler;
    }

    static VideoHandler newVideoHandler(AdEventReporter owner, TJVideoListener listener, EventContext context) {
        VideoHandler handler = owner.new VideoHandler(listener, context);
        int step = counterState + 113;
        callCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return handler;
        }
        try {
            int unused = 21 / 0;
            return handler;
        } catch (Throwable th) {
            throw th;
        }
    }

    static AdUnitWebViewHandler newAdUnitWebViewHandler(AdEventReporter owner, TJAdUnit.TJAdUnitWebViewListener listener, EventContext context) {
        AdUnitWebViewHandler handler = owner.new AdUnitWebViewHandler(listener, context);
        int step = callCounter + 75;
        counterState = step % 128;
        int parity = step % 2;
        return handler;
    }

    static AdUnitVideoHandler newAdUnitVideoHandler(AdEventReporter owner, TJAdUnit.TJAdUnitVideoListener listener, EventContext context) {
        AdUnitVideoHandler handler = owner.new AdUnitVideoHandler(listener, context);
        int step = callCounter + 69;
        counterState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return handler;
        }
        try {
            ((AdEventReporter) null).superHashCode();
            return handler;
        } catch (Throwable th) {
            throw th;
        }
    }

    static PlacementVideoHandler newPlacementVideoHandler(AdEventReporter owner, TJPlacementVideoListener listener, EventContext context) {
        PlacementVideoHandler handler = owner.new PlacementVideoHandler(listener, context);
        int step = counterState + 25;
        callCounter = step % 128;
        int parity = step % 2;
        return handler;
    }

    static AdEventReporter.ActionRequestHandler newActionRequestHandler(AdEventReporter owner, TJActionRequest request, EventContext context) {
        AdEventReporter.ActionRequestHandler handler = owner.new ActionRequestHandler(request, context);
        int step = counterState + 5;
        callCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return handler;
        }
        try {
            int length = ((Object[]) null).length;
            return handler;
        } catch (Throwable th) {
            throw th;
        }
    }

    static CurrencyAwardListener newCurrencyAwardListener(AdEventReporter owner, TJAwardCurrencyListener listener, EventContext context) {
        CurrencyAwardListener handler = owner.new CurrencyAwardListener(listener, context);
        int step = counterState + 79;
        callCounter = step % 128;
        int parity = step % 2;
        return handler;
    }

    static MraidForwarder newMraidForwarder(AdEventReporter owner, MraidViewListener listener, EventContext context) {
        MraidForwarder handler = owner.new MraidForwarder(listener, context);
        int step = callCounter + 125;
        counterState = step % 128;
        int parity = step % 2;
        return handler;
    }

    static PlayerForwarder newPlayerForwarder(AdEventReporter owner, Player player, EventContext context) {
        PlayerForwarder handler = owner.new PlayerForwarder(player, context);
        int step = callCounter + 89;
        counterState = step % 128;
        if ((step % 2 != 0 ? 65 : 44) != 65) {
            return handler;
        }
        try {
            ((AdEventReporter) null).superHashCode();
            return handler;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string of the given length starting at offset in charTable.
    private static String decodeString(int length, char mask, int offset) {
        // Precondition: offset + length must not exceed charTable's length, or the read throws
        // ArrayIndexOutOfBoundsException. A length of 0 yields an empty string.
        int step = callCounter + 63;
        counterState = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 59 : 33) == 59) {
            int next = callCounter + 121;
            counterState = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                // index * key is computed as a long. After XOR with the table char and the mask,
                // the cast keeps only the low 16 bits.
                chars[index] = (char) (int) (charTable[offset + index] ^ index * key ^ mask);
                index++;
                continue;
            }
            chars[index] = (char) (int) ((charTable[offset >>> index] & index + key) / mask);
            index += 73;
        }
        return new String(chars);
    }

    public static String safedk_TJPlacementData_getHttpResponse(TJPlacementData placementData) {
        Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacementData;->getHttpResponse()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.tapjoy")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        // The same signature string is passed to startMeasure and stopMeasure so the two calls are
        // paired. Changing one without the other splits the measurement.
        instance.startMeasure("com.tapjoy", "Lcom/tapjoy/TJPlacementData;->getHttpResponse()Ljava/lang/String;");
        String httpResponse = placementData.getHttpResponse();
        instance.stopMeasure("Lcom/tapjoy/TJPlacementData;->getHttpResponse()Ljava/lang/String;");
        return httpResponse;
    }

    public static String safedk_TJPlacementData_getPlacementName(TJPlacementData placementData) {
        Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacementData;->getPlacementName()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.tapjoy")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.tapjoy", "Lcom/tapjoy/TJPlacementData;->getPlacementName()Ljava/lang/String;");
        String placementName = placementData.getPlacementName();
        instance.stopMeasure("Lcom/tapjoy/TJPlacementData;->getPlacementName()Ljava/lang/String;");
        return placementName;
    }

    public static String safedk_TJPlacementData_getUrl(TJPlacementData placementData) {
        Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacementData;->getUrl()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.tapjoy")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.tapjoy", "Lcom/tapjoy/TJPlacementData;->getUrl()Ljava/lang/String;");
        String url = placementData.getUrl();
        instance.stopMeasure("Lcom/tapjoy/TJPlacementData;->getUrl()Ljava/lang/String;");
        return url;
    }

    /**
     * When disabled this returns null rather than a generated object, unlike the String wrappers.
     */
    public static TJPlacementListener safedk_TJPlacement_getListener(TJPlacement placement) {
        Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacement;->getListener()Lcom/tapjoy/TJPlacementListener;");
        if (!DexBridge.isSDKEnabled("com.tapjoy")) {
            return null;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.tapjoy", "Lcom/tapjoy/TJPlacement;->getListener()Lcom/tapjoy/TJPlacementListener;");
        TJPlacementListener listener = placement.getListener();
        instance.stopMeasure("Lcom/tapjoy/TJPlacement;->getListener()Lcom/tapjoy/TJPlacementListener;");
        return listener;
    }

    public static String safedk_TJPlacement_getName(TJPlacement placement) {
        Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacement;->getName()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.tapjoy")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.tapjoy", "Lcom/tapjoy/TJPlacement;->getName()Ljava/lang/String;");
        String name = placement.getName();
        instance.stopMeasure("Lcom/tapjoy/TJPlacement;->getName()Ljava/lang/String;");
        return name;
    }

    public static TJPlacementVideoListener safedk_TJPlacement_getVideoListener(TJPlacement placement) {
        Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacement;->getVideoListener()Lcom/tapjoy/TJPlacementVideoListener;");
        if (!DexBridge.isSDKEnabled("com.tapjoy")) {
            return null;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.tapjoy", "Lcom/tapjoy/TJPlacement;->getVideoListener()Lcom/tapjoy/TJPlacementVideoListener;");
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        instance.stopMeasure("Lcom/tapjoy/TJPlacement;->getVideoListener()Lcom/tapjoy/TJPlacementVideoListener;");
        return videoListener;
    }

    /**
     * When disabled, the placement keeps whatever video listener it already had.
     */
    public static void safedk_TJPlacement_setVideoListener(TJPlacement placement, TJPlacementVideoListener videoListener) {
        Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJPlacement;->setVideoListener(Lcom/tapjoy/TJPlacementVideoListener;)V");
        if (!DexBridge.isSDKEnabled("com.tapjoy")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.tapjoy", "Lcom/tapjoy/TJPlacement;->setVideoListener(Lcom/tapjoy/TJPlacementVideoListener;)V");
        placement.setVideoListener(videoListener);
        instance.stopMeasure("Lcom/tapjoy/TJPlacement;->setVideoListener(Lcom/tapjoy/TJPlacementVideoListener;)V");
    }

    /**
     * Tapjoy.getVersion is static, so this is the only wrapper that needs no instance. It still
     * honours the enabled check and returns the generated empty string when disabled.
     */
    public static String safedk_Tapjoy_getVersion() {
        Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/Tapjoy;->getVersion()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.tapjoy")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.tapjoy", "Lcom/tapjoy/Tapjoy;->getVersion()Ljava/lang/String;");
        String version = Tapjoy.getVersion();
        instance.stopMeasure("Lcom/tapjoy/Tapjoy;->getVersion()Ljava/lang/String;");
        return version;
    }

    // Fills the static character table and its key from the packed string.
    static void runStaticInit() {
        try {
            char[] cs = new char[990];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 990);
            charTable = cs;
            key = 4811842619282533194L;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Wraps a Tapjoy player, reporting each callback before forwarding it.
    class PlayerForwarder implements ListenerHolder, Player {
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

        public PlayerForwarder(Player player, EventContext context) {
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
        public final Object getListener() {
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
    class MraidForwarder implements ListenerHolder, MraidViewListener {
        private static int flowCounterA = 1;
        private static int flowCounterB;
        private static char[] encodedChars;
        private static long decodeKey;
        private AdEventReporter adeReporter = AdEventReporter.this;
        private MraidViewListener listener;
        private EventContext eventContext;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/ce$e;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/ce$e;-><clinit>()V");
                initStaticFields();
                instance.stopMeasure("Lcom/dralatec/traceback/i/ce$e;-><clinit>()V");
            }
        }

        public MraidForwarder(MraidViewListener listener, EventContext context) {
            this.listener = listener;
            eventContext = context;
        }

        @Override
        public boolean onReady() {
            int next = flowCounterA + 43;
            flowCounterB = next % 128;
            int parity = next % 2;
            adeReporter.reportEvent(this, eventContext, decodeString(25, '\0', 0).intern());
            if ((listener != null ? 1 : 0) != 1) {
                int after = flowCounterB + 111;
                flowCounterA = after % 128;
                int afterParity = after % 2;
                return false;
            }
            int after = flowCounterA + 7;
            flowCounterB = after % 128;
            if ((after % 2 != 0 ? 1 : 0) != 1) {
                return callOnReady(listener);
            }
            boolean result = callOnReady(listener);
            try {
                int trap = 65 / 0;
                return result;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public boolean onClose() {
            int next = flowCounterB + 31;
            flowCounterA = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                adeReporter.reportEvent(this, eventContext, decodeString(58, '\0', 51).intern(), new Object[1]);
                if ((listener != null ? 75 : 76) == 75) {
                    return callOnClose(listener);
                }
            } else {
                adeReporter.reportEvent(this, eventContext, decodeString(25, '\0', 25).intern());
                if (listener != null) {
                    return callOnClose(listener);
                }
            }
            int after = flowCounterA + 73;
            flowCounterB = after % 128;
            if (after % 2 != 0) {
                try {
                    ((MraidForwarder) null).hashCode();
                    return false;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return false;
        }

        @Override
        public boolean onResize() {
            int next = flowCounterB + 21;
            flowCounterA = next % 128;
            int parity = next % 2;
            adeReporter.reportEvent(this, eventContext, decodeString(26, '\u98f1', 50).intern());
            if ((listener != null ? 12 : 47) != 47) {
                int after = flowCounterB + 65;
                flowCounterA = after % 128;
                int afterParity = after % 2;
                return callOnResize(listener);
            }
            int after = flowCounterB + 93;
            flowCounterA = after % 128;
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
            int next = flowCounterB + 59;
            flowCounterA = next % 128;
            int parity = next % 2;
            adeReporter.reportEvent(this, eventContext, decodeString(26, '\u3e3a', 76).intern());
            if ((listener != null ? 8 : 14) != 8) {
                return false;
            }
            int after = flowCounterA + 111;
            flowCounterB = after % 128;
            int afterParity = after % 2;
            return callOnExpand(listener);
        }

        public boolean onExpandClose() {
            AdEventReporter reporter = adeReporter;
            EventContext context = this.eventContext;
            int none = 0;
            reporter.reportEvent(this, context, decodeString(31, '\0', 102).intern());
            if ((listener == null ? 51 : 31) != 51) {
                int next = flowCounterB + 55;
                flowCounterA = next % 128;
                int parity = next % 2;
                boolean result = callOnExpandClose(listener);
                int after = flowCounterA + 29;
                flowCounterB = after % 128;
                if ((after % 2 != 0 ? 1 : none) != 0) {
                    try {
                        ((MraidForwarder) null).hashCode();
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
            adeReporter.reportEvent(this, eventContext, decodeString(31, '\u4bef', 133).intern());
            if ((listener != null ? 1 : 0) != 1) {
                return false;
            }
            int next = flowCounterA + 125;
            flowCounterB = next % 128;
            int parity = next % 2;
            boolean result = callOnResizeClose(listener);
            int after = flowCounterB + 107;
            flowCounterA = after % 128;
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
            int next = flowCounterB + 123;
            flowCounterA = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                adeReporter.reportEvent(this, eventContext, decodeString(30, '\0', 164).intern());
                if (listener == null) {
                    return false;
                }
            } else {
                adeReporter.reportEvent(this, eventContext, decodeString(25, '\0', 7231).intern(), new Object[1]);
                if ((listener != null ? 68 : 94) != 68) {
                    return false;
                }
            }
            boolean result = callOnEventFired(listener);
            int after = flowCounterB + 73;
            flowCounterA = after % 128;
            int parity = after % 2;
            return result;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            int next = flowCounterB + 93;
            flowCounterA = next % 128;
            int parity = next % 2;
            adeReporter.reportEvent(this, eventContext, decodeString(33, '\uf92a', 194).intern(), view, Integer.valueOf(errorCode), description, failingUrl);
            if ((listener != null ? 7 : 79) != 79) {
                int after = flowCounterB + 15;
                flowCounterA = after % 128;
                if ((after % 2 == 0 ? 1 : 0) != 1) {
                    callOnReceivedError(listener, view, errorCode, description, failingUrl);
                } else {
                    callOnReceivedError(listener, view, errorCode, description, failingUrl);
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
            int next = flowCounterA + 109;
            flowCounterB = next % 128;
            int parity = next % 2;
            adeReporter.reportEvent(this, eventContext, decodeString(31, '\0', 227).intern(), view, url, bitmap);
            if ((listener != null ? 85 : 14) == 85) {
                int after = flowCounterA + 105;
                flowCounterB = after % 128;
                int afterParity = after % 2;
                callOnPageStarted(listener, view, url, bitmap);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            int next = flowCounterB + 109;
            flowCounterA = next % 128;
            int parity = next % 2;
            AdEventReporter reporter = adeReporter;
            EventContext context = this.eventContext;
            String eventName = decodeString(32, '\uc530', 258).intern();
            Object[] args = new Object[2];
            int none = 0;
            args[0] = view;
            args[1] = url;
            reporter.reportEvent(this, context, eventName, args);
            if ((listener != null ? 41 : 20) != 20) {
                int after = flowCounterA + 39;
                flowCounterB = after % 128;
                if ((after % 2 != 0 ? 1 : none) != 1) {
                    callOnPageFinished(listener, view, url);
                } else {
                    callOnPageFinished(listener, view, url);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int last = flowCounterA + 73;
            flowCounterB = last % 128;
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
            int next = flowCounterA + 89;
            flowCounterB = next % 128;
            if (next % 2 != 0) {
                AdEventReporter reporter = adeReporter;
                EventContext context = this.eventContext;
                String eventName = decodeString(66, '\u7a2f', 26900).intern();
                Object[] args = new Object[5];
                args[1] = view;
                args[1] = url;
                reporter.reportEvent(this, context, eventName, args);
                if ((listener != null ? 1 : 0) == 1) {
                    return callShouldOverrideUrlLoading(listener, view,
                            url);
                }
            } else {
                adeReporter.reportEvent(this, this.eventContext, decodeString(42, '\u7a2f', 290).intern(), view, url);
                if (listener != null) {
                    return callShouldOverrideUrlLoading(listener, view,
                            url);
                }
            }
            int after = flowCounterA + 37;
            flowCounterB = after % 128;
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

        // The counter decides which path runs; the odd paths end in a runtime fault.
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessageIn) {
            int counter = flowCounterA + 111;
            flowCounterB = counter % 128;
            if (counter % 2 == 0) {
                adeReporter.reportEvent(this, eventContext, decodeString(34, '\u218e', 332).intern(), new Object[]{consoleMessageIn});
            } else {
                String eventName = decodeString(44, '\u218e', 30920).intern();
                Object[] args = new Object[1];
                args[1] = consoleMessageIn;
                adeReporter.reportEvent(this, eventContext, eventName, args);
            }
            if (listener == null)
                return false;
            boolean retVal = callOnConsoleMessage(listener, consoleMessageIn);
            counter = flowCounterA + 33;
            flowCounterB = counter % 128;
            if (counter % 2 != 0) {
                int fault = 39 / 0;
            }
            return retVal;
        }

        // The counter decides which path runs; the even paths end in a runtime fault.
        @Override
        public final Object getListener() {
            int counter = flowCounterB + 89;
            flowCounterA = counter % 128;
            MraidViewListener current = listener;
            if (counter % 2 == 0)
                ((MraidForwarder) null).callSuperHashCode();
            counter = flowCounterB + 65;
            flowCounterA = counter % 128;
            if (counter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return current;
        }

        // Decodes a string from the encoded character table.
        private static String decodeString(int length, char key, int offset) {
            int counter = flowCounterB + 21;
            flowCounterA = counter % 128;
            char[] chars = new char[length];
            int i = counter % 2 == 0 ? 1 : 0;
            for (; i < length; i++) {
                int loopCounter = flowCounterB + 89;
                flowCounterA = loopCounter % 128;
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(chars);
        }

        public static boolean callOnClose(MraidViewListener target) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onClose()Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/MraidViewListener;->onClose()Z");
            boolean onClose = target.onClose();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onClose()Z");
            return onClose;
        }

        public static boolean callOnConsoleMessage(MraidViewListener target, ConsoleMessage message) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onConsoleMessage(Landroid/webkit/ConsoleMessage;)Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("",
                    "Lcom/tapjoy/mraid/listener/MraidViewListener;->onConsoleMessage(Landroid/webkit/ConsoleMessage;)Z");
            boolean onConsoleMessage = target.onConsoleMessage(message);
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onConsoleMessage(Landroid/webkit/ConsoleMessage;)Z");
            return onConsoleMessage;
        }

        public static boolean callOnEventFired(MraidViewListener target) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onEventFired()Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/MraidViewListener;->onEventFired()Z");
            boolean onEventFired = target.onEventFired();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onEventFired()Z");
            return onEventFired;
        }

        public static boolean callOnExpandClose(MraidViewListener target) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onExpandClose()Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/MraidViewListener;->onExpandClose()Z");
            boolean onExpandClose = target.onExpandClose();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onExpandClose()Z");
            return onExpandClose;
        }

        public static boolean callOnExpand(MraidViewListener target) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onExpand()Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/MraidViewListener;->onExpand()Z");
            boolean onExpand = target.onExpand();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onExpand()Z");
            return onExpand;
        }

        public static void callOnPageFinished(MraidViewListener target, WebView webView, String url) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onPageFinished(Landroid/webkit/WebView;Ljava/lang/String;)V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("",
                    "Lcom/tapjoy/mraid/listener/MraidViewListener;->onPageFinished(Landroid/webkit/WebView;Ljava/lang/String;)V");
            target.onPageFinished(webView, url);
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onPageFinished(Landroid/webkit/WebView;Ljava/lang/String;)V");
        }

        public static void callOnPageStarted(MraidViewListener target, WebView webView, String url, Bitmap favicon) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onPageStarted(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("",
                    "Lcom/tapjoy/mraid/listener/MraidViewListener;->onPageStarted(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V");
            target.onPageStarted(webView, url, favicon);
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onPageStarted(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V");
        }

        public static boolean callOnReady(MraidViewListener target) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onReady()Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/MraidViewListener;->onReady()Z");
            boolean onReady = target.onReady();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onReady()Z");
            return onReady;
        }

        public static void callOnReceivedError(MraidViewListener target, WebView webView, int errorCode,
                String description, String failingUrl) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onReceivedError(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("",
                    "Lcom/tapjoy/mraid/listener/MraidViewListener;->onReceivedError(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V");
            target.onReceivedError(webView, errorCode, description, failingUrl);
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onReceivedError(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V");
        }

        public static boolean callOnResizeClose(MraidViewListener target) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onResizeClose()Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/MraidViewListener;->onResizeClose()Z");
            boolean onResizeClose = target.onResizeClose();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onResizeClose()Z");
            return onResizeClose;
        }

        public static boolean callOnResize(MraidViewListener target) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->onResize()Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("", "Lcom/tapjoy/mraid/listener/MraidViewListener;->onResize()Z");
            boolean onResize = target.onResize();
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->onResize()Z");
            return onResize;
        }

        public static boolean callShouldOverrideUrlLoading(MraidViewListener target, WebView webView, String url) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/mraid/listener/MraidViewListener;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Ljava/lang/String;)Z");
            if (!DexBridge.isSDKEnabled("")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("",
                    "Lcom/tapjoy/mraid/listener/MraidViewListener;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Ljava/lang/String;)Z");
            boolean shouldOverrideUrlLoading = target.shouldOverrideUrlLoading(webView, url);
            instance.stopMeasure("Lcom/tapjoy/mraid/listener/MraidViewListener;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Ljava/lang/String;)Z");
            return shouldOverrideUrlLoading;
        }

        static void initStaticFields() {
            encodedChars = new char[]{};
            decodeKey = 1072267094599947634L;
        }

        private int callSuperHashCode() {
            return super.hashCode();
        }
    }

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

    class VideoHandler implements ListenerHolder, TJVideoListener {

        private static int opaqueCounter = 1;
        private static char[] encodedChars;
        private static int opaqueSeed;
        private TJVideoListener listener;
        private AdEventReporter owner;
        private EventContext tracker;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/ce$i;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/ce$i;-><clinit>()V");
                initStaticData();
                instance.stopMeasure("Lcom/dralatec/traceback/i/ce$i;-><clinit>()V");
            }
        }

        public VideoHandler(TJVideoListener tJVideoListener, EventContext eventContext) {
            this.owner = AdEventReporter.this;
            this.listener = tJVideoListener;
            this.tracker = eventContext;
        }

        @Override // com.tapjoy.TJVideoListener
        public void onVideoStart() {
            this.owner.reportEvent(this, this.tracker, decode(false, "", new int[]{}).intern());
            if ((this.listener != null ? '\b' : 'C') != 'C') {
                int i3 = opaqueSeed + 91;
                opaqueCounter = i3 % 128;
                int i4 = i3 % 2;
                callOnVideoStart(this.listener);
            }
            int i5 = opaqueSeed + 77;
            opaqueCounter = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override // com.tapjoy.TJVideoListener
        public void onVideoError(int i) {
            int i2 = opaqueSeed + 77;
            opaqueCounter = i2 % 128;
            this.owner.reportEvent(this, this.tracker, decode(true, "", new int[]{}).intern(), Integer.valueOf(i));
            if ((this.listener != null ? 0 : 1) == 0) {
                int i3 = opaqueSeed + 15;
                opaqueCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    callOnVideoError(this.listener, i);
                    ((VideoHandler) null).superHashCode();
                    return;
                }
                callOnVideoError(this.listener, i);
            }
        }

        @Override // com.tapjoy.TJVideoListener
        public void onVideoComplete() {
            int i = opaqueSeed + 105;
            opaqueCounter = i % 128;
            int i2 = i % 2;
            if (i2 == 0) {
                this.owner.reportEvent(this, this.tracker, decode(true, "", new int[]{}).intern());
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.reportEvent(this, this.tracker, decode(true, "", new int[]{}).intern());
                if (this.listener == null) {
                    return;
                }
            }
            int i3 = opaqueCounter + 41;
            opaqueSeed = i3 % 128;
            if (i3 % 2 != 0) {
                callOnVideoComplete(this.listener);
                ((VideoHandler) null).superHashCode();
                return;
            }
            callOnVideoComplete(this.listener);
        }

        @Override // com.dralatec.traceback.ads.ListenerHolder
        public final Object getListener() {
            int i = opaqueCounter + 95;
            opaqueSeed = i % 128;
            Object obj = this.listener;
            int i2 = opaqueCounter + 35;
            opaqueSeed = i2 % 128;
            if (i2 % 2 != 0) {
                ((VideoHandler) null).superHashCode();
                return obj;
            }
            return obj;
        }

        // Decodes a string from the shared encoded char table.
        private static String decode(boolean z, String str, int[] iArr) {
            byte[] bArr = (str != null ? 'H' : 'B') != 'B' ? str.getBytes(StandardCharsets.ISO_8859_1) : null;
            char[] cArr = encodedChars;
            int i = 0;
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            char[] cArr2 = new char[i3];
            System.arraycopy(cArr, i2, cArr2, 0, i3);
            if ((bArr != null ? '(' : 'c') == '(') {
                char[] cArr3 = new char[i3];
                char c = 0;
                for (int i7 = 0; i7 < i3; i7++) {
                    if (bArr[i7] == 1) {
                        int i8 = opaqueCounter + 87;
                        opaqueSeed = i8 % 128;
                        if ((i8 % 2 != 0 ? 1 : 0) != 1) {
                            cArr3[i7] = (char) (((cArr2[i7] << 1) + 1) - c);
                        } else {
                            cArr3[i7] = (char) (cArr2[i7] * 0 / 0 >> c);
                        }
                    } else {
                        cArr3[i7] = (char) ((cArr2[i7] << 1) - c);
                    }
                    c = cArr3[i7];
                }
                cArr2 = cArr3;
            }
            if ((i5 > 0 ? '_' : 'N') != 'N') {
                char[] cArr4 = new char[i3];
                System.arraycopy(cArr2, 0, cArr4, 0, i3);
                int i10 = i3 - i5;
                System.arraycopy(cArr4, 0, cArr2, i10, i5);
                System.arraycopy(cArr4, i5, cArr2, 0, i10);
            }
            if (z) {
                int i11 = opaqueSeed + 27;
                opaqueCounter = i11 % 128;
                char[] cArr5 = new char[i3];
                for (int i12 = 0; i12 < i3; i12++) {
                    cArr5[i12] = cArr2[(i3 - i12) - 1];
                }
                cArr2 = cArr5;
            }
            if ((i4 > 0 ? '\f' : ')') == '\f') {
                while (i < i3) {
                    int i14 = opaqueSeed + 9;
                    opaqueCounter = i14 % 128;
                    int i15 = i14 % 2;
                    if ((i15 == 0 ? 'X' : '5') != '5') {
                        cArr2[i] = (char) (cArr2[i] >> iArr[5]);
                        i += 116;
                    } else {
                        cArr2[i] = (char) (cArr2[i] - iArr[2]);
                        i++;
                    }
                }
            }
            return new String(cArr2);
        }

        public static void callOnVideoStart(TJVideoListener tJVideoListener) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJVideoListener;->onVideoStart()V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats.getInstance().startMeasure("", "Lcom/tapjoy/TJVideoListener;->onVideoStart()V");
            tJVideoListener.onVideoStart();
            StartTimeStats.getInstance().stopMeasure("Lcom/tapjoy/TJVideoListener;->onVideoStart()V");
        }

        public static void callOnVideoError(TJVideoListener tJVideoListener, int i) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJVideoListener;->onVideoError(I)V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats.getInstance().startMeasure("", "Lcom/tapjoy/TJVideoListener;->onVideoError(I)V");
            tJVideoListener.onVideoError(i);
            StartTimeStats.getInstance().stopMeasure("Lcom/tapjoy/TJVideoListener;->onVideoError(I)V");
        }

        public static void callOnVideoComplete(TJVideoListener tJVideoListener) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJVideoListener;->onVideoComplete()V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats.getInstance().startMeasure("", "Lcom/tapjoy/TJVideoListener;->onVideoComplete()V");
            tJVideoListener.onVideoComplete();
            StartTimeStats.getInstance().stopMeasure("Lcom/tapjoy/TJVideoListener;->onVideoComplete()V");
        }

        static void initStaticData() {
            encodedChars = new char[]{};
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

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
        public final Object getListener() {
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
                    KeyMixer.mix(seedCopy, keyCopy, index);
                    decoded[index] = (char) (int) ((data[index] & seedCopy[index * 4 >> 5]) - key & salt & xorMask);
                    index += 121;
                } else {
                    KeyMixer.mix(seedCopy, keyCopy, index);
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
}
