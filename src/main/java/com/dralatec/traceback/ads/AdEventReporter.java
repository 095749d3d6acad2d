package com.dralatec.traceback.ads;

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
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.mraid.listener.MraidViewListener;
import com.tapjoy.mraid.listener.Player;
import com.tapjoy.mraid.util.MraidPlayer;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.BasicWebView;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

public final class AdEventReporter extends BaseBridge {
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
                return ActionHandler.class;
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
        // The version is fetched before the parity check. Any side effects of tapjoyGetVersion
        // therefore happen even on calls that then throw.
        String version = tapjoyGetVersion();
        // An even step (counterState + 19) throws NullPointerException and the fetched version is
        // discarded. For example, counterState 1 gives 20, which throws, while counterState 0
        // gives 19, which returns the version.
        if (next % 2 == 0) {
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return version;
    }
}
