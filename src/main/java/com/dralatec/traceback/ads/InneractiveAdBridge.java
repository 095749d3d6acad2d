package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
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
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for bridges into the Inneractive ad SDK. The package name and agent are handed unchanged to
 * BaseBridge. Subclasses override findClass and buildCallbacks.
 */
public abstract class InneractiveAdBridge extends BaseBridge {
    InneractiveAdBridge(String _pkg, IAgent agent) {
        super(_pkg, agent);
    }

    /**
     * Resolves the names it is given to classes of the ad SDK and of this bridge, and builds the
     * table of named callbacks. All of its flow counters are static, so every instance shares
     * them.
     */
    public final static class AdListeners extends InneractiveAdBridge {
        // Data used by decodeString.
        private static char[] encodedChars;
        private static long decodeKey;
        // Opaque control-flow state shared by the methods of this class.
        private static int flowState = 1;
        private static int flowStep;

        static {
            // This log line runs even when the SDK is disabled. The timed initialisation below
            // does not.
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bz$e;-><clinit>()V");
            // If the SDK is disabled, runStaticInit is skipped, so the decode data keeps its
            // default field values.
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                // The timing brackets only runStaticInit. If it throws, stopMeasure is never
                // reached, and the exception surfaces as ExceptionInInitializerError when the
                // class is first used.
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bz$e;-><clinit>()V");
                runStaticInit();
                instance.stopMeasure("Lcom/dralatec/traceback/i/bz$e;-><clinit>()V");
            }
        }

        public AdListeners(String _pkg, IAgent agent) {
            super(_pkg, agent);
        }

        @Override
        public final String getSdkVersion() {
            // Each counter update uses the other counter: flowState becomes (flowStep + c) % 128.
            // The unused parity results do not affect the value returned.
            int i = flowStep + 123;
            // With the initial flowStep of 0, this sets flowState to 123.
            flowState = i % 128;
            int i1 = i % 2;
            String s = trackedGetVersion();
            int i2 = flowStep + 119;
            flowState = i2 % 128;
            // The counters only ever hold 0..127, and every added constant is small, so no sum
            // overflows. This branch runs when flowStep is odd, because 119 plus an odd number is
            // even. The version is read before the branch, so s is the same on both paths.
            if (i2 % 2 == 0) {
                // Deliberately dereferences null on this branch.
                ((AdListeners) null).superHashCode();
                return s;
            }
            return s;
        }

