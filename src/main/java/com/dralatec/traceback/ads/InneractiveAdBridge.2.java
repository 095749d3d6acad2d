package com.dralatec.traceback.ads;

import android.view.ViewGroup;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public abstract class InneractiveAdBridge extends BaseBridge {

    /**
     * Static helpers that route every Inneractive call through the safeGet* wrappers. Several
     * helpers check the parity of a counter step, and on one parity they throw an exception
     * deliberately and rethrow it from their own catch. Whether a call returns or throws therefore
     * depends on the counter state that earlier calls left behind.
     */
    public static final class AdListeners extends InneractiveAdBridge {
        // Encoded character table and key used by decode().
        private static char[] encodedChars;
        private static long decodeKey;
        // State for the parity checks spread through this class.
        private static int flowCounter = 1;
        /**
         * Starts at 0 while flowCounter starts at 1. Every write to either field is a value mod
         * 128, so both stay in 0..127. The fields are written without synchronization, so
         * concurrent callers can change each other's outcomes.
         */
        private static int flowCounterShadow;

        /**
         * Worked example with fresh state: step = 1 + 83 = 84, so flowCounterShadow becomes 84.
         * Then step2 = 1 + 45 = 46, which is even, so the result is returned. When step2 is odd,
         * the method throws instead.
         */
        static boolean spotIsFullscreenAd(InneractiveAdSpot spot) {
            int step = flowCounter + 83;
            flowCounterShadow = step % 128;
            int parity = step % 2;
            // When the SDK is disabled, safeGetAdContent returns null, and that null is what gets
            // passed on to safeIsFullscreenAd.
            boolean fullscreen = safeIsFullscreenAd(safeGetAdContent(spot));
            int step2 = flowCounter + 45;
            flowCounterShadow = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                return fullscreen;
            }
            try {
                // Reading length through a null array reference always throws
                // NullPointerException. The catch only rethrows it, so the caller gets the
                // exception and never the result.
                int length = ((Object[]) null).length;
                return fullscreen;
            } catch (Throwable t) {
                throw t;
            }
        }

        static boolean spotIsVideoAd(InneractiveAdSpot spot) {
            int step = flowCounter + 7;
            flowCounterShadow = step % 128;
            int parity = step % 2;
            boolean video = safeIsVideoAd(safeGetAdContent(spot));
            int step2 = flowCounter + 41;
            flowCounterShadow = step2 % 128;
            int parity2 = step2 % 2;
            return video;
        }

        static String spotClickThroughUrl(InneractiveAdSpot spot) {
            int step = flowCounterShadow + 107;
            flowCounter = step % 128;
            int parity = step % 2;
            String url = safeGetClickThroughUrl(safeGetAdContent(spot));
            int step2 = flowCounter + 87;
            flowCounterShadow = step2 % 128;
            int parity2 = step2 % 2;
            return url;
        }

        static Object fullscreenLayoutOf(InneractiveFullscreenAdActivity activity) {
            int step = flowCounter + 23;
            flowCounterShadow = step % 128;
            int parity = step % 2;
            ViewGroup group = safeGetLayout(activity);
            int step2 = flowCounterShadow + 103;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
            return group;
        }

        static InneractiveUnitController selectedUnitControllerOf(InneractiveAdSpot spot) {
            int step = flowCounterShadow + 73;
            flowCounter = step % 128;
            int parity = step % 2;
            InneractiveUnitController controller = safeGetSelectedUnitController(spot);
            int step2 = flowCounterShadow + 49;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
            return controller;
        }

        static Object selectedContentControllerOf(InneractiveUnitController controller) {
            int step = flowCounter + 63;
            flowCounterShadow = step % 128;
            InneractiveContentController contentController;
            // On an odd step, the controller is fetched first and then the call on a null
            // reference throws. The value is never returned on that path.
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                contentController = safeGetSelectedContentController(controller);
                try {
                    ((InneractiveAdBridge.AdListeners) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                contentController = safeGetSelectedContentController(controller);
            }
            return contentController;
        }

        static InneractiveContentController.EventsListener eventsListenerOf(InneractiveFullscreenVideoContentController controller) {
            int step = flowCounterShadow + 89;
            flowCounter = step % 128;
            int parity = step % 2;
            InneractiveContentController.EventsListener listener = safeGetEventsListener(controller);
            int step2 = flowCounter + 119;
            flowCounterShadow = step2 % 128;
            // Returns only when step2 is even. On an odd step2, the division by zero throws
            // ArithmeticException.
            if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                return listener;
            }
            try {
                int quotient = 7 / 0;
                return listener;
            } catch (Throwable t) {
                throw t;
            }
        }

        static void assignEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int step = flowCounter + 17;
            flowCounterShadow = step % 128;
            // On an odd step, the listener is assigned before the null call throws. The caller
            // sees an exception even though the assignment already took effect.
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                safeSetEventsListener(controller, listener);
                try {
                    ((InneractiveAdBridge.AdListeners) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                safeSetEventsListener(controller, listener);
            }
            int step2 = flowCounterShadow + 69;
            flowCounter = step2 % 128;
            // Reversed from most helpers: an odd step2 returns normally, and an even step2 reaches
            // the division by zero and throws.
            if ((step2 % 2 == 0 ? 34 : 88) != 34) {
                return;
            }
            try {
                int quotient = 86 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        static InneractiveAdSpot adSpotOf(InneractiveAdViewUnitController controller) {
            int step = flowCounterShadow + 77;
            flowCounter = step % 128;
            int parity = step % 2;
            InneractiveAdSpot spot = safeGetAdSpot(controller);
            int step2 = flowCounter + 97;
            flowCounterShadow = step2 % 128;
            int parity2 = step2 % 2;
            return spot;
        }

        /**
         * Maps a display-type name to a UnitDisplayType constant, or returns null for an unknown
         * name. A null name throws NullPointerException at hashCode(). Each hash case confirms the
         * match with equals() because different strings can share a hash.
         */
        static Enum toUnitDisplayType(String name) {
            int hashCode = name.hashCode();
            int fallbackMarker = 95;
            // Defaults to 5 (square). The case that only breaks on a match leaves this value in
            // place.
            int choice = 5;
            int zero = 0;
            switch (hashCode) {
                case -2032180703:
                    if (name.equals(decode(7, '\0', 1558).intern())) {
                        int step = flowCounterShadow + 77;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        choice = 7;
                        break;
                    }
                    choice = -1;
                    break;
                case -1841345251:
                    if (name.equals(decode(6, '\0', 1544).intern())) {
                        int step = flowCounterShadow + 95;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        break;
                    }
                    choice = -1;
                    break;
                case -1372958932:
                    if (name.equals(decode(12, '\0', 1504).intern())) {
                        choice = 0;
                        break;
                    }
                    choice = -1;
                    break;
                case -1201514634:
                    {
                        if ((name.equals(decode(8, '\0', 1550).intern()) ? 78 : 98) != 78) {
                            choice = -1;
                            break;
                        }
                        int step = flowCounterShadow + 109;
                        flowCounter = step % 128;
                        if (step % 2 == 0) {}
                        choice = 6;
                        break;
                    }
                case -77725029:
                    if ((name.equals(decode(9, '\0', 1516).intern()) ? 0 : 1) != 1) {
                        int step = flowCounterShadow + 37;
                        flowCounter = step % 128;
                        // fallbackMarker only needs to differ from 79. An even step selects
                        // interstitial (0) and an odd step selects landscape (1) for the same
                        // name.
                        if ((step % 2 != 0 ? 79 : fallbackMarker) != 79) {
                            choice = 0;
                            break;
                        }
                        choice = 1;
                        break;
                    }
                    choice = -1;
                    break;
                case 73622449:
                    if ((!name.equals(decode(5, '\uaf51', 1525).intern()) ? 1 : zero) != 1) {
                        int step = flowCounter + 93;
                        flowCounterShadow = step % 128;
                        // On an odd step, this breaks with choice still 5, so the name maps to
                        // square instead of mrect.
                        if (step % 2 != 0) {
                            break;
                        }
                        choice = 2;
                        break;
                    }
                    choice = -1;
                    break;
                case 543046670:
                    if (name.equals(decode(8, '\ub507', 1536).intern())) {
                        int step = flowCounterShadow + 17;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        choice = 4;
                        break;
                    }
                    choice = -1;
                    break;
                case 1951953708:
                    if (name.equals(decode(6, '\u3e2a', 1530).intern())) {
                        int step = flowCounterShadow + 3;
                        flowCounter = step % 128;
                        // For this name, an even step yields rewarded (4) and an odd step yields
                        // banner (3).
                        if (step % 2 == 0) {
                            choice = 4;
                            break;
                        }
                        choice = 3;
                        break;
                    }
                    choice = -1;
                    break;
                default:
                    choice = -1;
                    break;
            }
            // The values -1 and any others not listed fall to default and return null.
            switch (choice) {
                case 0:
                    return safeGetInterstitialType();
                case 1:
                    return safeGetLandscapeType();
                case 2:
                    return safeGetMrectType();
                case 3:
                    {
                        UnitDisplayType type = safeGetBannerType();
                        int step = flowCounter + 23;
                        flowCounterShadow = step % 128;
                        // When this step is odd, the banner type has already been fetched, but the
                        // null call throws before it can be returned.
                        if (step % 2 != 0) {
                            try {
                                ((InneractiveAdBridge.AdListeners) null).superHashCode();
                                return type;
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        return type;
                    }
                case 4:
                    return safeGetRewardedType();
                case 5:
                    return safeGetSquareType();
                case 6:
                    return safeGetVerticalType();
                case 7:
                    return safeGetDefaultType();
                default:
                    return null;
            }
        }

        static int mraidWebviewId() {
            int step = flowCounterShadow + 105;
            flowCounter = step % 128;
            int parity = step % 2;
            int webviewId = safeGetMraidWebviewId();
            int step2 = flowCounter + 67;
            flowCounterShadow = step2 % 128;
            // Returns only when step2 is even. An odd step2 hits the division by zero and throws.
            if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                return webviewId;
            }
            try {
                int quotient = 27 / 0;
                return webviewId;
            } catch (Throwable t) {
                throw t;
            }
        }

        static InneractiveAdBridge.AdListeners.VideoViewListenerWrapper newVideoViewListenerWrapper(InneractiveAdBridge.AdListeners owner,
                IArichMediaVideoView.BaseVideoViewListener listener, WrapperContext context) {
            // Creating an inner-class instance needs an enclosing object. A null owner throws
            // NullPointerException here.
            InneractiveAdBridge.AdListeners.VideoViewListenerWrapper wrapper = owner.new VideoViewListenerWrapper(listener, context);
            int step = flowCounterShadow + 63;
            flowCounter = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        static FullscreenListenerWrapper newFullscreenListenerWrapper(InneractiveAdBridge.AdListeners owner,
                InneractiveFullscreenAdEventsListener listener, WrapperContext context) {
            FullscreenListenerWrapper wrapper = owner.new FullscreenListenerWrapper(listener, context);
            int step = flowCounter + 115;
            flowCounterShadow = step % 128;
            // An odd step throws after the wrapper is built, so the wrapper never reaches the
            // caller.
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return wrapper;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return wrapper;
        }

        static VideoContentListenerWrapper newVideoContentListenerWrapper(InneractiveAdBridge.AdListeners owner,
                VideoContentListener listener, WrapperContext context) {
            VideoContentListenerWrapper wrapper = owner.new VideoContentListenerWrapper(listener, context);
            int step = flowCounter + 41;
            flowCounterShadow = step % 128;
            // An even step returns the wrapper, and an odd step reaches the null array access and
            // throws.
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                return wrapper;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }

        static Object newBrowserListenerWrapper(InneractiveAdBridge.AdListeners owner,
                InneractiveInternalBrowserActivity.InternalBrowserListener listener, WrapperContext context) {
            BrowserListenerWrapper wrapper = owner.new BrowserListenerWrapper(listener, context);
            int step = flowCounter + 7;
            flowCounterShadow = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        // Decodes a string of the given length from the encoded character table.
        private static String decode(int length, char mask, int offset) {
            // Builds a string of the given length by XOR-ing table entries from offset onward.
            // offset + length must not exceed the table size.
            int step = flowCounter + 31;
            flowCounterShadow = step % 128;
            char[] chars;
            int index;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }
            int loopStep = flowCounter + 29;
            while (true) {
                flowCounterShadow = loopStep % 128;
                int parity = loopStep % 2;
                if ((index < length ? 0 : 1) == 1) {
                    return new String(chars);
                }
                // index * decodeKey is a long, so the XOR is done in long arithmetic. The cast
                // keeps only the low 16 bits as a char.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
                loopStep = flowCounter + 1;
            }
        }

        /**
         * Every safeGet* method follows the same pattern. It logs the call, skips the SDK entirely
         * when "com.inneractive" is disabled, and otherwise times the single SDK call between
         * startMeasure and stopMeasure.
         */
        public static String safeGetVersion() {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveAdManager;->getVersion()Ljava/lang/String;");

            // When disabled, the string and request getters return DexBridge.generateEmptyObject,
            // while the object getters further down return null. Callers must handle both
            // outcomes.
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/external/InneractiveAdManager;->getVersion()Ljava/lang/String;");
            String version = InneractiveAdManager.getVersion();
            // There is no finally block, so if the SDK call throws, stopMeasure is never reached
            // and the exception propagates.
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveAdManager;->getVersion()Ljava/lang/String;");

            return version;
        }


        public static String safeGetSpotId(InneractiveAdRequest adRequest) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveAdRequest;->getSpotId()Ljava/lang/String;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/external/InneractiveAdRequest;->getSpotId()Ljava/lang/String;");
            // A null adRequest is only dereferenced when the SDK is enabled. When disabled, this
            // method returns before touching it.
            String spotId = adRequest.getSpotId();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveAdRequest;->getSpotId()Ljava/lang/String;");

            return spotId;
        }

        /**
         * Returns null when the SDK is disabled. spotIsFullscreenAd, spotIsVideoAd and
         * spotClickThroughUrl pass that null on unchanged.
         */
        public static com.fyber.inneractive.sdk.c.f safeGetAdContent(InneractiveAdSpot spot) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;->getAdContent()Lcom/fyber/inneractive/sdk/c/f;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;->getAdContent()Lcom/fyber/inneractive/sdk/c/f;");
            com.fyber.inneractive.sdk.c.f adcontent = spot.getAdContent();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;->getAdContent()Lcom/fyber/inneractive/sdk/c/f;");

            return adcontent;
        }

        public static InneractiveAdRequest safeGetCurrentProcessedRequest(InneractiveAdSpot spot) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;->getCurrentProcessedRequest()Lcom/fyber/inneractive/sdk/external/InneractiveAdRequest;");

            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return (InneractiveAdRequest) DexBridge.generateEmptyObject("Lcom/fyber/inneractive/sdk/external/InneractiveAdRequest;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;->getCurrentProcessedRequest()Lcom/fyber/inneractive/sdk/external/InneractiveAdRequest;");
            InneractiveAdRequest inneractiveAdRequest = spot.getCurrentProcessedRequest();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;->getCurrentProcessedRequest()Lcom/fyber/inneractive/sdk/external/InneractiveAdRequest;");

            return inneractiveAdRequest;
        }

        /**
         * Returns null when disabled, which selectedUnitControllerOf then hands back to its
         * caller.
         */
        public static InneractiveUnitController safeGetSelectedUnitController(InneractiveAdSpot spot) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;->getSelectedUnitController()Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;->getSelectedUnitController()Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;");
            InneractiveUnitController inneractiveUnitController = spot.getSelectedUnitController();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;->getSelectedUnitController()Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;");

            return inneractiveUnitController;
        }

        /**
         * Returns null when disabled, and adSpotOf passes that null back to its caller.
         */
        public static InneractiveAdSpot safeGetAdSpot(InneractiveAdViewUnitController controller) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveAdViewUnitController;->getAdSpot()Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/external/InneractiveAdViewUnitController;->getAdSpot()Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;");
            InneractiveAdSpot inneractiveAdSpot = controller.getAdSpot();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveAdViewUnitController;->getAdSpot()Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;");

            return inneractiveAdSpot;
        }

    }
}
