package com.dralatec.traceback.ads;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJVideoListener;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.listener.MraidViewListener;
import com.tapjoy.mraid.listener.Player;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps action names to handlers that either read Tapjoy placement data or wrap Tapjoy listeners in
 * inner handler classes. Every direct Tapjoy call goes through a safedk_ wrapper that logs the
 * call, checks whether the Tapjoy SDK is enabled and times it.
 */
public final class AdEventReporter extends BaseBridge {
    /**
     * decodeString reads charTable[offset + i] for each i below length, so every key's offset plus
     * length must stay within this table.
     */
    private static char[] charTable;
    private static long key;
    /**
     * Both counters are only written as a non-negative sum % 128, starting from 1 and 0, so they
     * stay in 0..127 and never overflow. None of the returned values depend on them.
     */
    private static int callCounter = 1;
    private static int counterState;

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
                return newVideoHandler(self, (VideoHandler) args.get(0), context);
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
}