        @Override
        final Class findClass(String _fqn) {
            int hashCode = _fqn.hashCode();
            int index = 0;
            // Two stages: the switch on hashCode narrows the name to one candidate, and equals
            // then confirms it. Different strings can share a hash, so the hash alone is not
            // enough. A null _fqn throws NullPointerException at hashCode, before any case runs.
            match: {
                switch (hashCode) {
                    case -2099265035:
                        if (_fqn.equals(decodeString(23, '\u5948', 855).intern())) {
                            int i2 = flowState + 29;
                            flowStep = i2 % 128;
                            // For this name the result depends on the shared counter. When
                            // flowState + 29 is odd, index 16 gives InneractiveUnitController.
                            // When it is even, index 28 gives AdListeners.VideoListener. For
                            // example, flowState 1 gives 30, which is even, so the result is
                            // VideoListener.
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
                            int i2 = flowState + 83;
                            flowStep = i2 % 128;
                            int i3 = i2 % 2;
                            index = 8;
                            break match;
                        }
                        break;
                    case -758374370:
                        if (_fqn.equals(decodeString(39, '\0', 985).intern())) {
                            int i2 = flowState + 101;
                            flowStep = i2 % 128;
                            // When flowState + 101 is odd, index 44 is chosen. No case in the
                            // second switch handles 44, so this name then resolves to null.
                            // Otherwise index 33 gives InneractiveAdViewVideoContentController.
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
                        // The match leaves index at its initial 0, which resolves to
                        // InneractiveInternalBrowserActivity.
                        if (_fqn.equals(decodeString(34, '\u9b8f', 0).intern())) {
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
                            int i2 = flowState + 75;
                            flowStep = i2 % 128;
                            // Both outcomes resolve to the same class, because indices 2 and 3
                            // share a case below. Only the counter update differs.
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
                // Reached only when no case matched: the hash had no case, or the hash matched but
                // equals failed. Every successful match leaves the block through "break match", so
                // it skips this reset.
                index = -1;
            }
            // Several indices share a class, so more than one name can resolve to the same type.
            // Any index without a case, including -1 and 44, returns null.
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
                default: return null;
            }
        }

        @Override
        final Map<String, ActionHandler> buildCallbacks() {
            // Callbacks are keyed by their decoded names. If two names decoded equal, the later
            // put would replace the earlier handler.
            Map<String, ActionHandler> cbs = new HashMap<>();
            // Captured so that the wrap handlers receive this bridge. Inside an anonymous
            // ActionHandler, "this" would refer to the handler instead.
            final AdListeners self = this;

            cbs.put(decodeString(26, '\0', 1136).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // Arguments are read by position and cast. An empty args list throws
                    // IndexOutOfBoundsException, and an argument of the wrong type throws
                    // ClassCastException.
                    return AdListeners.getCurrentProcessedRequest((InneractiveAdSpot) args.get(0));
                }
            });

            cbs.put(decodeString(9, '\u2fac', 1162).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.getSpotId((InneractiveAdRequest) args.get(0));
                }
            });

            cbs.put(decodeString(12, '\0', 1171).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.getAdContent((InneractiveAdSpot) args.get(0));
                }
            });

            cbs.put(decodeString(14, '\u052f', 1183).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.getSpotFlag((InneractiveAdSpot) args.get(0));
                }
            });

            cbs.put(decodeString(9, '\0', 1197).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.getSecondSpotFlag((InneractiveAdSpot) args.get(0));
                }
            });

            cbs.put(decodeString(18, '\uc329', 1206).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.getSpotText((InneractiveAdSpot) args.get(0));
                }
            });

            cbs.put(decodeString(9, '\u1344', 1224).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.getActivityValue((InneractiveFullscreenAdActivity) args.get(0));
                }
            });

            cbs.put(decodeString(25, '\uf624', 1233).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.getUnitController((InneractiveAdSpot) args.get(0));
                }
            });

            cbs.put(decodeString(28, '\u04d8', 1258).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.getControllerValue((InneractiveUnitController) args.get(0));
                }
            });

            cbs.put(decodeString(17, '\0', 1286).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.getEventsListener((InneractiveFullscreenVideoContentController) args.get(0));
                }
            });

            cbs.put(decodeString(17, '\uf7fe', 1303).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // This is a setter with no result, so the handler returns null. It needs at
                    // least two arguments.
                    AdListeners.setEventsListener((InneractiveContentController) args.get(0), (VideoContentListener) args.get(1));
                    return null;
                }
            });

            cbs.put(decodeString(9, '\0', 1320).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.getAdSpot((InneractiveAdViewUnitController) args.get(0));
                }
            });

            cbs.put(decodeString(22, '\ub1c0', 1329).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.toEnum((String) args.get(0));
                }
            });

            cbs.put(decodeString(20, '\0', 1351).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // Takes no arguments, so args is ignored and may be empty.
                    return AdListeners.getIntValue();
                }
            });

            cbs.put(decodeString(29, '\0', 1371).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    // The caller's EventContext is passed through with the wrapped listener.
                    return AdListeners.wrapVideoViewListener(self, (IArichMediaVideoView.BaseVideoViewListener) args.get(0), _source);
                }
            });

            cbs.put(decodeString(45, '\u6d40', 1400).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.wrapFullscreenListener(self, (InneractiveFullscreenAdEventsListener) args.get(0), _source);
                }
            });

            cbs.put(decodeString(28, '\u2e2a', 1445).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.wrapVideoContentListener(self, (VideoContentListener) args.get(0), _source);
                }
            });

            cbs.put(decodeString(31, '\u6a09', 1473).intern(), new ActionHandler() {
                @Override
                public final Object execute(List<Object> args, EventContext _source) {
                    return AdListeners.wrapBrowserListener(self,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), _source);
                }
            });

            // The map is returned as built; the counter update does not touch it.
            int i = flowState + 3;
            flowStep = i % 128;
            int i1 = i % 2;
            return cbs;
        }

        static InneractiveAdRequest getCurrentProcessedRequest(InneractiveAdSpot spot) {
            int i = flowState + 41;
            flowStep = i % 128;
            InneractiveAdRequest request;
            // The branch is taken when flowState is even, because 41 plus an even number is odd.
            // Both branches fetch the request exactly once, before anything else on that path.
            if (i % 2 != 0) {
                request = trackedGetCurrentProcessedRequest(spot);
                // Deliberately dereferences null on this branch.
                ((AdListeners) null).superHashCode();
            } else {
                request = trackedGetCurrentProcessedRequest(spot);
            }
            int i1 = flowStep + 73;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            return request;
        }

        static String getSpotId(InneractiveAdRequest request) {
            int i = flowStep + 77;
            flowState = i % 128;
            int i1 = i % 2;
            // The counter updates around this call do not change the id that is returned.
            String s = trackedGetSpotId(request);
            int i2 = flowState + 41;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }

        static Object getAdContent(InneractiveAdSpot spot) {
            int i = flowStep + 41;
            flowState = i % 128;
            int i1 = i % 2;
            // The SDK's internal content type is returned as Object, so callers need no reference
            // to that type.
            com.fyber.inneractive.sdk.c.f content = trackedGetAdContent(spot);
            int i2 = flowStep + 117;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return content;
        }
    }
}
