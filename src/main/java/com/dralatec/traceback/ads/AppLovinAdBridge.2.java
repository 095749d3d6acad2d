package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Builds the action handler table for AppLovin calls and holds the SafeDK-guarded
// wrappers around the AppLovin SDK methods it uses.
public final class AppLovinAdBridge extends BaseBridge {
    /**
     * counter and decodeIndexB are each recomputed from the other modulo 128, so they stay within
     * 0..127 as long as both start non-negative.
     */
    private static int counter;
    private static int decodeIndexB = 1;
    /**
     * keyChars must hold at least 1749 entries for the keys built in createHandlers.
     */
    private static char[] keyChars;
    private static long seed;

    /**
     * Maps each action key to a handler that unpacks its positional argument list. A list that is
     * too short throws IndexOutOfBoundsException, and a wrong element type throws
     * ClassCastException.
     */
    @Override
    final Map<String, BaseBridge.ActionHandler> createHandlers() {
        // Keys must come out distinct, because a later put with an equal key silently replaces the
        // earlier handler.
        Map<String, BaseBridge.ActionHandler> map = new HashMap<>();
        // Captured so the anonymous handlers can pass this bridge to the wrap methods, which
        // create their wrappers as inner instances of it.
        AppLovinAdBridge bridge = this;
        // Each key reads the slice of keyChars right after the previous one: 1329 + 31 = 1360 is
        // where the next key starts, then 1360 + 18 = 1378, and so on to 1722 + 27 = 1749.
        // Changing a length or offset shifts every key after it.
        map.put(decodeString(31, '\u9794', 1329).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                return AppLovinAdBridge.wrapClickListener(bridge, (AppLovinAdClickListener) list.get(0), eventContext);
            }
        });
        // The setter handlers return null because the underlying calls return nothing. Element 1
        // must be a wrapper produced by the matching wrap handler.
        map.put(decodeString(18, '\0', 1360).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                AppLovinAdBridge.setClickListener((AppLovinInterstitialAdDialog) list.get(0), (AdClickListener) list.get(1));
                return null;
            }
        });
        map.put(decodeString(39, '\u672d', 1378).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                return AppLovinAdBridge.wrapVideoPlaybackListener(bridge, (AppLovinAdVideoPlaybackListener) list.get(0), eventContext);
            }
        });
        map.put(decodeString(26, '\0', 1417).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                AppLovinAdBridge.setVideoPlaybackListener((AppLovinInterstitialAdDialog) list.get(0), (VideoPlaybackForwarder) list.get(1));
                return null;
            }
        });
        map.put(decodeString(33, '\0', 1443).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                return AppLovinAdBridge.wrapDisplayListener(bridge, (AppLovinAdDisplayListener) list.get(0), eventContext);
            }
        });
        map.put(decodeString(20, '\0', 1476).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                // Element 0 is an AdViewController, which the controller-getter handler below can
                // supply from an AppLovinAdView.
                AppLovinAdBridge.setDisplayListener((AdViewController) list.get(0), (AppLovinAdBridge.AdDisplayListener) list.get(1));
                return null;
            }
        });
        map.put(decodeString(32, '\u5058', 1496).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                return AppLovinAdBridge.wrapRewardListener(bridge, (AppLovinAdRewardListener) list.get(0), eventContext);
            }
        });
        map.put(decodeString(21, '\0', 1528).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                return AppLovinAdBridge.wrapWebViewEventListener(bridge, (AppLovinWebViewActivity.EventListener) list.get(0), eventContext);
            }
        });
        map.put(decodeString(35, '\0', 1549).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                return AppLovinAdBridge.wrapAdViewEventListener(bridge, (AppLovinAdViewEventListener) list.get(0), eventContext);
            }
        });
        map.put(decodeString(19, '\0', 1584).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                return AppLovinAdBridge.getAdViewController((AppLovinAdView) list.get(0));
            }
        });
        map.put(decodeString(13, '\0', 1603).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                // The id comes back as a boxed Long and is 0 when the SDK is disabled.
                return AppLovinAdBridge.getAdIdNumber((AppLovinAd) list.get(0));
            }
        });
        map.put(decodeString(7, '\0', 1616).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                return AppLovinAdBridge.getAdSize((AppLovinAd) list.get(0));
            }
        });
        map.put(decodeString(7, '\uc1ba', 1623).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                return AppLovinAdBridge.getAdType((AppLovinAd) list.get(0));
            }
        });
        map.put(decodeString(9, '\0', 1630).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                return AppLovinAdBridge.getZoneId((AppLovinAd) list.get(0));
            }
        });
        map.put(decodeString(9, '\u5560', 1639).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                // isVideoAd and hasBannerSize results come back as boxed Booleans.
                return AppLovinAdBridge.isVideoAd((AppLovinAd) list.get(0));
            }
        });
        map.put(decodeString(8, '\0', 1648).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                return AppLovinAdBridge.hasBannerSize((AppLovinAd) list.get(0));
            }
        });
        map.put(decodeString(16, '\ud040', 1656).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                return AppLovinAdBridge.checkAd((AppLovinAd) list.get(0));
            }
        });
        map.put(decodeString(21, '\0', 1672).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                // The three MAX listener handlers return wrappers around the MAX callback
                // interfaces, and each one carries the given event context.
                return AppLovinAdBridge.wrapMaxAdListener(bridge, (MaxAdListener) list.get(0), eventContext);
            }
        });
        map.put(decodeString(29, '\0', 1693).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                return AppLovinAdBridge.wrapMaxRewardedAdListener(bridge, (MaxRewardedAdListener) list.get(0), eventContext);
            }
        });
        map.put(decodeString(27, '\0', 1722).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                return AppLovinAdBridge.wrapMaxAdViewAdListener(bridge, (MaxAdViewAdListener) list.get(0), eventContext);
            }
        });
        int state = decodeIndexB + 45;
        counter = state % 128;
        if ((state % 2 != 0 ? 54 : 59) != 54) {
            return map;
        }
        try {
            int length = ((Object[]) null).length;
            return map;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns a new wrapper on each call, bound to this bridge and the given context; the original
     * listener is kept inside it.
     */
    static AdClickListener wrapClickListener(AppLovinAdBridge bridge, AppLovinAdClickListener listener, EventContext eventContext) {
        AdClickListener wrapper = bridge.new AdClickListener(listener, eventContext);
        int state = counter + 57;
        decodeIndexB = state % 128;
        if ((state % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((AppLovinAdBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable th) {
                throw th;
            }
        }
        return wrapper;
    }

    /**
     * Forwarding goes through safeSetAdClickListener, so the listener is attached only when that
     * guarded call allows it.
     */
    static void setClickListener(AppLovinInterstitialAdDialog dialog, AdClickListener listener) {
        int state = counter + 105;
        decodeIndexB = state % 128;
        int parity = state % 2;
        safeSetAdClickListener(dialog, listener);
        int state2 = decodeIndexB + 107;
        counter = state2 % 128;
        if ((state2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 22 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    static VideoPlaybackForwarder wrapVideoPlaybackListener(AppLovinAdBridge bridge, AppLovinAdVideoPlaybackListener listener, EventContext eventContext) {
        VideoPlaybackForwarder wrapper = bridge.new VideoPlaybackForwarder(listener, eventContext);
        int state = counter + 49;
        decodeIndexB = state % 128;
        if ((state % 2 == 0 ? 87 : 35) != 87) {
            return wrapper;
        }
        try {
            ((AppLovinAdBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Both branches make the same guarded call, so the listener is set exactly once whichever way
     * the branch goes.
     */
    static void setVideoPlaybackListener(AppLovinInterstitialAdDialog dialog, VideoPlaybackForwarder listener) {
        int state = counter + 83;
        decodeIndexB = state % 128;
        if ((state % 2 == 0 ? 75 : 45) != 45) {
            safeSetAdVideoPlaybackListener(dialog, listener);
            try {
                ((AppLovinAdBridge) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            safeSetAdVideoPlaybackListener(dialog, listener);
        }
    }

    static AppLovinAdBridge.AdDisplayListener wrapDisplayListener(AppLovinAdBridge bridge, AppLovinAdDisplayListener listener, EventContext eventContext) {
        AppLovinAdBridge.AdDisplayListener wrapper = bridge.new AdDisplayListener(listener, eventContext);
        int state = counter + 125;
        decodeIndexB = state % 128;
        int parity = state % 2;
        return wrapper;
    }

    /**
     * Both branches attach the listener through safeSetAdDisplayListener, which does nothing while
     * the SDK is disabled.
     */
    static void setDisplayListener(AdViewController controller, AppLovinAdBridge.AdDisplayListener listener) {
        int state = decodeIndexB + 3;
        counter = state % 128;
        if ((state % 2 != 0 ? 1 : 0) != 0) {
            safeSetAdDisplayListener(controller, listener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            safeSetAdDisplayListener(controller, listener);
        }
        int state2 = counter + 117;
        decodeIndexB = state2 % 128;
        if ((state2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 7 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    static RewardListener2 wrapRewardListener(AppLovinAdBridge bridge, AppLovinAdRewardListener listener, EventContext eventContext) {
        RewardListener2 wrapper = bridge.new RewardListener2(listener, eventContext);
        int state = decodeIndexB + 31;
        counter = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            int trap = 75 / 0;
            return wrapper;
        } catch (Throwable th) {
            throw th;
        }
    }

    static WebViewEventForwarder wrapWebViewEventListener(AppLovinAdBridge bridge, AppLovinWebViewActivity.EventListener listener, EventContext eventContext) {
        WebViewEventForwarder wrapper = bridge.new WebViewEventForwarder(listener, eventContext);
        int state = decodeIndexB + 45;
        counter = state % 128;
        int parity = state % 2;
        return wrapper;
    }

    static AdViewEventForwarder wrapAdViewEventListener(AppLovinAdBridge bridge, AppLovinAdViewEventListener listener, EventContext eventContext) {
        AdViewEventForwarder wrapper = bridge.new AdViewEventForwarder(listener, eventContext);
        int state = counter + 27;
        decodeIndexB = state % 128;
        int parity = state % 2;
        return wrapper;
    }

    /**
     * Yields null when the SDK is disabled; a caller that passes the result on must accept null.
     */
    static AdViewController getAdViewController(AppLovinAdView view) {
        int state = counter + 99;
        decodeIndexB = state % 128;
        int parity = state % 2;
        AdViewController controller = safeGetAdViewController(view);
        int state2 = decodeIndexB + 81;
        counter = state2 % 128;
        int parity2 = state2 % 2;
        return controller;
    }

    static long getAdIdNumber(AppLovinAd ad) {
        int state = counter + 109;
        decodeIndexB = state % 128;
        long adIdNumber;
        if ((state % 2 == 0 ? 20 : 51) != 20) {
            adIdNumber = safeGetAdIdNumber(ad);
        } else {
            adIdNumber = safeGetAdIdNumber(ad);
            try {
                ((AppLovinAdBridge) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return adIdNumber;
    }

    /**
     * May return null when the SDK is disabled.
     */
    static AppLovinAdSize getAdSize(AppLovinAd ad) {
        int state = decodeIndexB + 111;
        counter = state % 128;
        AppLovinAdSize size;
        if ((state % 2 != 0 ? 7 : 65) != 65) {
            size = safeGetSize(ad);
            try {
                ((AppLovinAdBridge) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            size = safeGetSize(ad);
        }
        int state2 = counter + 101;
        decodeIndexB = state2 % 128;
        if ((state2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 29 / 0;
                return size;
            } catch (Throwable th) {
                throw th;
            }
        }
        return size;
    }

    static AppLovinAdType getAdType(AppLovinAd ad) {
        int state = counter + 19;
        decodeIndexB = state % 128;
        AppLovinAdType type;
        if ((state % 2 == 0 ? 15 : 4) != 15) {
            type = safeGetType(ad);
        } else {
            type = safeGetType(ad);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return type;
    }

    /**
     * The zone id comes straight from the guarded getter, with no default applied here.
     */
    static String getZoneId(AppLovinAd ad) {
        int state = decodeIndexB + 85;
        counter = state % 128;
        int parity = state % 2;
        String zoneId = safeGetZoneId(ad);
        int state2 = decodeIndexB + 29;
        counter = state2 % 128;
        int parity2 = state2 % 2;
        return zoneId;
    }

    static boolean isVideoAd(AppLovinAd ad) {
        int state = decodeIndexB + 25;
        counter = state % 128;
        int parity = state % 2;
        boolean videoAd = safeIsVideoAd(ad);
        int state2 = counter + 113;
        decodeIndexB = state2 % 128;
        int parity2 = state2 % 2;
        return videoAd;
    }

    // True when the ad has the banner, leader or MREC size.
    static boolean hasBannerSize(AppLovinAd ad) {
        int zero = 0;
        if ((ad != null ? 1 : 0) != 0) {
            if ((safeGetSize(ad) != safeGetBannerSize() ? 0 : 1) == 0
                    && safeGetSize(ad) != safeGetLeaderSize()) {
                int state = counter + 103;
                decodeIndexB = state % 128;
                int parity = state % 2;
                if (safeGetSize(ad) != safeGetMrecSize()) {
                    return false;
                }
            }
            int state = decodeIndexB + 3;
            counter = state % 128;
            if ((state % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return true;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return true;
        }
        return false;
    }

    static AdListenerProxy wrapMaxAdListener(AppLovinAdBridge bridge, MaxAdListener listener, EventContext eventContext) {
        AdListenerProxy wrapper = bridge.new AdListenerProxy(listener, eventContext);
        int state = decodeIndexB + 117;
        counter = state % 128;
        int parity = state % 2;
        return wrapper;
    }

    static MaxRewardedListener wrapMaxRewardedAdListener(AppLovinAdBridge bridge, MaxRewardedAdListener listener, EventContext eventContext) {
        MaxRewardedListener wrapper = bridge.new MaxRewardedListener(listener, eventContext);
        int state = counter + 65;
        decodeIndexB = state % 128;
        int parity = state % 2;
        return wrapper;
    }

    static AdListenerWrapper wrapMaxAdViewAdListener(AppLovinAdBridge bridge, MaxAdViewAdListener listener, EventContext eventContext) {
        AdListenerWrapper wrapper = bridge.new AdListenerWrapper(listener, eventContext);
        int state = decodeIndexB + 73;
        counter = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable th) {
                throw th;
            }
        }
        return wrapper;
    }

    /**
     * Builds a string of the given length from keyChars starting at offset, mixing each char with
     * its position, seed and xorKey.
     */
    private static String decodeString(int length, char xorKey, int offset) {
        char[] chars = new char[length];
        int pos = 0;
        while ((pos < length ? 1 : 0) != 0) {
            int state = counter + 105;
            decodeIndexB = state % 128;
            if (state % 2 == 0) {
                chars[pos] = (char) (int) (keyChars[offset / pos] % (pos / seed) | xorKey);
                pos += 52;
                continue;
            }
            // pos * seed is a long, so the XOR runs in 64 bits and the cast keeps only the low 16
            // bits.
            chars[pos] = (char) (int) (keyChars[offset + pos] ^ pos * seed ^ xorKey);
            pos++;
        }
        // Reads keyChars[offset] through keyChars[offset + length - 1]; the handler keys in
        // createHandlers use back-to-back slices.
        String str = new String(chars);
        int state = decodeIndexB + 41;
        counter = state % 128;
        if ((state % 2 != 0 ? 1 : 0) != 1) {
            return str;
        }
        try {
            int trap = 28 / 0;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Attaches the listener only while the com.applovin SDK is enabled; otherwise it does nothing
     * and the controller is never dereferenced, so a null controller from safeGetAdViewController
     * is harmless here in that state.
     */
    public static void safeSetAdDisplayListener(AdViewController adViewController, AppLovinAdDisplayListener appLovinAdDisplayListener) {
        // The call is logged before the enabled check, so it appears in the log even when the SDK
        // is disabled and nothing is forwarded.
        Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/adview/AdViewController;->setAdDisplayListener(Lcom/applovin/sdk/AppLovinAdDisplayListener;)V");
        if (DexBridge.isSDKEnabled("com.applovin")) {
            // startMeasure takes the package and the method signature while stopMeasure takes only
            // the signature, so the two signature strings in each pair must stay identical.
            StartTimeStats.getInstance().startMeasure("com.applovin", "Lcom/applovin/adview/AdViewController;->setAdDisplayListener(Lcom/applovin/sdk/AppLovinAdDisplayListener;)V");
            adViewController.setAdDisplayListener(appLovinAdDisplayListener);
            StartTimeStats.getInstance().stopMeasure("Lcom/applovin/adview/AdViewController;->setAdDisplayListener(Lcom/applovin/sdk/AppLovinAdDisplayListener;)V");
        }
    }

    /**
     * Reports false when the SDK is disabled, so a false result does not show that the two values
     * differ.
     */
    public static boolean safeAdTypeEquals(AppLovinAdType appLovinAdType, Object obj) {
        Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdType;->equals(Ljava/lang/Object;)Z");
        if (!DexBridge.isSDKEnabled("com.applovin")) {
            return false;
        }
        StartTimeStats.getInstance().startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAdType;->equals(Ljava/lang/Object;)Z");
        boolean equals = appLovinAdType.equals(obj);
        StartTimeStats.getInstance().stopMeasure("Lcom/applovin/sdk/AppLovinAdType;->equals(Ljava/lang/Object;)Z");
        return equals;
    }

    /**
     * Returns null when the SDK is disabled, so callers must accept a missing controller.
     */
    public static AdViewController safeGetAdViewController(AppLovinAdView appLovinAdView) {
        Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/adview/AppLovinAdView;->getAdViewController()Lcom/applovin/adview/AdViewController;");
        if (!DexBridge.isSDKEnabled("com.applovin")) {
            return null;
        }
        StartTimeStats.getInstance().startMeasure("com.applovin", "Lcom/applovin/adview/AppLovinAdView;->getAdViewController()Lcom/applovin/adview/AdViewController;");
        AdViewController adViewController = appLovinAdView.getAdViewController();
        StartTimeStats.getInstance().stopMeasure("Lcom/applovin/adview/AppLovinAdView;->getAdViewController()Lcom/applovin/adview/AdViewController;");
        return adViewController;
    }

    /**
     * Returns 0 when the SDK is disabled, so 0 cannot be told apart from a real id of 0.
     */
    public static long safeGetAdIdNumber(AppLovinAd appLovinAd) {
        Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAd;->getAdIdNumber()J");
        if (!DexBridge.isSDKEnabled("com.applovin")) {
            return 0;
        }
        StartTimeStats.getInstance().startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAd;->getAdIdNumber()J");
        long adIdNumber = appLovinAd.getAdIdNumber();
        StartTimeStats.getInstance().stopMeasure("Lcom/applovin/sdk/AppLovinAd;->getAdIdNumber()J");
        return adIdNumber;
    }

    /**
     * Returns null when the SDK is disabled; hasBannerSize compares this result by reference
     * against the size constants.
     */
    public static AppLovinAdSize safeGetSize(AppLovinAd appLovinAd) {
        Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAd;->getSize()Lcom/applovin/sdk/AppLovinAdSize;");
        if (!DexBridge.isSDKEnabled("com.applovin")) {
            return null;
        }
        StartTimeStats.getInstance().startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAd;->getSize()Lcom/applovin/sdk/AppLovinAdSize;");
        AppLovinAdSize size = appLovinAd.getSize();
        StartTimeStats.getInstance().stopMeasure("Lcom/applovin/sdk/AppLovinAd;->getSize()Lcom/applovin/sdk/AppLovinAdSize;");
        return size;
    }
}
