/*
 * Exposes two Inneractive ad SDK APIs to an agent through bridges. Each bridge resolves class
 * names to SDK classes and builds a table of named handlers that read or set SDK state, or wrap a
 * caller's listener. Each wrapper reports a callback to its owning bridge first, then passes it on
 * to the original listener when one exists. Many SDK reads and forwards go through helpers that
 * log, check DexBridge.isSDKEnabled, and time the real call with StartTimeStats, returning null,
 * false, 0 or a generated empty object when the SDK is off. Lookup keys and event names come from
 * decode routines over static tables that class initializers fill only while the com.dralatec SDK
 * is enabled. Static counters, kept modulo 128, advance on most calls, and their parity picks
 * branches, so some lookups depend on which calls ran earlier.
 */
package com.dralatec.traceback.ads;

import android.view.ViewGroup;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.dralatec.traceback.IAgent;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared base of the two concrete bridges below. It adds only a constructor and the rethrow helper
 * to BaseBridge. Each subclass supplies its own class lookup, SDK version and table of named
 * handlers.
 */
public abstract class InneractiveAdBridge extends BaseBridge {
    /**
     * Package-private, so code outside this package cannot build bridges through it. Both
     * arguments pass unchanged to BaseBridge.
     */
    InneractiveAdBridge(String _pkg, IAgent agent) {
        super(_pkg, agent);
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return value is never produced. It exists only so a caller
        // can write "throw rethrow(e)", which tells the compiler the path ends there. The erased
        // cast means the original throwable leaves unchanged, whatever its type.
        throw (T) thrown;
    }

    /**
     * Bridge over the com.fyber.inneractive SDK. The agent finds classes through findClass and
     * runs named handlers from buildCallbacks. Handlers that take a listener return one of the
     * inner wrapper classes, created with this bridge as enclosing instance. Each wrapped callback
     * is therefore reported back through this object before it reaches the original listener.
     */
    public final static class AdListeners extends InneractiveAdBridge {
        // Data used by decodeString.
        private static char[] encodedChars;
        /**
         * Multiplied by the char index and XORed into each decoded char by decodeString; the char
         * cast keeps only the low 16 bits of that long product. Only initStatics assigns it, so it
         * keeps its default when the static block skips initStatics.
         */
        private static long decodeKey;
        // Opaque control-flow state shared by the methods of this class.
        private static int flowState = 1;
        /**
         * flowState and flowStep are only ever written as a sum modulo 128. Every sum adds a
         * positive constant to one of these non-negative fields, so both stay within 0..127.
         * Several lookups below take their result from the parity of such a sum, so they depend on
         * which methods ran earlier.
         */
        private static int flowStep;

        static {
            // The execution marker is logged on every class initialization, whether or not the SDK
            // check below passes.
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bz$e;-><clinit>()V");
            // If the SDK is disabled, initStatics is skipped, so the decode data keeps its
            // default field values.
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                // The timing brackets only initStatics. If it throws, stopMeasure is never
                // reached, and the exception surfaces as ExceptionInInitializerError when the
                // class is first used.
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bz$e;-><clinit>()V");
                initStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/bz$e;-><clinit>()V");
            }
        }

        /**
         * Passes both arguments to the base constructor. Every field of this class is static, so
         * the instance holds no state of its own here.
         */
        public AdListeners(String _pkg, IAgent agent) {
            super(_pkg, agent);
        }

        @Override
        public final String getSdkVersion() {
            // The counter updates around the read do not change the returned string. With flowStep
            // at 0 the first sum is 123, so flowState becomes 123. The second sum, 119, is odd, so
            // the plain return at the end is taken.
            int i = flowStep + 123;
            flowState = i % 128;
            int i1 = i % 2;
            // When DexBridge reports the Inneractive SDK disabled, this is the generated empty
            // String, not a version read from the SDK.
            String s = safeGetVersion();
            int i2 = flowStep + 119;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                // Deliberately dereferences null on this branch.
                ((AdListeners) null).superHashCode();
                return s;
            }
            return s;
        }

        @Override
        final Class findClass(String _fqn) {
            // A null name throws NullPointerException here. The hash only narrows the choice. Each
            // case still confirms the name with equals against a decoded constant, because
            // different strings can share a hash.
            int hashCode = _fqn.hashCode();
            int index = 0;
            // A successful match leaves this labeled block with "break match", which skips the
            // index = -1 reset at its end. A case whose equals check fails, and the default, use a
            // plain break that exits only the switch and so falls into the reset.
            match: {
                switch (hashCode) {
                    case -2099265035:
                        // The parity of flowState + 29 picks the index. With flowState at 1 the
                        // sum is 30, which is even, so index 28 gives AdListeners.VideoListener.
                        // An odd sum gives 16 and InneractiveUnitController. The same name can
                        // therefore resolve to different classes on different calls.
                        if (_fqn.equals(decodeString(23, '\u5948', 855).intern())) {
                            int i2 = flowState + 29;
                            flowStep = i2 % 128;
                            if (i2 % 2 != 0) {
                                index = 16;
                                break match;
                            }
                            index = 28;
                            break match;
                        }
                        break;
                    case -2005361359:
                        if (_fqn.equals(decodeString(25, '\0', 878).intern())) {
                            index = 29;
                            break match;
                        }
                        break;
                    case -1764994669:
                        if (_fqn.equals(decodeString(10, '\u1131', 1106).intern())) {
                            index = 38;
                            break match;
                        }
                        break;
                    case -1757761411:
                        if (_fqn.equals(decodeString(27, '\0', 1045).intern())) {
                            // This match only advances the counters; index 35 is always set here,
                            // which resolves to VideoContentListenerAdapter.
                            int i2 = flowStep + 1;
                            flowState = i2 % 128;
                            int i3 = i2 % 2;
                            index = 35;
                            break match;
                        }
                        break;
                    case -1751837367:
                        if (_fqn.equals(decodeString(31, '\0', 105).intern())) {
                            index = 2;
                            break match;
                        }
                        break;
                    case -1661930846:
                        if (_fqn.equals(decodeString(80, '\u1e68', 247).intern())) {
                            index = 5;
                            break match;
                        }
                        break;
                    case -1642705440:
                        if (_fqn.equals(decodeString(22, '\0', 833).intern())) {
                            index = 27;
                            break match;
                        }
                        break;
                    case -1611796569:
                        if (_fqn.equals(decodeString(37, '\u84e8', 693).intern())) {
                            index = 22;
                            break match;
                        }
                        break;
                    case -1594706929:
                        if (_fqn.equals(decodeString(43, '\0', 341).intern())) {
                            index = 7;
                            break match;
                        }
                        break;
                    case -1452673136:
                        if (_fqn.equals(decodeString(20, '\0', 456).intern())) {
                            index = 11;
                            break match;
                        }
                        break;
                    case -1416924679:
                        if (_fqn.equals(decodeString(39, '\uff0b', 794).intern())) {
                            index = 26;
                            break match;
                        }
                        break;
                    case -1264220508:
                        if (_fqn.equals(decodeString(31, '\u04c9', 589).intern())) {
                            index = 17;
                            break match;
                        }
                        break;
                    case -1205203919:
                        if (_fqn.equals(decodeString(43, '\0', 650).intern())) {
                            index = 21;
                            break match;
                        }
                        break;
                    case -1190251081:
                        if (_fqn.equals(decodeString(35, '\u081f', 950).intern())) {
                            index = 32;
                            break match;
                        }
                        break;
                    case -955341033:
                        if (_fqn.equals(decodeString(10, '\0', 1072).intern())) {
                            index = 36;
                            break match;
                        }
                        break;
                    case -913179664:
                        if (_fqn.equals(decodeString(13, '\u6062', 384).intern())) {
                            // The parity result i3 is never read, so every match here gives index
                            // 8 and IAbaseWebView.
                            int i2 = flowState + 83;
                            flowStep = i2 % 128;
                            int i3 = i2 % 2;
                            index = 8;
                            break match;
                        }
                        break;
                    case -758374370:
                        if (_fqn.equals(decodeString(39, '\0', 985).intern())) {
                            // With flowState at 1 the sum is 102, which is even, so index 33 gives
                            // InneractiveAdViewVideoContentController. An odd sum gives 44, which
                            // no case of the second switch handles, so the method returns null for
                            // this name.
                            int i2 = flowState + 101;
                            flowStep = i2 % 128;
                            if (i2 % 2 != 0) {
                                index = 44;
                                break match;
                            }
                            index = 33;
                            break match;
                        }
                        break;
                    case -587023626:
                        if (_fqn.equals(decodeString(24, '\0', 1082).intern())) {
                            index = 37;
                            break match;
                        }
                        break;
                    case -312786562:
                        if (_fqn.equals(decodeString(34, '\u9b8f', 0).intern())) {
                            // Index still holds 0 from its initializer, so this match resolves
                            // through case 0 to InneractiveInternalBrowserActivity.
                            break match;
                        }
                        break;
                    case -50587944:
                        if (_fqn.equals(decodeString(15, '\u278b', 620).intern())) {
                            index = 18;
                            break match;
                        }
                        break;
                    case 82:
                        if (_fqn.equals(decodeString(1, '\u8240', 649).intern())) {
                            // The counter step here does not affect the result: every match gives
                            // index 20 and the SDK's R class.
                            int i2 = flowStep + 113;
                            flowState = i2 % 128;
                            int i3 = i2 % 2;
                            index = 20;
                            break match;
                        }
                        break;
                    case 83843:
                        if (_fqn.equals(decodeString(3, '\0', 903).intern())) {
                            index = 30;
                            break match;
                        }
                        break;
                    case 114221977:
                        if (_fqn.equals(decodeString(28, '\0', 536).intern())) {
                            index = 15;
                            break match;
                        }
                        break;
                    case 218220615:
                        if (_fqn.equals(decodeString(24, '\u6340', 497).intern())) {
                            int i2 = flowState + 101;
                            flowStep = i2 % 128;
                            int i3 = i2 % 2;
                            index = 13;
                            break match;
                        }
                        break;
                    case 294386593:
                        if (_fqn.equals(decodeString(17, '\u8946', 439).intern())) {
                            index = 10;
                            break match;
                        }
                        break;
                    case 334157136:
                        if (_fqn.equals(decodeString(20, '\0', 1116).intern())) {
                            index = 39;
                            break match;
                        }
                        break;
                    case 598324252:
                        if (_fqn.equals(decodeString(25, '\u56df', 564).intern())) {
                            index = 16;
                            break match;
                        }
                        break;
                    case 652259752:
                        if (_fqn.equals(decodeString(44, '\0', 906).intern())) {
                            index = 31;
                            break match;
                        }
                        break;
                    case 738089914:
                        if (_fqn.equals(decodeString(14, '\0', 327).intern())) {
                            index = 6;
                            break match;
                        }
                        break;
                    case 778319234:
                        if (_fqn.equals(decodeString(21, '\0', 1024).intern())) {
                            int i2 = flowStep + 73;
                            flowState = i2 % 128;
                            int i3 = i2 % 2;
                            index = 34;
                            break match;
                        }
                        break;
                    case 809010015:
                        if (_fqn.equals(decodeString(23, '\uc61d', 750).intern())) {
                            index = 24;
                            break match;
                        }
                        break;
                    case 986039922:
                        if (_fqn.equals(decodeString(20, '\0', 730).intern())) {
                            index = 23;
                            break match;
                        }
                        break;
                    case 996606931:
                        if (_fqn.equals(decodeString(15, '\u9928', 521).intern())) {
                            index = 14;
                            break match;
                        }
                        break;
                    case 1228326139:
                        if (_fqn.equals(decodeString(42, '\0', 397).intern())) {
                            index = 9;
                            break match;
                        }
                        break;
                    case 1840053850:
                        if (_fqn.equals(decodeString(71, '\0', 34).intern())) {
                            int i2 = flowState + 43;
                            flowStep = i2 % 128;
                            int i3 = i2 % 2;
                            index = 1;
                            break match;
                        }
                        break;
                    case 1945237502:
                        if (_fqn.equals(decodeString(43, '\ue6c8', 204).intern())) {
                            int i2 = flowState + 111;
                            flowStep = i2 % 128;
                            int i3 = i2 % 2;
                            index = 4;
                            break match;
                        }
                        break;
                    case 1956883725:
                        if (_fqn.equals(decodeString(14, '\0', 635).intern())) {
                            index = 19;
                            break match;
                        }
                        break;
                    case 2019288557:
                        if (_fqn.equals(decodeString(68, '\0', 136).intern())) {
                            // Either parity gives the same class, because indexes 2 and 3 both map
                            // to InneractiveFullscreenAdActivity in the second switch.
                            int i2 = flowState + 75;
                            flowStep = i2 % 128;
                            if (i2 % 2 != 0) {
                                index = 2;
                                break match;
                            }
                            index = 3;
                            break match;
                        }
                        break;
                    case 2082429859:
                        if (_fqn.equals(decodeString(21, '\u6a28', 773).intern())) {
                            index = 25;
                            break match;
                        }
                        break;
                    case 2110184418:
                        if (_fqn.equals(decodeString(21, '\u0015', 476).intern())) {
                            index = 12;
                            break match;
                        }
                        break;
                    default:
                        break;
                }
                // Reached only when no case matched, so the second switch falls to its default and
                // the method returns null.
                index = -1;
            }
            // Some classes sit behind a pair of indexes (0 and 1, 2 and 3, 4 and 5, 6 and 7, 8 and
            // 9). Two names, or one name under different counter parity, can therefore return the
            // same class.
            switch (index) {
                case 0:
                case 1: return InneractiveInternalBrowserActivity.class;
                case 2:
                case 3: return InneractiveFullscreenAdActivity.class;
                case 4:
                case 5: return InneractiveRichMediaVideoPlayerActivityCore.class;
                case 6:
                case 7: return IAmraidWebView.class;
                case 8:
                case 9: return IAbaseWebView.class;
                case 10: return InneractiveAdSpot.class;
                case 11: return InneractiveAdRequest.class;
                case 12: return InneractiveAdRenderer.class;
                case 13: return InneractiveMediationName.class;
                case 14: return IAConfigManager.class;
                case 15: return InneractiveContentController.class;
                case 16: return InneractiveUnitController.class;
                case 17: return InneractiveAdViewUnitController.class;
                case 18: return UnitDisplayType.class;
                case 19: return InneractiveUnitController.EventsListener.class;
                case 20: return R.class;
                case 21: return InneractiveFullscreenVideoContentController.class;
                case 22: return InneractiveFullscreenAdEventsListener.class;
                case 23: return VideoContentListener.class;
                case 24: return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 25: return IArichMediaVideoView.BaseVideoViewListener.class;
                case 26: return FullscreenEventForwarder.class;
                case 27: return VideoContentBridge.class;
                case 28: return AdListeners.VideoListener.class;
                case 29: return BrowserListener.class;
                case 30: return Tap.class;
                case 31: return InneractiveFullscreenAdEventsListenerAdapter.class;
                case 32: return InneractiveFullscreenUnitController.class;
                case 33: return InneractiveAdViewVideoContentController.class;
                case 34: return InneractiveUnitController.EventsListenerAdapter.class;
                case 35: return VideoContentListenerAdapter.class;
                case 36: return IAMraidKit.class;
                case 37: return IAmraidWebViewController.class;
                case 38: return IAVideoKit.class;
                case 39: return IArichMediaVideoView.class;
                // Catches -1 from the reset and any index the first switch can set without a
                // matching case here, such as 44.
                default: return null;
            }
        }

        @Override
        final Map<String, ActionHandler> buildCallbacks() {
            // Each call builds a fresh map with new handler objects. Keys are decoded constants,
            // so if two decoded keys were equal the later put would replace the earlier handler.
            // Handlers cast positional entries of their argument list: a short list throws
            // IndexOutOfBoundsException and a wrong type throws ClassCastException.
            Map<String, ActionHandler> cbs = new HashMap<>();
            // Kept so the anonymous handlers can pass this bridge to the wrapper factories. Those
            // factories need it as the enclosing instance of the inner wrapper classes.
            final AdListeners self = this;

            cbs.put(decodeString(26, '\0', 1136).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // Expects the ad spot at position 0. The request comes back through
                    // getCurrentProcessedRequest and its SafeDK helper.
                    return AdListeners.getCurrentProcessedRequest((InneractiveAdSpot) args.get(0));
                }
            });

            cbs.put(decodeString(9, '\u2fac', 1162).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // Expects a request, such as the one the previous handler returns, so the two
                    // can be chained to reach a spot id.
                    return AdListeners.getSpotId((InneractiveAdRequest) args.get(0));
                }
            });

            cbs.put(decodeString(12, '\0', 1171).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // Returns the raw value of the spot's getAdContent as an Object, or null when
                    // the SDK is disabled.
                    return AdListeners.getAdContent((InneractiveAdSpot) args.get(0));
                }
            });

            cbs.put(decodeString(14, '\u052f', 1183).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // This check and the video check each fetch the content from the spot again
                    // before querying it; nothing is cached between calls.
                    return AdListeners.spotIsFullscreenAd((InneractiveAdSpot) args.get(0));
                }
            });

            cbs.put(decodeString(9, '\0', 1197).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.spotIsVideoAd((InneractiveAdSpot) args.get(0));
                }
            });

            cbs.put(decodeString(18, '\uc329', 1206).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.spotClickThroughUrl((InneractiveAdSpot) args.get(0));
                }
            });

            cbs.put(decodeString(9, '\u1344', 1224).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // Expects the fullscreen activity itself at position 0, not a spot.
                    return AdListeners.fullscreenLayoutOf((InneractiveFullscreenAdActivity) args.get(0));
                }
            });

            cbs.put(decodeString(25, '\uf624', 1233).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // Returns the spot's selected unit controller. The next handler accepts
                    // exactly that type, so they can be chained.
                    return AdListeners.selectedUnitControllerOf((InneractiveAdSpot) args.get(0));
                }
            });

            cbs.put(decodeString(28, '\u04d8', 1258).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // Takes the unit controller the previous handler returns and yields its
                    // selected content controller.
                    return AdListeners.selectedContentControllerOf((InneractiveUnitController) args.get(0));
                }
            });

            cbs.put(decodeString(17, '\0', 1286).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // The argument must be the fullscreen video kind of content controller; any
                    // other controller fails the cast.
                    return AdListeners.eventsListenerOf((InneractiveFullscreenVideoContentController) args.get(0));
                }
            });

            cbs.put(decodeString(17, '\uf7fe', 1303).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // Two arguments: the content controller, then the listener. The
                    // VideoContentListener cast is passed to a parameter typed
                    // InneractiveContentController.EventsListener, so that listener type must be a
                    // subtype of it for this to compile. Returns null because the setter is void.
                    AdListeners.assignEventsListener((InneractiveContentController) args.get(0), (VideoContentListener) args.get(1));
                    return null;
                }
            });

            cbs.put(decodeString(9, '\0', 1320).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // Reads the spot owning a banner-view unit controller.
                    return AdListeners.adSpotOf((InneractiveAdViewUnitController) args.get(0));
                }
            });

            cbs.put(decodeString(22, '\ub1c0', 1329).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // The string is mapped by toUnitDisplayType; unknown names give null.
                    return AdListeners.toUnitDisplayType((String) args.get(0));
                }
            });

            cbs.put(decodeString(20, '\0', 1351).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // Takes no arguments; the list is ignored.
                    return AdListeners.mraidWebviewId();
                }
            });

            cbs.put(decodeString(29, '\0', 1371).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // The handler's EventContext becomes the wrapper's session, so the wrapper
                    // reports every callback under the context it was created with.
                    return AdListeners.newVideoViewListenerWrapper(self, (IArichMediaVideoView.BaseVideoViewListener) args.get(0), _source);
                }
            });

            cbs.put(decodeString(45, '\u6d40', 1400).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // Same pattern for fullscreen events; the context is stored in the wrapper's
                    // ad field.
                    return AdListeners.newFullscreenListenerWrapper(self, (InneractiveFullscreenAdEventsListener) args.get(0), _source);
                }
            });

            cbs.put(decodeString(28, '\u2e2a', 1445).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // The wrapper keeps the bridge in its outer field and reports video content
                    // events through it.
                    return AdListeners.newVideoContentListenerWrapper(self, (VideoContentListener) args.get(0), _source);
                }
            });

            cbs.put(decodeString(31, '\u6a09', 1473).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // Browser listener wrappers are returned as Object; the context becomes their
                    // session field.
                    return AdListeners.newBrowserListenerWrapper(self,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), _source);
                }
            });

            // These counter updates run after every entry is in place and do not affect the
            // returned map.
            int i = flowState + 3;
            flowStep = i % 128;
            int i1 = i % 2;
            return cbs;
        }

        /**
         * Both parity branches fetch the request through the same helper, so the counters do not
         * change which request is returned. When the SDK is disabled the result is the generated
         * empty InneractiveAdRequest.
         */
        static InneractiveAdRequest getCurrentProcessedRequest(InneractiveAdSpot spot) {
            int i = flowState + 41;
            flowStep = i % 128;
            InneractiveAdRequest request;
            if (i % 2 != 0) {
                request = safeGetCurrentProcessedRequest(spot);
                // Deliberately dereferences null on this branch.
                ((AdListeners) null).superHashCode();
            } else {
                request = safeGetCurrentProcessedRequest(spot);
            }
            int i1 = flowStep + 73;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            return request;
        }

        /**
         * A null request throws NullPointerException only when the SDK is enabled. The disabled
         * path returns the generated empty String before touching the request.
         */
        static String getSpotId(InneractiveAdRequest request) {
            int i = flowStep + 77;
            flowState = i % 128;
            int i1 = i % 2;
            String s = safeGetSpotId(request);
            int i2 = flowState + 41;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }

        /**
         * Widens the content value to Object for the handler table; it is null when the SDK is
         * disabled.
         */
        static Object getAdContent(InneractiveAdSpot spot) {
            int i = flowStep + 41;
            flowState = i % 128;
            int i1 = i % 2;
            com.fyber.inneractive.sdk.c.f content = safeGetAdContent(spot);
            int i2 = flowStep + 117;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return content;
        }

        /**
         * Worked example with fresh state: step = 1 + 83 = 84, so flowStep becomes 84.
         * Then step2 = 1 + 45 = 46, which is even, so the result is returned. When step2 is odd,
         * the method throws instead.
         */
        static boolean spotIsFullscreenAd(InneractiveAdSpot spot) {
            int step = flowState + 83;
            flowStep = step % 128;
            int parity = step % 2;
            // The order of calls shapes disabled mode. safeGetAdContent returns null, then
            // safeIsFullscreenAd returns false before it touches its argument, so no exception
            // arises. When enabled, a spot whose getAdContent returns null makes
            // content.isFullscreenAd() throw NullPointerException.
            boolean fullscreen = safeIsFullscreenAd(safeGetAdContent(spot));
            int step2 = flowState + 45;
            flowStep = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                return fullscreen;
            }
            try {
                int length = ((Object[]) null).length;
                return fullscreen;
            } catch (Throwable t) {
                throw t;
            }
        }

        static boolean spotIsVideoAd(InneractiveAdSpot spot) {
            int step = flowState + 7;
            flowStep = step % 128;
            int parity = step % 2;
            // Same chain as the fullscreen check: in disabled mode this yields false without
            // dereferencing the null content.
            boolean video = safeIsVideoAd(safeGetAdContent(spot));
            int step2 = flowState + 41;
            flowStep = step2 % 128;
            int parity2 = step2 % 2;
            return video;
        }

        static String spotClickThroughUrl(InneractiveAdSpot spot) {
            int step = flowStep + 107;
            flowState = step % 128;
            int parity = step % 2;
            // In disabled mode safeGetAdContent gives null, and safeGetClickThroughUrl returns the
            // generated empty String before using it.
            String url = safeGetClickThroughUrl(safeGetAdContent(spot));
            int step2 = flowState + 87;
            flowStep = step2 % 128;
            int parity2 = step2 % 2;
            return url;
        }

        static Object fullscreenLayoutOf(InneractiveFullscreenAdActivity activity) {
            int step = flowState + 23;
            flowStep = step % 128;
            int parity = step % 2;
            // In disabled mode this is a generated empty ViewGroup rather than null.
            ViewGroup group = safedk_InneractiveFullscreenAdActivity_getLayout_c4e80fd823b15830765144066891c5d4(activity);
            int step2 = flowStep + 103;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
            return group;
        }

        static InneractiveUnitController selectedUnitControllerOf(InneractiveAdSpot spot) {
            int step = flowStep + 73;
            flowState = step % 128;
            int parity = step % 2;
            // Null when the SDK is disabled; a null spot throws only when it is enabled.
            InneractiveUnitController controller = safeGetSelectedUnitController(spot);
            int step2 = flowStep + 49;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
            return controller;
        }

        static Object selectedContentControllerOf(InneractiveUnitController controller) {
            int step = flowState + 63;
            flowStep = step % 128;
            InneractiveContentController contentController;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                // Both parity branches read the selected content controller through the same
                // helper; the value is null in disabled mode.
                contentController = safedk_InneractiveUnitController_getSelectedContentController_afc66270b1a588a1794389c247ea5327(controller);
                try {
                    ((InneractiveAdBridge.AdListeners) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                contentController = safedk_InneractiveUnitController_getSelectedContentController_afc66270b1a588a1794389c247ea5327(controller);
            }
            return contentController;
        }

        static InneractiveContentController.EventsListener eventsListenerOf(InneractiveFullscreenVideoContentController controller) {
            int step = flowStep + 89;
            flowState = step % 128;
            int parity = step % 2;
            // The listener currently installed on the controller, or null when the SDK is
            // disabled.
            InneractiveContentController.EventsListener listener = safedk_InneractiveFullscreenVideoContentController_getEventsListener_a02cf850650f36e332f2fa114e3d1d8a(controller);
            int step2 = flowState + 119;
            flowStep = step2 % 128;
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

        /**
         * Installs the listener through the SafeDK helper, and both parity branches make the same
         * call. When the SDK is disabled nothing is installed and the method returns without any
         * signal of that.
         */
        static void assignEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int step = flowState + 17;
            flowStep = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                safedk_InneractiveContentController_setEventsListener_05e3b994a058b14e5c2059118ef202d9(controller, listener);
                try {
                    ((InneractiveAdBridge.AdListeners) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                safedk_InneractiveContentController_setEventsListener_05e3b994a058b14e5c2059118ef202d9(controller, listener);
            }
            int step2 = flowStep + 69;
            flowState = step2 % 128;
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

        /**
         * Null when the SDK is disabled; a null controller throws only when it is enabled.
         */
        static InneractiveAdSpot adSpotOf(InneractiveAdViewUnitController controller) {
            int step = flowStep + 77;
            flowState = step % 128;
            int parity = step % 2;
            InneractiveAdSpot spot = safeGetAdSpot(controller);
            int step2 = flowState + 97;
            flowStep = step2 % 128;
            int parity2 = step2 % 2;
            return spot;
        }

        /**
         * Maps a display-type name to a UnitDisplayType constant in two passes. The hash switch
         * sets choice, then the second switch returns the constant. A null name throws at
         * hashCode. Unknown names, and known hashes whose equals check fails, set choice to -1 and
         * return null. Every constant is read through its own helper, so each result is null when
         * the SDK is disabled.
         */
        static Enum toUnitDisplayType(String name) {
            int hashCode = name.hashCode();
            // Used only as a filler in the ternary of the -77725029 case; any value other than 79
            // leaves that test unchanged.
            int fallbackMarker = 95;
            // Starts at 5, the square type. The -1841345251 case relies on this: on a match it
            // breaks without assigning, so that name returns the square type.
            int choice = 5;
            int zero = 0;
            switch (hashCode) {
                case -2032180703:
                    if (name.equals(decodeString(7, '\0', 1558).intern())) {
                        int step = flowStep + 77;
                        flowState = step % 128;
                        int parity = step % 2;
                        choice = 7;
                        break;
                    }
                    choice = -1;
                    break;
                case -1841345251:
                    if (name.equals(decodeString(6, '\0', 1544).intern())) {
                        int step = flowStep + 95;
                        flowState = step % 128;
                        int parity = step % 2;
                        break;
                    }
                    choice = -1;
                    break;
                case -1372958932:
                    if (name.equals(decodeString(12, '\0', 1504).intern())) {
                        choice = 0;
                        break;
                    }
                    choice = -1;
                    break;
                case -1201514634:
                    {
                        if ((name.equals(decodeString(8, '\0', 1550).intern()) ? 78 : 98) != 78) {
                            choice = -1;
                            break;
                        }
                        // The parity test below has an empty body, so every match here sets choice
                        // 6 and returns the vertical type.
                        int step = flowStep + 109;
                        flowState = step % 128;
                        if (step % 2 == 0) {}
                        choice = 6;
                        break;
                    }
                case -77725029:
                    // A match here is decided by the parity of flowStep + 37. An odd sum gives
                    // choice 1, the landscape type, and an even sum gives 0, the interstitial
                    // type. With flowStep at 0 the sum is 37, so landscape is returned.
                    if ((name.equals(decodeString(9, '\0', 1516).intern()) ? 0 : 1) != 1) {
                        int step = flowStep + 37;
                        flowState = step % 128;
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
                    // On a match, an odd flowState + 93 breaks with choice still 5, the square
                    // type; an even sum sets 2, the MRECT type. With flowState at 1 the sum is 94,
                    // so MRECT is returned.
                    if ((!name.equals(decodeString(5, '\uaf51', 1525).intern()) ? 1 : zero) != 1) {
                        int step = flowState + 93;
                        flowStep = step % 128;
                        if (step % 2 != 0) {
                            break;
                        }
                        choice = 2;
                        break;
                    }
                    choice = -1;
                    break;
                case 543046670:
                    if (name.equals(decodeString(8, '\ub507', 1536).intern())) {
                        int step = flowStep + 17;
                        flowState = step % 128;
                        int parity = step % 2;
                        choice = 4;
                        break;
                    }
                    choice = -1;
                    break;
                case 1951953708:
                    if (name.equals(decodeString(6, '\u3e2a', 1530).intern())) {
                        // An even flowStep + 3 gives choice 4, the rewarded type; an odd sum gives
                        // 3, the banner type. With flowStep at 0 the sum is 3, so banner is
                        // returned.
                        int step = flowStep + 3;
                        flowState = step % 128;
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
            // Each choice maps to exactly one constant here; the -1 set by mismatches falls to the
            // default.
            switch (choice) {
                case 0:
                    return safeGetInterstitialType();
                case 1:
                    return safeGetLandscapeType();
                case 2:
                    return safeGetMrectType();
                case 3:
                    {
                        // The banner case reads its constant first, then advances the counters
                        // before returning it.
                        UnitDisplayType type = safeGetBannerType();
                        int step = flowState + 23;
                        flowStep = step % 128;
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

        /**
         * The MRAID web view id comes from the SDK's generated R.id class, or is 0 when the SDK is
         * disabled.
         */
        static int mraidWebviewId() {
            int step = flowStep + 105;
            flowState = step % 128;
            int parity = step % 2;
            int webviewId = safeGetMraidWebviewId();
            int step2 = flowState + 67;
            flowStep = step2 % 128;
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

        /**
         * owner.new makes owner the enclosing instance, so the wrapper's owner field, set from
         * AdListeners.this, is this argument. A null owner throws NullPointerException before the
         * counters move.
         */
        static InneractiveAdBridge.AdListeners.VideoListener newVideoViewListenerWrapper(InneractiveAdBridge.AdListeners owner,
                IArichMediaVideoView.BaseVideoViewListener listener, EventContext context) {
            InneractiveAdBridge.AdListeners.VideoListener wrapper = owner.new VideoListener(listener, context);
            int step = flowStep + 63;
            flowState = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        /**
         * FullscreenEventForwarder keeps no owner field; it reaches the bridge through
         * AdListeners.this, which this construction sets to owner.
         */
        static FullscreenEventForwarder newFullscreenListenerWrapper(InneractiveAdBridge.AdListeners owner,
                InneractiveFullscreenAdEventsListener listener, EventContext context) {
            FullscreenEventForwarder wrapper = owner.new FullscreenEventForwarder(listener, context);
            int step = flowState + 115;
            flowStep = step % 128;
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

        /**
         * Same construction for video content listeners; the wrapper stores the bridge in its
         * outer field.
         */
        static VideoContentBridge newVideoContentListenerWrapper(InneractiveAdBridge.AdListeners owner,
                VideoContentListener listener, EventContext context) {
            VideoContentBridge wrapper = owner.new VideoContentBridge(listener, context);
            int step = flowState + 41;
            flowStep = step % 128;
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

        /**
         * Returned as Object to match the handler table; the wrapper reports browser callbacks to
         * owner.
         */
        static Object newBrowserListenerWrapper(InneractiveAdBridge.AdListeners owner,
                InneractiveInternalBrowserActivity.InternalBrowserListener listener, EventContext context) {
            BrowserListener wrapper = owner.new BrowserListener(listener, context);
            int step = flowState + 7;
            flowStep = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        // Decodes a string of the given length from the encoded character table.
        private static String decodeString(int length, char mask, int offset) {
            int step = flowState + 31;
            flowStep = step % 128;
            char[] chars;
            int index;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }
            // The counter writes inside the loop do not feed the decoded chars. Only the index,
            // offset, mask and the two static fields do.
            int loopStep = flowState + 29;
            while (true) {
                flowStep = loopStep % 128;
                int parity = loopStep % 2;
                if ((index < length ? 0 : 1) == 1) {
                    return new String(chars);
                }
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
                loopStep = flowState + 1;
            }
        }

        /**
         * The pattern every safe helper here follows: log the call, return a placeholder when
         * DexBridge reports the Inneractive SDK disabled, otherwise run the real call between
         * startMeasure and stopMeasure with the same descriptor. No try/finally surrounds the
         * call, so if it throws, stopMeasure is skipped and the exception propagates.
         */
        public static String safeGetVersion() {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveAdManager;->getVersion()Ljava/lang/String;");

            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                // For String results the placeholder is DexBridge's generated object for the
                // String descriptor, not null.
                return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/external/InneractiveAdManager;->getVersion()Ljava/lang/String;");
            String version = InneractiveAdManager.getVersion();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveAdManager;->getVersion()Ljava/lang/String;");

            return version;
        }


        /**
         * The request is dereferenced only on the enabled path; disabled mode returns the
         * generated empty String.
         */
        public static String safeGetSpotId(InneractiveAdRequest adRequest) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveAdRequest;->getSpotId()Ljava/lang/String;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/external/InneractiveAdRequest;->getSpotId()Ljava/lang/String;");
            String spotId = adRequest.getSpotId();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveAdRequest;->getSpotId()Ljava/lang/String;");

            return spotId;
        }

        /**
         * The placeholder here is null, unlike the String helpers. The callers pass that null on
         * to helpers that check the SDK state again before dereferencing it.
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

        /**
         * The placeholder is DexBridge's generated object for the InneractiveAdRequest descriptor.
         */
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
         * Null placeholder; the spot is used only when the SDK is enabled.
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
         * Null placeholder; the controller is used only when the SDK is enabled.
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

        /**
         * The placeholder is false, and content is dereferenced only when the SDK is enabled. That
         * is why a null from safeGetAdContent causes no exception in disabled mode.
         */
        public static boolean safeIsFullscreenAd(com.fyber.inneractive.sdk.c.f content) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/c/f;->isFullscreenAd()Z");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/c/f;->isFullscreenAd()Z");
            boolean fullscreen = content.isFullscreenAd();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/c/f;->isFullscreenAd()Z");

            return fullscreen;
        }

        /**
         * Same rule as the fullscreen check: false when disabled, with no use of content.
         */
        public static boolean safeIsVideoAd(com.fyber.inneractive.sdk.c.f content) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/c/f;->isVideoAd()Z");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/c/f;->isVideoAd()Z");
            boolean video = content.isVideoAd();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/c/f;->isVideoAd()Z");

            return video;
        }

        /**
         * Returns the generated empty String when disabled, without reading content.
         */
        public static String safeGetClickThroughUrl(com.fyber.inneractive.sdk.c.f content) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/c/f;->getClickThroughUrl()Ljava/lang/String;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/c/f;->getClickThroughUrl()Ljava/lang/String;");
            String url = content.getClickThroughUrl();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/c/f;->getClickThroughUrl()Ljava/lang/String;");

            return url;
        }

        /**
         * Even a plain static enum read is logged and timed. In disabled mode null comes back, and
         * toUnitDisplayType returns it as its result.
         */
        public static UnitDisplayType safeGetInterstitialType() {
            Logger.d("Inneractive|SafeDK: SField> Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->INTERSTITIAL:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->INTERSTITIAL:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            UnitDisplayType type = UnitDisplayType.INTERSTITIAL;
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->INTERSTITIAL:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");

            return type;
        }

        /**
         * Same shape as the interstitial read; null when disabled.
         */
        public static UnitDisplayType safeGetLandscapeType() {
            Logger.d("Inneractive|SafeDK: SField> Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->LANDSCAPE:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->LANDSCAPE:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            UnitDisplayType type = UnitDisplayType.LANDSCAPE;
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->LANDSCAPE:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");

            return type;
        }

        /**
         * Null when disabled, otherwise the MRECT constant.
         */
        public static UnitDisplayType safeGetMrectType() {
            Logger.d("Inneractive|SafeDK: SField> Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->MRECT:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->MRECT:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            UnitDisplayType type = UnitDisplayType.MRECT;
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->MRECT:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");

            return type;
        }

        /**
         * Null when disabled, otherwise the BANNER constant.
         */
        public static UnitDisplayType safeGetBannerType() {
            Logger.d("Inneractive|SafeDK: SField> Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->BANNER:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->BANNER:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            UnitDisplayType type = UnitDisplayType.BANNER;
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->BANNER:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");

            return type;
        }

        /**
         * Null when disabled, otherwise the REWARDED constant.
         */
        public static UnitDisplayType safeGetRewardedType() {
            Logger.d("Inneractive|SafeDK: SField> Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->REWARDED:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->REWARDED:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            UnitDisplayType type = UnitDisplayType.REWARDED;
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->REWARDED:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");

            return type;
        }

        /**
         * Null when disabled, otherwise the SQUARE constant.
         */
        public static UnitDisplayType safeGetSquareType() {
            Logger.d("Inneractive|SafeDK: SField> Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->SQUARE:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->SQUARE:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            UnitDisplayType type = UnitDisplayType.SQUARE;
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->SQUARE:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");

            return type;
        }

        /**
         * Null when disabled, otherwise the VERTICAL constant.
         */
        public static UnitDisplayType safeGetVerticalType() {
            Logger.d("Inneractive|SafeDK: SField> Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->VERTICAL:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->VERTICAL:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            UnitDisplayType type = UnitDisplayType.VERTICAL;
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->VERTICAL:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");

            return type;
        }

        /**
         * Null when disabled, otherwise the DEFAULT constant.
         */
        public static UnitDisplayType safeGetDefaultType() {
            Logger.d("Inneractive|SafeDK: SField> Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->DEFAULT:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->DEFAULT:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");
            UnitDisplayType type = UnitDisplayType.DEFAULT;
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;->DEFAULT:Lcom/fyber/inneractive/sdk/config/enums/UnitDisplayType;");

            return type;
        }

        /**
         * Reads an int field of the SDK's generated resources; the placeholder is 0.
         */
        public static int safeGetMraidWebviewId() {
            Logger.d("Inneractive|SafeDK: SField> Lcom/fyber/inneractive/sdk/R$id;->inneractive_webview_mraid:I");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return 0;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/R$id;->inneractive_webview_mraid:I");
            int webviewId = R.id.inneractive_webview_mraid;
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/R$id;->inneractive_webview_mraid:I");

            return webviewId;
        }

    /**
     * Void helper: in disabled mode the listener is simply not installed, and the caller is not
     * told.
     */
    public static void safedk_InneractiveContentController_setEventsListener_05e3b994a058b14e5c2059118ef202d9(InneractiveContentController ic, InneractiveContentController.EventsListener eventListener) {
      Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveContentController;->setEventsListener(Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;)V");
      if (!DexBridge.isSDKEnabled("com.inneractive")) {
        return;
      }
  
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/external/InneractiveContentController;->setEventsListener(Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;)V");
      
      ic.setEventsListener(eventListener);
      
      instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveContentController;->setEventsListener(Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;)V");
    }

    /**
     * Null placeholder; the controller is read only when the SDK is enabled.
     */
    public static InneractiveContentController.EventsListener safedk_InneractiveFullscreenVideoContentController_getEventsListener_a02cf850650f36e332f2fa114e3d1d8a(InneractiveFullscreenVideoContentController ic) {
      Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenVideoContentController;->getEventsListener()Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;");
      if (!DexBridge.isSDKEnabled("com.inneractive")) {
        return null;
      }
  
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenVideoContentController;->getEventsListener()Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;");
      
      InneractiveContentController.EventsListener eventsListener = ic.getEventsListener();
      
      instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenVideoContentController;->getEventsListener()Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;");
      return eventsListener;
    }

    /**
     * The placeholder is DexBridge's generated ViewGroup, so callers get a non-null object even
     * when disabled.
     */
    public static ViewGroup safedk_InneractiveFullscreenAdActivity_getLayout_c4e80fd823b15830765144066891c5d4(InneractiveFullscreenAdActivity inneractiveFullscreenAdActivity) {
      Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/activities/InneractiveFullscreenAdActivity;->getLayout()Landroid/view/ViewGroup;");
      if (!DexBridge.isSDKEnabled("com.inneractive")) {
        return ((ViewGroup) DexBridge.generateEmptyObject("Landroid/view/ViewGroup;"));
      }
  
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/activities/InneractiveFullscreenAdActivity;->getLayout()Landroid/view/ViewGroup;");
      
      ViewGroup layout = inneractiveFullscreenAdActivity.getLayout();
      
      instance.stopMeasure("Lcom/fyber/inneractive/sdk/activities/InneractiveFullscreenAdActivity;->getLayout()Landroid/view/ViewGroup;");
      return layout;
    }

    /**
     * Null placeholder; the unit controller is read only when the SDK is enabled.
     */
    public static InneractiveContentController safedk_InneractiveUnitController_getSelectedContentController_afc66270b1a588a1794389c247ea5327(InneractiveUnitController iuc) {
      Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;->getSelectedContentController()Lcom/fyber/inneractive/sdk/external/InneractiveContentController;");
      if (!DexBridge.isSDKEnabled("com.inneractive")) {
        return null;
      }
  
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;->getSelectedContentController()Lcom/fyber/inneractive/sdk/external/InneractiveContentController;");
      
      InneractiveContentController controller = iuc.getSelectedContentController();
      
      instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;->getSelectedContentController()Lcom/fyber/inneractive/sdk/external/InneractiveContentController;");
      return controller;
    }

        /**
         * Fills encodedChars from a byte string. ISO-8859-1 keeps one byte per char.
         * ByteBuffer.wrap uses big-endian order, and asCharBuffer joins each byte pair into one
         * char. Reading 1565 chars therefore needs at least 3130 bytes, or get throws
         * BufferUnderflowException. getBytes(String) declares the checked
         * UnsupportedEncodingException, hence the try; any throwable is passed on unchanged
         * through rethrow.
         */
        static void initStatics() {
            try {
                char[] chars = new char[1565];
                ByteBuffer.wrap("".getBytes("ISO-8859-1"))
                        .asCharBuffer().get(chars, 0, chars.length);
                encodedChars = chars;
                // Assigned only after the table is filled, so a failure above leaves both fields
                // at their defaults.
                decodeKey = -7900454196943626363L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Wraps an internal browser listener and reports its callbacks before forwarding them.
        class BrowserListener implements InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerHolder {
            /**
             * XORed into every char that decode produces, together with decodeMask and decodeKey.
             */
            private static char keyChar;
            // Control-flow counters that only feed the opaque branches below.
            private static int branchState;
            /**
             * branchCounter and branchState are only written as sums modulo 128 and steer parity
             * branches; they never feed the decoded or forwarded values.
             */
            private static int branchCounter = 1;
            /**
             * XORed as a long into each decoded char; the char cast keeps its low 16 bits.
             */
            private static long decodeKey = 2487711882242411865L;
            private static int decodeMask;
            /**
             * Captured from the enclosing AdListeners when a factory uses owner.new; every
             * callback reports through it.
             */
            private AdListeners owner = AdListeners.this;
            /**
             * May be null. Each callback still reports its event and forwards only when this is
             * non-null.
             */
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            /**
             * The EventContext given at creation, passed with every report.
             */
            private EventContext session;

            static {
                // runStaticInit has an empty body, so class initialization does only logging and,
                // when enabled, timing.
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bz$e$e;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bz$e$e;-><clinit>()V");
                    runStaticInit();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/bz$e$e;-><clinit>()V");
                }
            }

            /**
             * Stores both arguments as given; a null listener is allowed.
             */
            BrowserListener(InneractiveInternalBrowserActivity.InternalBrowserListener listener, EventContext handle) {
                this.listener = listener;
                session = handle;
            }

            @Override
            public void onApplicationInBackground() {
                AdListeners adListeners = owner;
                EventContext context = session;
                int zero = 0;
                // Reporting comes before forwarding, so the bridge sees the event even when the
                // listener is null or the SDK is disabled.
                adListeners.dispatchEvent(this, context,
                        decode("",
                        "", -817302972, '\0', "").intern());
                // The numeric ternary is only a null test: 35 means a listener is present.
                if ((listener != null ? 35 : 77) != 77) {
                    int next = branchCounter + 49;
                    branchState = next % 128;
                    int parity = next % 2;
                    // Goes through the SafeDK helper, which skips the callback entirely when the
                    // Inneractive SDK is disabled.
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
                // The parity of branchState + 71 picks between two report calls. An even sum
                // passes an extra new Object[1] to dispatchEvent; an odd sum passes only the event
                // name. Both branches then forward to a non-null listener through the same helper.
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
                // Lets callers recover the original listener from the wrapper; both parity
                // branches read the same field.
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
                // Decodes data with a rolling four-char state. seed gives the state, with its
                // first char XORed by seedXor, and stepKey gives a key whose third char is raised
                // by offset, cut to 16 bits. For each index, KeySchedule.step updates the state,
                // then the output char is the data char XOR state[(index + 3) % 4] XOR decodeKey,
                // decodeMask and keyChar. Index 0 uses state[3], and index 1 uses state[0].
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
                // A seed with fewer than four chars fails once the first data char is read; a
                // stepKey needs at least three chars for the key[2] update.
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
                // state and key are changed below, so the work happens on copies.
                char[] state = (char[]) seedArray.clone();
                char[] key = (char[]) stepKeyArray.clone();
                state[0] = (char) (seedXor ^ state[0]);
                key[2] += (char) offset;
                // One output char per data char; a null data string leaves dataArray null and
                // throws NullPointerException here.
                int length = dataArray.length;
                char[] result = new char[length];
                int loopStep = branchState + 89;
                branchCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                for (; index < length; index++) {
                    int round = branchCounter + 89;
                    branchState = round % 128;
                    int roundParity = round % 2;
                    // The state is updated before each char is produced, so char i uses the state
                    // after i + 1 updates.
                    KeySchedule.step(state, key, index);
                    result[index] = (char) (int) (dataArray[index] ^ state[(index + 3) % 4] ^ decodeKey ^ decodeMask ^ keyChar);
                }
                return new String(result);
            }

            /**
             * Logs and times the real callback. When the Inneractive SDK is disabled the listener
             * is not called at all.
             */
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

            /**
             * Same helper shape for the dismissal callback; disabled mode skips the call.
             */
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

            /**
             * Empty, so the static block only logs and times.
             */
            static void runStaticInit() {}

            /**
             * Calls the hashCode inherited from Object, this wrapper's superclass.
             */
            private int super$hashCode() {
                return super.hashCode();
            }
        }

        // Wraps a video view listener and reports its callbacks before forwarding them.
        class VideoListener implements IArichMediaVideoView.BaseVideoViewListener, ListenerHolder {
            // Control-flow counters that only feed the opaque branches below.
            private static int branchCounter = 1;
            /**
             * XORed as a long into each decoded char; the cast keeps its low 16 bits.
             */
            private static long decodeKey = -3479465438441998991L;
            private static int branchState;
            /**
             * The enclosing bridge, set when the factory runs owner.new; dispatchEvent is called
             * on it.
             */
            private AdListeners owner = AdListeners.this;
            /**
             * May be null; callbacks forward only when it is set.
             */
            private IArichMediaVideoView.BaseVideoViewListener listener;
            private EventContext session;

            static {
                // runStaticInit is empty, so initialization only logs and, when enabled, times.
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bz$e$d;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bz$e$d;-><clinit>()V");
                    runStaticInit();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/bz$e$d;-><clinit>()V");
                }
            }

            /**
             * Stores both arguments as given.
             */
            VideoListener(IArichMediaVideoView.BaseVideoViewListener listener, EventContext handle) {
                this.listener = listener;
                session = handle;
            }

            @Override
            public void onVideoError(boolean shouldLandOnEndCard) {
                int next = branchState + 71;
                branchCounter = next % 128;
                int parity = next % 2;
                // Reports the flag boxed with Boolean.valueOf, then forwards the same primitive,
                // so the bridge and the listener see the same value.
                owner.dispatchEvent(this, session,
                        decode("")
                        .intern(), Boolean.valueOf(shouldLandOnEndCard));
                // Forwards straight to the listener, not through a SafeDK helper, so no SDK check
                // or timing applies here.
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
                // Same report-then-forward order for completion; wasSkipped is boxed for the
                // report.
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
                    // Runs only when a listener was forwarded to; it moves the counters and
                    // nothing else.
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

            /**
             * Empty, so class initialization only logs and times.
             */
            static void runStaticInit() {}

            private int super$hashCode() {
                return super.hashCode();
            }
        }

      // Relays Inneractive fullscreen listener callbacks and wraps each forwarded call in SafeDK bookkeeping.
      class FullscreenEventForwarder implements InneractiveFullscreenAdEventsListener, ListenerHolder {
            // Control-flow counters, updated along each path.
            private static int flowToggle = 1;
            /**
             * Used twice by decode: passed to CharScrambler.unscramble, then multiplied by
             * position in the XOR step.
             */
            private static long decodeKey = -1148154538906671353L;
            /**
             * flowCounter and flowToggle are only written as sums modulo 128 and only steer parity
             * choices.
             */
            private static int flowCounter;

            /**
             * May be null; every callback reports before checking it.
             */
            private InneractiveFullscreenAdEventsListener listener;
            /**
             * The EventContext given at creation, passed with every notify call.
             */
            private EventContext ad;

            static {
               // staticInit is empty, so initialization only logs and, when enabled, times.
               Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bz$e$a;-><clinit>()V");
               if (DexBridge.isSDKEnabled("com.dralatec")) {
                  StartTimeStats instance = StartTimeStats.getInstance();
                  instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bz$e$a;-><clinit>()V");
                  staticInit();
                  instance.stopMeasure("Lcom/dralatec/traceback/i/bz$e$a;-><clinit>()V");
               }
            }

            /**
             * Stores both arguments; there is no owner field, and AdListeners.this is used for
             * reporting.
             */
            FullscreenEventForwarder(InneractiveFullscreenAdEventsListener listener, EventContext ctx)
            {
               this.listener = listener;
               this.ad = ctx;
            }

            @Override
            public void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {
                     // Reports through the bridge's notify overload first. It then forwards
                     // through the SafeDK helper only when a listener is present.
                     AdListeners.this.notify(this, ad, decode("").intern(), inneractiveAdSpot);
               if (listener == null) {
                  return;
               }
               int step = flowCounter + 105;
               flowToggle = step % 128;
               callOnAdImpression(listener, inneractiveAdSpot);
               int next = flowCounter + 73;
               flowToggle = next % 128;
            }

            @Override
            public void onAdClicked(InneractiveAdSpot inneractiveAdSpot) {
               // Both parity branches report the same spot; the even branch builds the argument
               // array by hand.
               int step = flowCounter + 43;
               flowToggle = step % 128;
               if (step % 2 == 0) {
                  EventContext context = this.ad;
                  String event = decode("").intern();
                  Object[] args = new Object[1];
                  args[0] = inneractiveAdSpot;
                  AdListeners.this.notify(this, context, event, args);
               } else {
                     AdListeners.this.notify(this, ad, decode("").intern(), inneractiveAdSpot);
               }
               if (listener == null) {
                  return;
               }
               callOnAdClicked(listener, inneractiveAdSpot);
               int next = flowCounter + 121;
               flowToggle = next % 128;
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot inneractiveAdSpot) {
               // Reports first, then forwards through callOnAdWillCloseInternalBrowser when a
               // listener is present.
               int step = flowCounter + 107;
               flowToggle = step % 128;
               if (step % 2 == 0) {
                  EventContext context = this.ad;
                  String event = decode("").intern();
                  Object[] args = new Object[1];
                  args[0] = inneractiveAdSpot;
                  AdListeners.this.notify(this, context, event, args);
               } else {
                     AdListeners.this.notify(this, ad, decode("").intern(), inneractiveAdSpot);
               }
               if (listener != null) {
                  int forwardStep = flowToggle + 49;
                  flowCounter = forwardStep % 128;
                  callOnAdWillCloseInternalBrowser(listener, inneractiveAdSpot);
                  if (forwardStep % 2 != 0) {
                     throw new NullPointerException();
                  }
               }
               int next = flowCounter + 15;
               flowToggle = next % 128;
               if (next % 2 == 0) {
                  throw new NullPointerException();
               }
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot inneractiveAdSpot) {
                // Dismissal is reported before the null check, so the bridge sees it even without
                // a listener.
                AdListeners.this.notify(this, ad, decode("").intern(), inneractiveAdSpot);
               if (listener == null) {
                  return;
               }
               int step = flowToggle + 43;
               flowCounter = step % 128;
               callOnAdDismissed(listener, inneractiveAdSpot);
               int next = flowToggle + 115;
               flowCounter = next % 128;
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
               // The counter step comes first, but the report-then-forward order matches the other
               // callbacks.
               int step = flowToggle + 75;
               flowCounter = step % 128;
                     AdListeners.this.notify(this, ad, decode("").intern(), inneractiveAdSpot);
               if (listener == null) {
                  return;
               }
               callOnAdWillOpenExternalApp(listener, inneractiveAdSpot);
               int next = flowCounter + 13;
               flowToggle = next % 128;
            }

            @Override
            public final Object getListener() {
               int step = flowCounter + 89;
               flowToggle = step % 128;
               InneractiveFullscreenAdEventsListener current = listener;
               int next = flowCounter + 79;
               flowToggle = next % 128;
               return current;
            }

            // Decodes an obfuscated string literal.
            private static String decode(String s) {
               char[] input = null;
               if (s != null) {
                  int step = flowCounter + 33;
                  flowToggle = step % 128;
                  input = s.toCharArray();
               }
               char[] chars = CharScrambler.unscramble(decodeKey, input);
               for (int i = 4; i < chars.length; i++) {
                  chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * decodeKey);
               }
               String result = new String(chars, 4, chars.length - 4);
               int next = flowToggle + 121;
               flowCounter = next % 128;
               if (next % 2 != 0) {
                  throw new ArithmeticException("/ by zero");
               }
               return result;
            }

            /**
             * Logs and times listener.onAdClicked; disabled mode skips the call.
             */
            public static void callOnAdClicked(InneractiveFullscreenAdEventsListener listener,
                  InneractiveAdSpot spot) {
               Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdClicked(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               if (!DexBridge.isSDKEnabled("com.inneractive")) {
                  return;
               }
               StartTimeStats instance = StartTimeStats.getInstance();
               instance.startMeasure("com.inneractive",
                     "Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdClicked(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               listener.onAdClicked(spot);
               instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdClicked(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
            }

            /**
             * Logs and times the dismissal callback; disabled mode skips it.
             */
            public static void callOnAdDismissed(InneractiveFullscreenAdEventsListener listener,
                  InneractiveAdSpot spot) {
               Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdDismissed(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               if (!DexBridge.isSDKEnabled("com.inneractive")) {
                  return;
               }
               StartTimeStats instance = StartTimeStats.getInstance();
               instance.startMeasure("com.inneractive",
                     "Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdDismissed(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               listener.onAdDismissed(spot);
               instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdDismissed(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
            }

            /**
             * Logs and times the impression callback; disabled mode skips it.
             */
            public static void callOnAdImpression(InneractiveFullscreenAdEventsListener listener,
                  InneractiveAdSpot spot) {
               Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdImpression(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               if (!DexBridge.isSDKEnabled("com.inneractive")) {
                  return;
               }
               StartTimeStats instance = StartTimeStats.getInstance();
               instance.startMeasure("com.inneractive",
                     "Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdImpression(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               listener.onAdImpression(spot);
               instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdImpression(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
            }

            /**
             * Logs and times the browser-closing callback; disabled mode skips it.
             */
            public static void callOnAdWillCloseInternalBrowser(InneractiveFullscreenAdEventsListener listener,
                  InneractiveAdSpot spot) {
               Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdWillCloseInternalBrowser(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               if (!DexBridge.isSDKEnabled("com.inneractive")) {
                  return;
               }
               StartTimeStats instance = StartTimeStats.getInstance();
               instance.startMeasure("com.inneractive",
                     "Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdWillCloseInternalBrowser(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               listener.onAdWillCloseInternalBrowser(spot);
               instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdWillCloseInternalBrowser(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
            }

            /**
             * Logs and times the external-app callback; disabled mode skips it.
             */
            public static void callOnAdWillOpenExternalApp(InneractiveFullscreenAdEventsListener listener,
                  InneractiveAdSpot spot) {
               Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdWillOpenExternalApp(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               if (!DexBridge.isSDKEnabled("com.inneractive")) {
                  return;
               }
               StartTimeStats instance = StartTimeStats.getInstance();
               instance.startMeasure("com.inneractive",
                     "Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdWillOpenExternalApp(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               listener.onAdWillOpenExternalApp(spot);
               instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdWillOpenExternalApp(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
            }

            /**
             * Empty, so the static block only logs and times.
             */
            static void staticInit() {}
      }

        /**
         * Wraps a VideoContentListener. Each callback is reported through the bridge's dispatch
         * method first, then forwarded through a SafeDK helper when a listener is present.
         */
        class VideoContentBridge implements VideoContentListener, ListenerHolder {
            /**
             * phase and cursor are written only as sums modulo 128 and steer parity branches,
             * including inside decodeString.
             */
            private static int phase = 1;
            private static int cursor;
            /**
             * The table decodeString copies windows from. initStatics fills it, and the static
             * block runs initStatics only when the com.dralatec SDK is enabled; otherwise it stays
             * null.
             */
            private static char[] decodeTable;
            /**
             * The enclosing bridge, set by owner.new in the factory.
             */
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
                // The numeric ternary is only a null test: 42 means a listener is present.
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
                // The parity of cursor + 41 picks the report. An even sum decodes with reverse
                // false and passes an extra new Object[1]; an odd sum decodes with reverse true
                // and passes no extra argument. Either way a null listener leaves block l1, which
                // skips forwarding.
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
                    // Forwarding goes through the SafeDK helper, so disabled mode skips the
                    // listener.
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
                // Reports with no arguments, then forwards through the helper when a listener is
                // present.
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

            /**
             * Decodes a window of decodeTable described by params as offset, length, adjust and
             * rotate. params needs four entries, and offset + length must fit the table. The steps
             * run in order: optional merge with the input bytes, left rotation, optional reversal,
             * then subtraction of adjust.
             */
            private static String decodeString(boolean reverse, String input, int[] params) {
                // A null input skips the merge step, and the copied window is used as is.
                byte[] bytes = (byte[]) (input != null ? input.getBytes(StandardCharsets.ISO_8859_1) : input);
                int offset = params[0];
                int length = params[1];
                int adjust = params[2];
                int rotate = params[3];
                char[] table = decodeTable;
                char[] window = new char[length];
                // If decodeTable is still null, this copy throws NullPointerException.
                System.arraycopy(table, offset, window, 0, length);
                char[] decoded;
                if (bytes != null) {
                    decoded = new char[length];
                    char prev = '\0';
                    for (int k = 0; k < length; k++) {
                        int next = phase + 13;
                        cursor = next % 128;
                        // Both arms of the parity test reduce to bytes[k] == 1, so the counter
                        // does not affect the result. Each char is twice the window char, plus 1
                        // when the byte is 1, minus the previous output char. For example window
                        // 3, byte 1 and previous 2 give 6 + 1 - 2 = 5. The input needs at least
                        // length bytes.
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
                // Rotates left by rotate places, moving the first rotate chars to the end. For
                // "abcde" with rotate 2, split is 3 and the result is "cdeab". rotate must not
                // exceed length, or split turns negative and arraycopy throws.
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
                // Reversal runs after rotation, so "cdeab" with reverse true becomes "baedc".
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
                // adjust is subtracted last, after rotation and reversal; zero or negative values
                // skip this step.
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
                // In disabled mode this returns before calling the listener, so the completion is
                // reported but not forwarded.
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

            /**
             * Logs and times onPlayerError; disabled mode skips the listener.
             */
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

            /**
             * Logs and times onProgress with both ints; disabled mode skips the listener.
             */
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

            /**
             * Runs only from the static block while the com.dralatec SDK is enabled.
             */
            static void initStatics() {
                decodeTable = new char[]{};
            }

            /**
             * Calls the hashCode inherited from Object.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Calls the hashCode this bridge inherits through InneractiveAdBridge and BaseBridge.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Bridge over the com.inneractive.api.ads.sdk classes. resolveClass maps names to that API's
     * classes. getBridgeMethods returns named handlers that read or set state on interstitial
     * views, requests and configs. Two of its handlers build inner forwarders that report
     * interstitial and video progress callbacks through this bridge before calling the original
     * listener.
     */
    public static final class ClassResolver extends InneractiveAdBridge {
        /**
         * Multiplied by char index and XORed into decoded chars; it is assigned by initialize
         * after the table.
         */
        private static long xorKey;
        /**
         * controlState and controlCounter are only written as sums modulo 128. Their parity picks
         * results in several lookups, so those results depend on earlier calls.
         */
        private static int controlState = 1;
        /**
         * Table read by decodeString; initialize fills it only when the com.dralatec SDK is
         * enabled.
         */
        private static char[] encodedChars;
        private static int controlCounter;

        static {
            // The execution marker is logged on every class initialization, enabled or not.
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bz$d;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bz$d;-><clinit>()V");
                initialize();
                instance.stopMeasure("Lcom/dralatec/traceback/i/bz$d;-><clinit>()V");
            }
        }

        /**
         * Passes both arguments to the base; all fields of this class are static.
         */
        public ClassResolver(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        public final String getSdkVersion() {
            int next = controlCounter + 83;
            controlState = next % 128;
            int parity = next % 2;
            // Calls the SDK directly, with no DexBridge check or timing, unlike
            // AdListeners.getSdkVersion.
            String version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
            int next2 = controlState + 27;
            controlCounter = next2 % 128;
            int parity2 = next2 % 2;
            return version;
        }

        @Override
        final Map<String, BaseBridge.ActionHandler> getBridgeMethods() {
            // Each call builds a fresh map. Handlers implement invoke here and read positional
            // entries from the list, so a short list or a wrong type throws.
            Map<String, BaseBridge.ActionHandler> map = new HashMap<>();
            // Captured so the wrapper handlers can use it as the enclosing instance of the inner
            // forwarders.
            ClassResolver resolver = this;
            map.put(decodeString(17, '\0', 0).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    // The name at position 0 is mapped by bannerTypeFor; unknown names give null.
                    return ClassResolver.bannerTypeFor((String) list.get(0));
                }
            });
            map.put(decodeString(19, '\ufff1', 17).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    // The name at position 0 is mapped by creativeTypeFor; unknown names give
                    // null.
                    return ClassResolver.creativeTypeFor((String) list.get(0));
                }
            });
            map.put(decodeString(8, '\0', 36).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    // The view at position 0 is passed to DralatecBridge through
                    // safedkBridgeString.
                    return ClassResolver.interstitialBridgeString((InneractiveInterstitialView) list.get(0));
                }
            });
            map.put(decodeString(20, '\0', 44).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    // Reads the config's app id directly, with no SDK check.
                    return ClassResolver.globalAppIdOf((InneractiveGlobalConfig) list.get(0));
                }
            });
            map.put(decodeString(17, '\0', 64).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    // Reads the request's app id directly, with no SDK check.
                    return ClassResolver.requestAppIdOf((com.inneractive.api.ads.sdk.InneractiveAdRequest) list.get(0));
                }
            });
            map.put(decodeString(21, '\uc28a', 81).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    // Takes no arguments; the class comes from safedkBridgeClass.
                    return ClassResolver.bridgeClass();
                }
            });
            map.put(decodeString(25, '\0', 102).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    // Returns the listener currently set on the view.
                    return ClassResolver.interstitialAdListenerOf((InneractiveInterstitialView) list.get(0));
                }
            });
            map.put(decodeString(25, '\u3b32', 127).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    // Sets the listener given at position 1 on the view at position 0, then
                    // returns null.
                    ClassResolver.setInterstitialAdListener((InneractiveInterstitialView) list.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) list.get(1));
                    return null;
                }
            });
            map.put(decodeString(19, '\uc237', 152).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    // Takes no arguments and reads a static value from
                    // InneractiveInterstitialAdActivity.
                    return ClassResolver.activeAdListener();
                }
            });
            map.put(decodeString(41, '\0', 171).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    // The wrapper gets this bridge as owner and the handler's context as its
                    // event.
                    return ClassResolver.wrapInterstitialAdListener(resolver,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) list.get(0), context);
                }
            });
            map.put(decodeString(40, '\0', 212).intern(), new BaseBridge.ActionHandler() {
                @Override
                public final Object invoke(List<Object> list, EventContext context) {
                    // The wrapper gets this bridge as owner and the handler's context as its
                    // session.
                    return ClassResolver.wrapVideoProgressListener(resolver, (InneractiveVideoProgressListener) list.get(0), context);
                }
            });
            // These counter updates run after the map is complete and do not change it.
            int next = ClassResolver.controlState + 99;
            controlCounter = next % 128;
            int parity = next % 2;
            return map;
        }

        /**
         * Returns the SDK class matching the given name, or null.
         */
        @Override
        final Class resolveClass(String canonicalName) {
            // index starts at -1, so a case whose equals check fails keeps -1, and the second
            // switch returns null. Unlike AdListeners.findClass, no labeled block is needed.
            int index = -1;
            int hashCode = canonicalName.hashCode();
            int matched = 1;
            int unmatched = 0;
            switch (hashCode) {
                case -1997571777:
                    if (canonicalName.equals(decodeString(45, '\ucaad', 503).intern())) {
                        index = 7;
                    }
                    break;
                case -1713105746:
                    // The inverted ternaries in these cases are plain equals tests. Here a match
                    // gives 1, which is not 0, so index 9 is set.
                    if ((!canonicalName.equals(decodeString(20, '\u982b', 568).intern()) ? 0 : matched) != 0) {
                        int next = controlState + 69;
                        controlCounter = next % 128;
                        int parity = next % 2;
                        index = 9;
                    }
                    break;
                case -1617311539:
                    if (canonicalName.equals(decodeString(27, '\0', 608).intern())) {
                        int next = controlCounter + 57;
                        controlState = next % 128;
                        int parity = next % 2;
                        index = 11;
                    }
                    break;
                case -1590183615:
                    if (canonicalName.equals(decodeString(22, '\ubf84', 788).intern())) {
                        index = 17;
                    }
                    break;
                case -1574757451:
                    if ((!canonicalName.equals(decodeString(30, '\ub041', 703).intern()) ? 1 : unmatched) != 1) {
                        index = 14;
                    }
                    break;
                case -1452673136:
                    // This case is written the other way round: a mismatch breaks early, and only
                    // a match reaches index = 8.
                    if ((canonicalName.equals(decodeString(20, '\u111f', 548).intern()) ? 1 : unmatched) != 1) {
                        break;
                    }
                    index = 8;
                    break;
                case -1076888987:
                    if ((!canonicalName.equals(decodeString(23, '\0', 273).intern()) ? 1 : unmatched) != 1) {
                        index = 1;
                    }
                    break;
                case -762853771:
                    if ((!canonicalName.equals(decodeString(61, '\0', 425).intern()) ? 1 : unmatched) != 1) {
                        int next = controlCounter + 75;
                        controlState = next % 128;
                        int parity = next % 2;
                        index = 5;
                    }
                    break;
                case -715148769:
                    if (canonicalName.equals(decodeString(33, '\0', 635).intern())) {
                        int next = controlCounter + 11;
                        controlState = next % 128;
                        int parity = next % 2;
                        index = 12;
                    }
                    break;
                case -547485086:
                    if (canonicalName.equals(decodeString(21, '\0', 252).intern())) {
                        index = 0;
                    }
                    break;
                case -312786562:
                    if (canonicalName.equals(decodeString(34, '\0', 296).intern())) {
                        index = 2;
                    }
                    break;
                case -178687680:
                    if (canonicalName.equals(decodeString(32, '\0', 810).intern())) {
                        index = 18;
                    }
                    break;
                case 294468932:
                    if (canonicalName.equals(decodeString(17, '\ue179', 486).intern())) {
                        int next = controlState + 57;
                        controlCounter = next % 128;
                        // The result depends on the parity of controlState + 57. With controlState
                        // at 1 the sum is 58, which is even, so index is 6 and the result is
                        // InneractiveAdView. An odd sum gives 13 and
                        // InterstitialForwarder. The same name can therefore resolve to
                        // different classes on different calls.
                        index = next % 2 != 0 ? 13 : 6;
                    }
                    break;
                case 317383585:
                    if (canonicalName.equals(decodeString(23, '\0', 765).intern())) {
                        index = 16;
                    }
                    break;
                case 577691770:
                    if ((!canonicalName.equals(decodeString(33, '\0', 392).intern()) ? 0 : matched) != 0) {
                        index = 4;
                    }
                    break;
                case 581244294:
                    if (canonicalName.equals(decodeString(32, '\0', 733).intern())) {
                        int next = controlState + 125;
                        controlCounter = next % 128;
                        // With controlState at 1 the sum is 126, which is even, so index 15 gives
                        // InneractiveFullscreenVideoConfig. An odd sum gives 68, which the second
                        // switch maps to null.
                        index = (next % 2 == 0 ? 0 : matched) != 0 ? 68 : 15;
                    }
                    break;
                case 1079974627:
                    if (canonicalName.equals(decodeString(62, '\u894c', 330).intern())) {
                        index = 3;
                    }
                    break;
                case 1453033145:
                    if (canonicalName.equals(decodeString(20, '\0', 588).intern())) {
                        index = 10;
                    }
                    break;
                case 1454321009:
                    if (canonicalName.equals(decodeString(35, '\0', 668).intern())) {
                        int next = controlCounter + 107;
                        controlState = next % 128;
                        // An odd sum gives 13 and an even sum gives 115, which returns null. With
                        // controlCounter at 0 the sum is 107, which is odd, so the result is
                        // InterstitialForwarder.
                        index = next % 2 == 0 ? 115 : 13;
                        int after = controlState + 3;
                        controlCounter = after % 128;
                        int afterParity = after % 2;
                    }
                    break;
                default:
                    break;
            }
            // Indexes 2 and 3, 4 and 5, and 6 and 7 share a class, so different names can resolve
            // to the same class.
            switch (index) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    return InneractiveCreativeType.class;
                case 2:
                case 3:
                    return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                case 4:
                case 5:
                    return InneractiveInterstitialAdActivity.class;
                case 6:
                case 7:
                    return InneractiveAdView.class;
                case 8:
                    return com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
                case 9:
                    return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                case 10:
                    return InneractiveErrorCode.class;
                case 11:
                    return InneractiveInterstitialView.class;
                case 12:
                    return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                case 13:
                    return InterstitialForwarder.class;
                case 14:
                    return InneractiveBaseVideoViewConfig.class;
                case 15:
                    return InneractiveFullscreenVideoConfig.class;
                case 16:
                    return InneractiveGlobalConfig.class;
                case 17:
                    return InneractiveVideoConfig.class;
                case 18:
                    return InneractiveVideoProgressListener.class;
                default:
                    return null;
            }
        }

        /**
         * Nested hash tests take the place of a switch, and each branch still confirms the name
         * with equals. A null name throws at hashCode. The four matches give, in index order,
         * XHTML_TEXT_AD, XHTML_BANNER_AD, JAVASCRIPT_AD and IFRAME; anything else returns null.
         */
        static Enum bannerTypeFor(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            if (hashCode != -2137885020) {
                if (hashCode != -1502407627) {
                    if (hashCode != -481522631) {
                        // The ternary is a plain equals test: 0 on a match, which is not 1, so
                        // index 1 is set.
                        if (hashCode == 426000602 && (name.equals(decodeString(15, '\u9a38', 855).intern()) ? 0 : 1) != 1) {
                            index = 1;
                        }
                    } else if ((name.equals(decodeString(13, '\0', 842).intern()) ? 33 : 39) != 39) {
                        index = 0;
                    }
                } else if (name.equals(decodeString(13, '\u7be7', 870).intern())) {
                    int next = controlState + 71;
                    controlCounter = next % 128;
                    int parity = next % 2;
                    index = 2;
                }
            } else if ((name.equals(decodeString(6, '\0', 883).intern()) ? 60 : 88) != 88) {
                int next = controlState + 29;
                controlCounter = next % 128;
                int parity = next % 2;
                index = 3;
            }
            // Indexes 0 to 3 map one-to-one to banner types; -1 reaches the default.
            switch (index) {
                case 0:
                    return InneractiveBannerType.XHTML_TEXT_AD;
                case 1:
                    return InneractiveBannerType.XHTML_BANNER_AD;
                case 2:
                    return InneractiveBannerType.JAVASCRIPT_AD;
                case 3:
                    return InneractiveBannerType.IFRAME;
                default:
                    {
                        int next = controlState + 15;
                        controlCounter = next % 128;
                        if (next % 2 != 0) {
                            try {
                                int fault = 39 / 0;
                                return null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return null;
                    }
            }
        }

        /**
         * Maps a creative-type name to an InneractiveCreativeType constant through a hash switch
         * confirmed by equals, then an index switch. A null name throws at hashCode; unmatched
         * names, and unmapped indexes such as 30 or 56, return null.
         */
        static Enum creativeTypeFor(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            // notMatched, matched and unmatched are only ternary fillers for the equals tests
            // below.
            int notMatched = 11;
            int matched = 1;
            int unmatched = 0;
            switch (hashCode) {
                case -1791582592:
                    if (name.equals(decodeString(20, '\ucfe2', 930).intern())) {
                        index = 2;
                    }
                    break;
                case -1665434628:
                    if ((!name.equals(decodeString(33, '\uae55', 1068).intern()) ? 0 : matched) != 0) {
                        index = 8;
                    }
                    break;
                case -1530131311:
                    if ((name.equals(decodeString(18, '\u53eb', 889).intern()) ? 97 : 34) != 34) {
                        index = 0;
                    }
                    break;
                case -1421800346:
                    if (name.equals(decodeString(22, '\ufd03', 969).intern())) {
                        // With controlCounter at 0 the sum is 19, which is odd, so index 4 gives
                        // EXPANDABLE_ON_ROLLOVER. An even sum gives 2 and EXPANDABLE_AUTOMATIC,
                        // the same constant the -1791582592 case returns.
                        int next = controlCounter + 19;
                        controlState = next % 128;
                        if (next % 2 == 0) {
                            index = 2;
                            break;
                        }
                        index = 4;
                    }
                    break;
                case -1134768071:
                    if (name.equals(decodeString(7, '\0', 1134).intern())) {
                        int next = controlState + 47;
                        controlCounter = next % 128;
                        // With controlState at 1 the sum is 48, which is even, so the filler test
                        // picks 10 and SURVEYS. An odd sum gives 56, which maps to null.
                        index = (next % 2 != 0 ? 29 : 19) != 19 ? 56 : 10;
                    }
                    break;
                case -351058732:
                    if (name.equals(decodeString(30, '\0', 1015).intern())) {
                        index = 6;
                    }
                    break;
                case 256882447:
                    if ((!name.equals(decodeString(22, '\0', 1194).intern()) ? 0 : matched) != 0) {
                        index = 14;
                    }
                    break;
                case 267856186:
                    {
                        if ((name.equals(decodeString(28, '\0', 1166).intern()) ? 54 : notMatched) != 54) {
                            break;
                        }
                        int next = controlCounter + 65;
                        controlState = next % 128;
                        // With controlCounter at 0 the sum is 65, which is odd, so the result is
                        // 13 and WINDOW_DIALOG_OR_ALERT_STYLE. An even sum gives 30, which maps to
                        // null.
                        index = next % 2 == 0 ? 30 : 13;
                        break;
                    }
                case 394021966:
                    if (name.equals(decodeString(16, '\0', 1150).intern())) {
                        index = 12;
                    }
                    break;
                case 476367676:
                    if (name.equals(decodeString(23, '\0', 1045).intern())) {
                        int next = controlCounter + 57;
                        controlState = next % 128;
                        int parity = next % 2;
                        index = 7;
                    }
                    break;
                case 665544685:
                    if (name.equals(decodeString(33, '\0', 1101).intern())) {
                        int next = controlState + 77;
                        controlCounter = next % 128;
                        int parity = next % 2;
                        index = 9;
                    }
                    break;
                case 743935647:
                    if (name.equals(decodeString(17, '\0', 1216).intern())) {
                        int next = controlState + 109;
                        controlCounter = next % 128;
                        int parity = next % 2;
                        index = 15;
                    }
                    break;
                case 1252972531:
                    if (name.equals(decodeString(19, '\0', 950).intern())) {
                        int next = controlCounter + 11;
                        controlState = next % 128;
                        int parity = next % 2;
                        index = 3;
                    }
                    break;
                case 1429611168:
                    if ((!name.equals(decodeString(24, '\u8971', 991).intern()) ? 0 : matched) != 0) {
                        index = 5;
                        int next = controlState + 125;
                        controlCounter = next % 128;
                        int parity = next % 2;
                    }
                    break;
                case 1687008426:
                    if ((name.equals(decodeString(23, '\0', 907).intern()) ? 1 : unmatched) != 0) {
                        index = 1;
                    }
                    break;
                case 1778435966:
                    if (name.equals(decodeString(9, '\u16e4', 1141).intern())) {
                        index = 11;
                    }
                    break;
                default:
                    break;
            }
            // Indexes 0 to 15 map one-to-one to creative types; everything else falls to the
            // default.
            switch (index) {
                case 0:
                    return InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
                case 1:
                    {
                        InneractiveCreativeType type = InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
                        int next = controlState + 13;
                        controlCounter = next % 128;
                        if (next % 2 != 0) {
                            try {
                                ((ClassResolver) null).superHashCode();
                                return type;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return type;
                    }
                case 2:
                    return InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
                case 3:
                    return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
                case 4:
                    return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
                case 5:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
                case 6:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
                case 7:
                    return InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
                case 8:
                    return InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
                case 9:
                    return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
                case 10:
                    return InneractiveCreativeType.SURVEYS;
                case 11:
                    return InneractiveCreativeType.TEXT_ONLY;
                case 12:
                    return InneractiveCreativeType.USER_INTERACTIVE;
                case 13:
                    return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
                case 14:
                    return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
                case 15:
                    return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
                default:
                    return null;
            }
        }

        /**
         * The string comes through safedkBridgeString, so it is a generated empty String when the
         * SDK is disabled.
         */
        static String interstitialBridgeString(InneractiveInterstitialView view) {
            int first = controlState + 23;
            controlCounter = first % 128;
            int firstParity = first % 2;
            String s = safedkBridgeString(view);
            int second = controlCounter + 79;
            controlState = second % 128;
            int secondParity = second % 2;
            return s;
        }

        /**
         * A direct SDK read with no DexBridge check; a null config throws NullPointerException
         * whatever the SDK state.
         */
        static String globalAppIdOf(InneractiveGlobalConfig config) {
            int first = controlState + 115;
            controlCounter = first % 128;
            int firstParity = first % 2;
            String appId = config.getAppId();
            int second = controlState + 69;
            controlCounter = second % 128;
            int secondParity = second % 2;
            return appId;
        }

        /**
         * Both parity branches read getAppId directly, so the counters do not change the returned
         * id.
         */
        static String requestAppIdOf(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
            int first = controlState + 19;
            controlCounter = first % 128;
            String appId;
            if ((first % 2 != 0 ? 1 : 0) != 1) {
                appId = request.getAppId();
            } else {
                appId = request.getAppId();
                try {
                    ((ClassResolver) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int second = controlCounter + 29;
            controlState = second % 128;
            if ((second % 2 == 0 ? 21 : 45) != 45) {
                try {
                    int fault = 8 / 0;
                    return appId;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return appId;
        }

        /**
         * The class comes from safedkBridgeClass, or is DexBridge's generated placeholder in
         * disabled mode.
         */
        static Object bridgeClass() {
            int first = controlCounter + 5;
            controlState = first % 128;
            int firstParity = first % 2;
            Class bridgeClass = safedkBridgeClass();
            int second = controlCounter + 107;
            controlState = second % 128;
            if ((second % 2 == 0 ? 1 : 0) != 1) {
                return bridgeClass;
            }
            try {
                int fault = 12 / 0;
                return bridgeClass;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Both parity branches read the same listener directly from the view.
         */
        static InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListenerOf(InneractiveInterstitialView view) {
            int next = controlCounter + 33;
            controlState = next % 128;
            InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener;
            if ((next % 2 == 0 ? 38 : 65) != 65) {
                interstitialAdListener = view.getInterstitialAdListener();
                try {
                    int fault = 73 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                interstitialAdListener = view.getInterstitialAdListener();
            }
            return interstitialAdListener;
        }

        /**
         * A direct set with no SDK check, so the listener is installed even when DexBridge reports
         * the SDK disabled.
         */
        static void setInterstitialAdListener(InneractiveInterstitialView view,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            int first = controlCounter + 119;
            controlState = first % 128;
            int firstParity = first % 2;
            view.setInterstitialAdListener(listener);
            int second = controlCounter + 121;
            controlState = second % 128;
            int secondParity = second % 2;
        }

        /**
         * A static read returned as Object; both parity branches read the same value.
         */
        static Object activeAdListener() {
            int next = controlState + 93;
            controlCounter = next % 128;
            com.inneractive.api.ads.sdk.k.a activeAdListener;
            if ((next % 2 != 0 ? 17 : 40) != 40) {
                activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
                try {
                    ((ClassResolver) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
            }
            return activeAdListener;
        }

        static Object wrapInterstitialAdListener(ClassResolver resolver,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener, EventContext handler) {
            // InterstitialForwarder is an inner class of ClassResolver and needs an
            // enclosing instance. A null resolver throws NullPointerException here, before the
            // counters change.
            InterstitialForwarder wrapper = resolver.new InterstitialForwarder(listener, handler);
            // The counter updates after construction do not change the wrapper returned.
            int next = controlState + 3;
            controlCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((ClassResolver) null).superHashCode();
                    return wrapper;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapper;
        }

        static Object wrapVideoProgressListener(ClassResolver resolver, InneractiveVideoProgressListener listener,
                EventContext handler) {
            // VideoProgressForwarder is also an inner class, so a null resolver throws
            // NullPointerException before the counters change.
            VideoProgressForwarder wrapper = resolver.new VideoProgressForwarder(listener, handler);
            // The wrapper is complete before this step; the counters only decide the return path.
            int next = controlState + 69;
            controlCounter = next % 128;
            if ((next % 2 != 0 ? 49 : 96) != 96) {
                try {
                    int length = ((Object[]) null).length;
                    return wrapper;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapper;
        }

        // Decodes a string from the encoded character table.
        private static String decodeString(int length, char key, int offset) {
            char[] chars = new char[length];
            int first = controlState + 105;
            controlCounter = first % 128;
            int firstParity = first % 2;
            int index = 0;
            while ((index < length ? 71 : 40) == 71) {
                int step = controlState + 37;
                controlCounter = step % 128;
                if ((step % 2 != 0 ? 64 : 35) != 64) {
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (encodedChars[offset - index] * (index % xorKey) | key);
                index += 30;
            }
            return new String(chars);
        }

        public static Class safedkBridgeClass() {
            Logger.d("Inneractive|SafeDK: Call> Lcom/inneractive/api/ads/sdk/DralatecBridge;->\uff4b()Ljava/lang/Class;");
            // When DexBridge reports the SDK disabled, this returns the empty object generated for
            // the Class descriptor. It never calls DralatecBridge or starts a timing measurement.
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return (Class) DexBridge.generateEmptyObject("Ljava/lang/Class;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive",
                    "Lcom/inneractive/api/ads/sdk/DralatecBridge;->\uff4b()Ljava/lang/Class;");
            Class bridgeClass = DralatecBridge.ｋ();
            instance.stopMeasure("Lcom/inneractive/api/ads/sdk/DralatecBridge;->\uff4b()Ljava/lang/Class;");
            return bridgeClass;
        }

        public static String safedkBridgeString(InneractiveInterstitialView view) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/inneractive/api/ads/sdk/DralatecBridge;->\uff92(Lcom/inneractive/api/ads/sdk/InneractiveInterstitialView;)Ljava/lang/String;");
            // When DexBridge reports the SDK disabled, this returns the empty object generated for
            // the String descriptor instead of calling DralatecBridge.
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            // As in safedkBridgeClass, the same descriptor string is passed to start and stop, so
            // the timing covers only the DralatecBridge call.
            instance.startMeasure("com.inneractive",
                    "Lcom/inneractive/api/ads/sdk/DralatecBridge;->\uff92(Lcom/inneractive/api/ads/sdk/InneractiveInterstitialView;)Ljava/lang/String;");
            String s = DralatecBridge.ﾒ(view);
            instance.stopMeasure("Lcom/inneractive/api/ads/sdk/DralatecBridge;->\uff92(Lcom/inneractive/api/ads/sdk/InneractiveInterstitialView;)Ljava/lang/String;");
            return s;
        }

        /**
         * Same scheme as AdListeners.initStatics: big-endian byte pairs become chars, so 1233
         * chars need at least 2466 bytes. Any failure is passed on through rethrow.
         */
        static void initialize() {
            try {
                char[] cs = new char[1233];
                ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1233);
                encodedChars = cs;
                // Set only after the table is filled.
                xorKey = -4215338365731039608L;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        // Reports video progress callbacks before handing them on to the wrapped listener.
        final class VideoProgressForwarder implements InneractiveVideoProgressListener,
                ListenerHolder {
            /**
             * Byte and short tables for decryptString; the byte table is used whenever it is
             * non-null.
             */
            private static byte[] keyBytes;
            private static short[] keyShorts;
            /**
             * flowCounter and flowIndex are only written as sums modulo 128 and only steer parity
             * choices.
             */
            private static int flowCounter = 1;
            /**
             * salt, offset and base are set by initVideoProgressStatics and feed decryptString's
             * start char, length and position.
             */
            private static int salt;
            private static int flowIndex;
            private static int offset;
            private static int base;
            /**
             * The enclosing ClassResolver, set by resolver.new in the factory.
             */
            private ClassResolver owner = ClassResolver.this;
            /**
             * May be null; the callback reports before checking it.
             */
            private InneractiveVideoProgressListener delegate;
            private EventContext session;

            static {
                // initVideoProgressStatics runs only when the com.dralatec SDK is enabled.
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bz$d$a;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bz$d$a;-><clinit>()V");
                    initVideoProgressStatics();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/bz$d$a;-><clinit>()V");
                }
            }

            /**
             * Stores both arguments as given.
             */
            VideoProgressForwarder(InneractiveVideoProgressListener delegate, EventContext session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public final void onProgressVideoInSeconds(int currentprogress, int totalvideoprogress) {
                // The parity of flowIndex + 57 picks both the report form and the decryptString
                // arguments. An even sum uses seed 26 and cursor 17; an odd sum uses seed 39 and
                // cursor 57. The event name passed to dispatch can therefore differ between calls.
                // A null delegate ends the call after reporting.
                int step = flowIndex + 57;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 52 : 25) != 25) {
                    ClassResolver resolver = owner;
                    EventContext context = session;
                    String name = decryptString(252227386, -2049702368, (byte) 26, (short) 0, 17).intern();
                    Object[] args = new Object[2];
                    args[0] = currentprogress;
                    args[1] = totalvideoprogress;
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
                    // Forwarded straight to the delegate, with no SafeDK check or timing.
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
                // Both parity branches read the same delegate, so the counters do not change what
                // is returned.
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

            /**
             * The output length is cursor + offset; with offset 0, cursor 17 asks for 17 chars.
             * The first char is cacheMask + salt, cut to 16 bits. Each later char adds
             * (table[position] + sign) XOR seed to the previous char, and position moves down by
             * one each time. A non-positive length yields an empty string.
             */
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
                // When flowCounter + 119 is even, the start position is i + currentPos - 2 + base,
                // plus 1 when the length came from the table.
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
                            // The compound assignment narrows back to char, so the running value
                            // wraps modulo 65536.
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

            /**
             * Runs only from the static block while the com.dralatec SDK is enabled. Giving
             * keyBytes a non-null array makes decryptString read the byte table, so keyShorts is
             * not read after this.
             */
            static void initVideoProgressStatics() {
                keyBytes = new byte[]{};
                salt = 2049702441;
                offset = 0;
                base = -252227386;
            }
        }

        // Reports interstitial callbacks before handing them on to the wrapped listener.
        class InterstitialForwarder implements InneractiveInterstitialView.InneractiveInterstitialAdListener, ListenerHolder {
            /**
             * callCounter and callIndex are only written as sums modulo 128 and only steer parity
             * choices.
             */
            private static int callCounter = 1;
            private static int callIndex;
            /**
             * The enclosing ClassResolver, set by resolver.new in the factory.
             */
            private ClassResolver owner = ClassResolver.this;
            /**
             * May be null; every callback reports before checking it.
             */
            private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
            /**
             * The EventContext passed with every dispatch.
             */
            private EventContext event;
            /**
             * Passed to CharScrambler.scramble and multiplied by position in decodeString.
             */
            private static long mixSeed = 9005786662036284909L;

            static {
                // safedkStaticInit is empty, so initialization only logs and, when enabled, times.
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bz$d$d;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bz$d$d;-><clinit>()V");
                    safedkStaticInit();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/bz$d$d;-><clinit>()V");
                }
            }

            /**
             * Stores both arguments as given.
             */
            InterstitialForwarder(InneractiveInterstitialView.InneractiveInterstitialAdListener delegate, EventContext event) {
                this.delegate = delegate;
                this.event = event;
            }

            @Override
            public void inneractiveInterstitialLoaded(final InneractiveInterstitialView createview) {
                int step = callIndex + 69;
                callCounter = step % 128;
                int parity = step % 2;
                // Reports first, then calls the delegate directly when it is set, with no SafeDK
                // helper.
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
                // Both parity branches report the view and the error code in that order; the odd
                // one builds the array by hand.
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
                    Object[] args = new Object[2];
                    args[0] = createview;
                    args[1] = errorCode;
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
                // The load, show and click callbacks all report before the null check on the
                // delegate.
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
                // The delegate is called only when set; the counter steps do not change the
                // arguments.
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
                // Both parity branches report the same way; a null delegate leaves block forward,
                // skipping the call.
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

            @Override
            public final Object getDelegate() {
                // Returns the delegate; both sides of the parity choice read the same field.
                int n = callCounter;
                callIndex = (n + 121) % 128;
                boolean parity = (n + 121) % 2 != 0;
                Object d = parity ? this.delegate : this.delegate;
                if (parity) ((InterstitialForwarder) null).superHashCode();
                int m = callCounter;
                callIndex = (m + 35) % 128;
                parity = (m + 35) % 2 != 0;
                if (parity) ((InterstitialForwarder) null).superHashCode();
                return d;
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView adView) {
                // The event name is decoded once before the branch, so both branches report the
                // same name. An even sum passes a hand-built array, an odd sum the view itself.
                int n = callIndex;
                callCounter = (n + 49) % 128;
                boolean parity = (n + 49) % 2 == 0;

                ClassResolver owner = this.owner;
                EventContext ctx = this.event;
                String name = decodeString("").intern();

                if (parity) {
                    Object[] a = new Object[1];
                    a[0] = adView;
                    owner.dispatch(this, ctx, name, a);
                    if (this.delegate != null) {
                        this.delegate.inneractiveAdWillOpenExternalApp(adView);
                    }
                } else {
                    owner.dispatch(this, ctx, name, adView);
                    if (this.delegate != null) {
                        this.delegate.inneractiveAdWillOpenExternalApp(adView);
                    }
                }

                int m = callIndex;
                callCounter = (m + 33) % 128;
                int parity2 = (m + 33) % 2;
            }

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView adView) {
                // Reports before checking the delegate, so the bridge sees the event even without
                // one.
                this.owner.dispatch(this, this.event,
                        decodeString("").intern(), adView);
                if (this.delegate != null) {
                    int n = callIndex;
                    callCounter = (n + 1) % 128;
                    if ((n + 1) % 2 == 0) {
                        this.delegate.inneractiveInternalBrowserDismissed(adView);
                        Object[] z = null;
                        int x = z.length;
                    } else {
                        this.delegate.inneractiveInternalBrowserDismissed(adView);
                    }
                    int m = callIndex;
                    callCounter = (m + 31) % 128;
                    int parity2 = (m + 31) % 2;
                }
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView interstitial) {
                // An odd sum passes the interstitial directly; an even sum passes a hand-built
                // one-element array.
                int n = callIndex;
                callCounter = (n + 11) % 128;
                boolean parity = (n + 11) % 2 != 0;

                ClassResolver owner = this.owner;
                EventContext ctx = this.event;
                String name = decodeString("").intern();

                if (parity) {
                    owner.dispatch(this, ctx, name, interstitial);
                    if (this.delegate != null) {
                        this.delegate.inneractiveInterstitialVideoCompleted(interstitial);
                    }
                } else {
                    Object[] a = new Object[1];
                    a[0] = interstitial;
                    owner.dispatch(this, ctx, name, a);
                    if (this.delegate != null) {
                        this.delegate.inneractiveInterstitialVideoCompleted(interstitial);
                    }
                }

                int m = callCounter;
                callIndex = (m + 97) % 128;
                if ((m + 97) % 2 != 0) {
                    Object[] z = null;
                    int x = z.length;
                }
            }

            // Decodes an obfuscated string constant; the first four chars are the key.
            private static String decodeString(String s) {
                Object source = s;
                int n = callIndex;
                callCounter = (n + 57) % 128;
                if ((n + 57) % 2 == 0) {
                    int z = 7 / 0;
                    if (s != null) {
                        source = s.toCharArray();
                    }
                } else if (s != null) {
                    source = s.toCharArray();
                }

                char[] chars = CharScrambler.scramble(mixSeed, (char[]) source);
                int m = callIndex;
                callCounter = (m + 113) % 128;
                int parity = (m + 113) % 2;

                int j = 4;
                while (j < chars.length) {
                    chars[j] = (char) (int) (chars[j] ^ chars[j % 4] ^ (j - 4) * mixSeed);
                    j++;
                    int k = callIndex;
                    callCounter = (k + 7) % 128;
                    int parity2 = (k + 7) % 2;
                }
                return new String(chars, 4, chars.length - 4);
            }

            /**
             * Empty, so the static block only logs and times.
             */
            static void safedkStaticInit() {}

            /**
             * Calls the hashCode inherited from Object.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Calls the hashCode this bridge inherits through InneractiveAdBridge and BaseBridge.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
