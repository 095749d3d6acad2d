/*
 * Adapts the Heyzap ad SDK, and through the nested InneractiveAdapter the Inneractive SDK, to the
 * BaseBridge host. resolveClass turns a name into an SDK class or one of the proxy classes.
 * createCallbacks registers named ActionHandlers, each of which unpacks a parameter list and calls
 * a static helper that reads an SDK object. The names are rebuilt at run time by per-class decode
 * methods, from static tables or keys set while each class initializes. The proxies stand in for
 * SDK listeners: each callback first reports an event name and its arguments through the owning
 * adapter's invoke, then forwards to the wrapped listener when there is one.
 */
package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract; InneractiveAdapter is the concrete subclass shown, and it enters through the
 * package-visible constructor. An instance is also the outer object of the banner, status and
 * action listener proxies, which report their events back through its invoke.
 */
public abstract class HeyzapAdapter extends BaseBridge {

    /**
     * callRotor and callRotorSlot are stepped by the static methods of this class. Each write
     * stores the other counter plus a constant, modulo 128, so after the first write both stay
     * within 0 to 127. The proxies and InneractiveAdapter keep separate counter pairs of their
     * own.
     */
    private static int callRotor = 1;
    private static int callRotorSlot;
    /**
     * encodedChars holds the 517 characters that decodeString slices, and charKey is multiplied by
     * each character's position before being XORed in. The slices used in this class lie end to
     * end. For example, length 9 at offset 0 is followed by length 9 at offset 9, and the last
     * one, length 6 at offset 511, ends exactly at 517.
     */
    private static char[] encodedChars;
    private static long charKey;

    static {
        // Logs the class initializer's run. Then, when DexBridge.isSDKEnabled reports the package
        // key enabled, it fills the decode table and key between StartTimeStats startMeasure and
        // stopMeasure, so the setup time is recorded under that key. With the key disabled,
        // encodedChars keeps the Java default of null and charKey stays 0.
        Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bs;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.dralatec")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bs;-><clinit>()V");
            initAdapterStatics();
            instance.stopMeasure("Lcom/dralatec/traceback/i/bs;-><clinit>()V");
        }
    }

    /**
     * The byte argument is not read. It gives this package-visible constructor a signature
     * distinct from the private one it delegates to, and InneractiveAdapter calls it with (byte)
     * 0.
     */
    HeyzapAdapter(String gameHash, IAgent agent, byte marker) {
        this(gameHash, agent);
    }

    private HeyzapAdapter(String gameHash, IAgent agent) {
        super(gameHash, agent);
    }

    /**
     * Returns HeyzapAds.getVersion unchanged. The counter steps around the call only rewrite
     * callRotorSlot. With callRotor at its initial 1, callRotorSlot becomes (1 + 57) % 128 = 58
     * before the call and (1 + 101) % 128 = 102 after it.
     */
    @Override
    public final String getVersion() {
        int step = callRotor + 57;
        callRotorSlot = step % 128;
        int parity = step % 2;
        String version = HeyzapAds.getVersion();
        int after = callRotor + 101;
        callRotorSlot = after % 128;
        int afterParity = after % 2;
        return version;
    }

    // Maps an encoded class name to the Heyzap class it stands for.
    @Override
    Class resolveClass(String className) {
        // Lookup is two-stage. The switch on hashCode narrows the name to one candidate, then
        // equals against the rebuilt name guards against hash collisions, and only a full match
        // sets index. The second switch turns index into a class, so an unmatched name keeps -1
        // and gets null. A null className throws NullPointerException at hashCode.
        int index = -1;
        int hashCode = className.hashCode();
        switch (hashCode) {
            case -2052981821:
                // The ternaries only recode the equals result. A match yields 21, so the != 21
                // test fails and index becomes 0; a miss yields 34 and breaks with index still -1.
                // The later cases use the same pattern with other pairs of constants.
                if ((className.equals(decodeString(9, '\ucc6e', 0).intern()) ? 21 : 34) != 21) {
                    break;
                }
                index = 0;
                break;
            case -1627944928:
                if (className.equals(decodeString(14, '\0', 151).intern())) {
                    index = 11;
                }
                break;
            case -1619671043:
                // Here a miss gives 0 and a match gives 1; only 1 passes the != 0 test, which
                // selects index 5.
                if ((!className.equals(decodeString(19, '\0', 67).intern()) ? 0 : 1) != 0) {
                    index = 5;
                }
                break;
            case -1068959744:
                // (!equals ? 1 : 0) gives 0 on a match, which passes != 1 and selects index 6; a
                // miss gives 1 and leaves index at -1.
                if ((!className.equals(decodeString(11, '\u6530', 86).intern()) ? 1 : 0) != 1) {
                    index = 6;
                }
                break;
            case -989388133: {
                if ((className.equals(decodeString(18, '\0', 165).intern()) ? 0 : 1) != 0) {
                    break;
                }
                int step = callRotorSlot + 29;
                callRotor = step % 128;
                index = step % 2 == 0 ? 46 : 12;
                break;
            }
            case -929939181:
                // A match gives 12, which is not 1, so index becomes 13; a miss gives 1 and leaves
                // index unchanged.
                if ((!className.equals(decodeString(18, '\u75fd', 183).intern()) ? 1 : 12) != 1) {
                    index = 13;
                }
                break;
            case -848971250:
                if (className.equals(decodeString(16, '\u63cb', 201).intern())) {
                    index = 14;
                }
                break;
            case 490499190:
                if (className.equals(decodeString(16, '\uf609', 18).intern())) {
                    index = 2;
                }
                break;
            case 495629478:
                if (className.equals(decodeString(7, '\u1f3f', 34).intern())) {
                    index = 3;
                }
                break;
            case 981956520:
                if (className.equals(decodeString(26, '\uc57b', 41).intern())) {
                    index = 4;
                }
                break;
            case 1448823153:
                // A match yields 41, which differs from 90, so the block runs, steps callRotorSlot
                // and sets index 8; a miss yields 90 and skips the block.
                if ((!className.equals(decodeString(16, '\0', 103).intern()) ? 90 : 41) != 90) {
                    int step = callRotor + 121;
                    callRotorSlot = step % 128;
                    int parity = step % 2;
                    index = 8;
                }
                break;
            case 1581691183:
                if (className.equals(decodeString(9, '\0', 9).intern())) {
                    index = 1;
                }
                break;
            case 1955888231:
                if (className.equals(decodeString(6, '\0', 97).intern())) {
                    index = 7;
                }
                break;
            case 2036184109:
                if (className.equals(decodeString(16, '\0', 119).intern())) {
                    index = 9;
                }
                break;
            case 2095633061:
                if (className.equals(decodeString(16, '\u6b35', 135).intern())) {
                    index = 10;
                }
                break;
            default:
                break;
        }
        // Indexes 0 to 11 are Heyzap SDK types and their nested types, and 12 to 14 are this
        // file's own listener proxies. Anything else returns null. InneractiveAdapter's override
        // returns this same result for names it does not match itself.
        switch (index) {
            case 0:
                return HeyzapAds.class;
            case 1:
                return Constants.class;
            case 2:
                return AdImpressionData.class;
            case 3:
                return AdModel.class;
            case 4:
                return HeyzapInterstitialActivity.class;
            case 5:
                return HeyzapVideoActivity.class;
            case 6:
                return AdImpressionData.PricingType.class;
            case 7:
                return Constants.AdUnit.class;
            case 8:
                return AbstractActivity.class;
            case 9:
                return AbstractActivity.AdActionListener.class;
            case 10:
                return HeyzapAds.OnStatusListener.class;
            case 11:
                return HeyzapAds.BannerListener.class;
            case 12:
                return HeyzapAdapter.ActionListenerProxy.class;
            case 13:
                return StatusListenerProxy.class;
            case 14: {
                int step = callRotor + 69;
                callRotorSlot = step % 128;
                int parity = step % 2;
                return BannerListenerProxy.class;
            }
            default:
                return null;
        }
    }

    @Override
    Map<String, ActionHandler> createCallbacks() {
        // Builds a fresh HashMap on each call with 14 handlers. Their keys are table slices lying
        // end to end from offset 217 to 440; for example, 217 + 17 = 234 is where the second key
        // starts. Each handler casts elements of params to the type its helper needs. A wrong type
        // therefore throws ClassCastException, and a missing element throws
        // IndexOutOfBoundsException, when the handler runs rather than here.
        Map<String, ActionHandler> callbacks = new HashMap<>();
        // Captured because inside each anonymous ActionHandler, this means the handler itself. The
        // three wrap handlers below need the adapter as the outer object of the proxies they
        // create.
        HeyzapAdapter adapter = this;
        // Each reader handler passes params.get(0) to one static helper and returns its result. A
        // primitive result, such as the double from pricingValueOf, is boxed by the Object return
        // type of handle.
        callbacks.put(decodeString(17, '\uca1d', 217).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                return HeyzapAdapter.adUnitFromName((String) params.get(0));
            }
        });
        callbacks.put(decodeString(18, '\0', 234).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                return HeyzapAdapter.pricingTypeFromName((String) params.get(0));
            }
        });
        callbacks.put(decodeString(19, '\0', 252).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                return HeyzapAdapter.creativeTypeFromName((String) params.get(0));
            }
        });
        callbacks.put(decodeString(15, '\u7ddd', 271).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                return HeyzapAdapter.pricingValueOf((AdImpressionData) params.get(0));
            }
        });
        callbacks.put(decodeString(15, '\uc6c3', 286).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                return HeyzapAdapter.creativeTypeOf((AdModel) params.get(0));
            }
        });
        callbacks.put(decodeString(6, '\0', 301).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                return HeyzapAdapter.tagOf((AdModel) params.get(0));
            }
        });
        callbacks.put(decodeString(9, '\u690b', 307).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                return HeyzapAdapter.adUnitOf((AdModel) params.get(0));
            }
        });
        callbacks.put(decodeString(14, '\0', 316).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                return HeyzapAdapter.gamePackageOf((AdModel) params.get(0));
            }
        });
        callbacks.put(decodeString(12, '\u83f2', 330).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                return HeyzapAdapter.actionUrlOf((AdModel) params.get(0));
            }
        });
        // The three wrap handlers also pass the EventContext they receive. The new proxy keeps it
        // and hands it to invoke on every later callback, so events from the SDK are reported with
        // the context of this registration.
        callbacks.put(decodeString(24, '\0', 342).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                return HeyzapAdapter.wrapActionListener(adapter, (AbstractActivity.AdActionListener) params.get(0), context);
            }
        });
        callbacks.put(decodeString(24, '\u63af', 366).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                return HeyzapAdapter.wrapStatusListener(adapter, (HeyzapAds.OnStatusListener) params.get(0), context);
            }
        });
        callbacks.put(decodeString(22, '\0', 390).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                return HeyzapAdapter.wrapBannerListener(adapter, (HeyzapAds.BannerListener) params.get(0), context);
            }
        });
        // Ignores params entirely and returns the publisher id read from the SDK's static
        // configuration.
        callbacks.put(decodeString(14, '\u4519', 412).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                return HeyzapAdapter.getPublisherId();
            }
        });
        callbacks.put(decodeString(14, '\0', 426).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                return HeyzapAdapter.pricingTypeOf((AdImpressionData) params.get(0));
            }
        });
        // The counter step happens after all 14 puts, so a failure while rebuilding any key leaves
        // callRotor unchanged by this method.
        int step = callRotorSlot + 29;
        callRotor = step % 128;
        int parity = step % 2;
        return callbacks;
    }

    /**
     * Maps a name to a Constants.AdUnit constant using the same hash-then-equals lookup as
     * resolveClass. A name that matches none of the six candidates returns UNKNOWN rather than
     * null. For example, a name with hash 1951953708 that equals the rebuilt slice at offset 461
     * sets index 0 and returns BANNER.
     */
    static Enum adUnitFromName(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1999289321: {
                // A match yields 28 and skips the break, giving index 3 (NATIVE); a miss yields 82
                // and breaks.
                if ((name.equals(decodeString(6, '\0', 491).intern()) ? 28 : 82) != 28) {
                    break;
                }
                index = 3;
                int step = callRotor + 55;
                callRotorSlot = step % 128;
                if (step % 2 != 0) {}
                break;
            }
            case -1372958932:
                if (name.equals(decodeString(12, '\ue493', 479).intern())) {
                    index = 2;
                }
                break;
            case -124225846:
                // Here a match yields 31, which is not 27, so index becomes 1 (INCENTIVIZED); a
                // miss yields 27 and leaves -1.
                if ((name.equals(decodeString(12, '\0', 467).intern()) ? 31 : 27) != 27) {
                    index = 1;
                }
                break;
            case 81665115:
                if (name.equals(decodeString(5, '\uac59', 506).intern())) {
                    int step = callRotorSlot + 105;
                    callRotor = step % 128;
                    int parity = step % 2;
                    index = 5;
                }
                break;
            case 437202438:
                if ((name.equals(decodeString(9, '\ufc66', 497).intern()) ? 86 : 81) != 81) {
                    index = 4;
                }
                break;
            case 1951953708:
                if ((name.equals(decodeString(6, '\u7975', 461).intern()) ? 64 : 30) != 30) {
                    int step = callRotorSlot + 35;
                    callRotor = step % 128;
                    int parity = step % 2;
                    index = 0;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return Constants.AdUnit.BANNER;
            case 1:
                return Constants.AdUnit.INCENTIVIZED;
            case 2:
                return Constants.AdUnit.INTERSTITIAL;
            case 3:
                return Constants.AdUnit.NATIVE;
            case 4:
                return Constants.AdUnit.OFFERWALL;
            case 5:
                return Constants.AdUnit.VIDEO;
            default:
                return Constants.AdUnit.UNKNOWN;
        }
    }

    /**
     * Only two names are recognised, so an if/else on the hash takes the place of a switch. Hash
     * 655953688 with the slice at offset 452 gives Predicted, hash 1449951894 with the slice at
     * offset 440 gives Programmatic, and any other name gives Unknown.
     */
    static Enum pricingTypeFromName(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        if (hashCode != 655953688) {
            // The ternary gives 38 on a match, and the == 38 test runs the block only then, so
            // both the hash and the equals check must hold for index 0.
            if (hashCode == 1449951894 && (name.equals(decodeString(12, '\0', 440).intern()) ? 38 : 79) == 38) {
                int step = callRotorSlot + 39;
                callRotor = step % 128;
                int parity = step % 2;
                int after = callRotorSlot + 73;
                callRotor = after % 128;
                if (after % 2 == 0) {}
                index = 0;
            }
        } else if (name.equals(decodeString(9, '\0', 452).intern())) {
            int step = callRotor + 71;
            callRotorSlot = step % 128;
            int parity = step % 2;
            int after = callRotorSlot + 91;
            callRotor = after % 128;
            if (after % 2 == 0) {}
            index = 1;
        }
        switch (index) {
            case 0:
                return AdImpressionData.PricingType.Programmatic;
            case 1:
                return AdImpressionData.PricingType.Predicted;
            default:
                return AdImpressionData.PricingType.Unknown;
        }
    }

    /**
     * Uses the same hash codes and table slices as adUnitFromName for five names (offsets 461,
     * 467, 491, 497 and 506), so one name yields parallel constants in both methods. Hash
     * 1951953708, for instance, gives AdUnit.BANNER there and CreativeType.BANNER here. This
     * method adds one name, the 6-char slice at offset 511 giving STATIC, and leaves out the slice
     * at 479. Unmatched names give UNKNOWN.
     */
    static Enum creativeTypeFromName(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        switch (hashCode) {
            case -1999289321:
                if (name.equals(decodeString(6, '\0', 491).intern())) {
                    index = 3;
                }
                break;
            case -1839152530:
                if (name.equals(decodeString(6, '\0', 511).intern())) {
                    int step = callRotorSlot + 57;
                    callRotor = step % 128;
                    int parity = step % 2;
                    index = 0;
                }
                break;
            case -124225846:
                if (name.equals(decodeString(12, '\0', 467).intern())) {
                    int step = callRotorSlot + 71;
                    callRotor = step % 128;
                    int parity = step % 2;
                    index = 2;
                }
                break;
            case 81665115:
                if (name.equals(decodeString(5, '\uac59', 506).intern())) {
                    index = 5;
                }
                break;
            case 437202438:
                // (equals ? 0 : 1) gives 1 on a miss, which breaks; a match falls through to index
                // 4 (OFFERWALL).
                if ((name.equals(decodeString(9, '\ufc66', 497).intern()) ? 0 : 1) != 0) {
                    break;
                }
                index = 4;
                break;
            case 1951953708: {
                if ((name.equals(decodeString(6, '\u7975', 461).intern()) ? 28 : 59) != 28) {
                    break;
                }
                int step = callRotor + 83;
                callRotorSlot = step % 128;
                int parity = step % 2;
                index = 1;
                break;
            }
            default:
                break;
        }
        switch (index) {
            case 0:
                return Constants.CreativeType.STATIC;
            case 1: {
                Constants.CreativeType type = Constants.CreativeType.BANNER;
                int step = callRotorSlot + 53;
                callRotor = step % 128;
                if (step % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return type;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return type;
            }
            case 2:
                return Constants.CreativeType.INCENTIVIZED;
            case 3:
                return Constants.CreativeType.NATIVE;
            case 4:
                return Constants.CreativeType.OFFERWALL;
            case 5:
                return Constants.CreativeType.VIDEO;
            default:
                return Constants.CreativeType.UNKNOWN;
        }
    }

    /**
     * Returns the impression's pricing value from AdImpressionData.getPricingValue; a null data
     * argument throws NullPointerException there. The registered handler hands the double back
     * boxed as a Double.
     */
    static double pricingValueOf(AdImpressionData data) {
        int step = callRotorSlot + 61;
        callRotor = step % 128;
        int branch = step % 2 == 0 ? 73 : 69;
        double pricingValue;
        if (branch != 69) {
            pricingValue = data.getPricingValue();
            try {
                int fault = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            pricingValue = data.getPricingValue();
        }
        int after = callRotorSlot + 35;
        callRotor = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return pricingValue;
            } catch (Throwable e) {
                throw e;
            }
        }
        return pricingValue;
    }

    /**
     * Returns the creative type as the String that AdModel.getCreativeType gives, unlike
     * creativeTypeFromName, which returns an enum constant.
     */
    static String creativeTypeOf(AdModel model) {
        int step = callRotor + 103;
        callRotorSlot = step % 128;
        String creativeType;
        if ((step % 2 != 0 ? 87 : 46) != 46) {
            creativeType = model.getCreativeType();
            try {
                int fault = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            creativeType = model.getCreativeType();
        }
        return creativeType;
    }

    /**
     * Reads AdModel.getTag. Like the other AdModel readers, it dereferences model without a null
     * check, so a null element in params surfaces as NullPointerException.
     */
    static String tagOf(AdModel model) {
        int step = callRotorSlot + 79;
        callRotor = step % 128;
        int parity = step % 2;
        String tag = model.getTag();
        int after = callRotorSlot + 125;
        callRotor = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return tag;
        }
        try {
            ((HeyzapAdapter) null).superHashCode();
            return tag;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the model's ad unit typed as Constants.AdUnit, unlike adUnitFromName, which returns
     * a raw Enum for a name. Counter trace: with callRotor at 1, callRotorSlot becomes (1 + 123) %
     * 128 = 124, and callRotor then becomes (124 + 55) % 128 = 51.
     */
    static Constants.AdUnit adUnitOf(AdModel model) {
        int step = callRotor + 123;
        callRotorSlot = step % 128;
        int parity = step % 2;
        Constants.AdUnit adUnit = model.getAdUnit();
        int after = callRotorSlot + 55;
        callRotor = after % 128;
        int afterParity = after % 2;
        return adUnit;
    }

    /**
     * Returns the model's game package string from AdModel.getGamePackage.
     */
    static String gamePackageOf(AdModel model) {
        int step = callRotor + 15;
        callRotorSlot = step % 128;
        String gamePackage;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            gamePackage = model.getGamePackage();
        } else {
            gamePackage = model.getGamePackage();
            try {
                ((HeyzapAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = callRotor + 31;
        callRotorSlot = after % 128;
        int afterParity = after % 2;
        return gamePackage;
    }

    /**
     * Reads the public actionUrl field of AdModel directly, with no getter call, so the result is
     * whatever the field holds at that moment.
     */
    static String actionUrlOf(AdModel model) {
        int step = callRotor + 27;
        callRotorSlot = step % 128;
        String actionUrl;
        if ((step % 2 != 0 ? 48 : 6) != 6) {
            actionUrl = model.actionUrl;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            actionUrl = model.actionUrl;
        }
        return actionUrl;
    }

    /**
     * Creates the proxy with adapter.new, which binds it to that adapter as its outer instance;
     * that adapter is the object its callbacks report to. The (byte) 0 selects the package-visible
     * constructor. The result is returned as Object because the handler passes it through an
     * Object-typed handle.
     */
    static Object wrapActionListener(HeyzapAdapter adapter, AbstractActivity.AdActionListener listener, EventContext context) {
        HeyzapAdapter.ActionListenerProxy proxy = adapter.new ActionListenerProxy(listener, context, (byte) 0);
        int step = callRotorSlot + 3;
        callRotor = step % 128;
        if ((step % 2 == 0 ? 42 : 84) != 42) {
            return proxy;
        }
        try {
            int fault = 4 / 0;
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Binds a StatusListenerProxy to the given adapter and context. The wrapped listener may be
     * null; the proxy then only reports events, because each of its callbacks checks for null
     * before forwarding.
     */
    static Object wrapStatusListener(HeyzapAdapter adapter, HeyzapAds.OnStatusListener listener, EventContext context) {
        StatusListenerProxy proxy = adapter.new StatusListenerProxy(listener, context, (byte) 0);
        int step = callRotorSlot + 125;
        callRotor = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable e) {
                throw e;
            }
        }
        return proxy;
    }

    /**
     * Binds a BannerListenerProxy the same way. Counter trace from callRotor at 1: callRotorSlot
     * becomes (1 + 123) % 128 = 124.
     */
    static Object wrapBannerListener(HeyzapAdapter adapter, HeyzapAds.BannerListener listener, EventContext context) {
        BannerListenerProxy proxy = adapter.new BannerListenerProxy(listener, context, (byte) 0);
        int step = callRotor + 123;
        callRotorSlot = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Reads publisherId from the static HeyzapAds.config object, so the result reflects the
     * configuration the SDK holds when the handler runs. A null config throws
     * NullPointerException.
     */
    static String getPublisherId() {
        int step = callRotor + 15;
        callRotorSlot = step % 128;
        String publisherId;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            publisherId = HeyzapAds.config.publisherId;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            publisherId = HeyzapAds.config.publisherId;
        }
        return publisherId;
    }

    /**
     * Returns the impression's PricingType constant as a raw Enum; pricingTypeFromName returns the
     * same enum type, but from a name.
     */
    static Enum pricingTypeOf(AdImpressionData data) {
        int step = callRotor + 35;
        callRotorSlot = step % 128;
        int parity = step % 2;
        AdImpressionData.PricingType pricingType = data.getPricingType();
        int after = callRotor + 87;
        callRotorSlot = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((HeyzapAdapter) null).superHashCode();
                return pricingType;
            } catch (Throwable e) {
                throw e;
            }
        }
        return pricingType;
    }

    // Decodes a string from the shared character table.
    private static String decodeString(int length, char key, int offset) {
        // Each output char is encodedChars[offset + i] XOR (i * charKey) XOR key, computed as a
        // long and cut to its low 16 bits by the casts. At i = 0 the product is 0, so the first
        // char depends only on the table and the key, and a key of '\0' drops the key term. The
        // slice read runs from offset to offset + length - 1, so length 6 at offset 511 reads
        // indexes 511 to 516, the table's last six.
        int step = callRotor + 41;
        callRotorSlot = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int position = 0;
        // The ternary turns position < length into 55 or 3, so the loop runs until position
        // reaches length. Each pass sets callRotorSlot from callRotor, which the loop does not
        // change, so every pass of one call takes the same arm. With callRotor at 1, next = 58 is
        // even, so the XOR arm runs and position advances by one.
        while ((position < length ? 55 : 3) != 3) {
            int next = callRotor + 57;
            callRotorSlot = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                chars[position] = (char) (int) (encodedChars[offset + position] ^ position * charKey ^ key);
                position++;
                continue;
            }
            chars[position] = (char) (int) (encodedChars[offset << position] - (position | charKey) ^ key);
            position += 95;
        }
        return new String(chars);
    }

    /**
     * Fills the 517-char table from the ISO-8859-1 bytes of a string literal. ISO-8859-1 gives one
     * byte per char of the literal, and asCharBuffer reads the bytes back in big-endian pairs, so
     * the 517 chars consume 1034 bytes. getBytes declares UnsupportedEncodingException, which is
     * rethrown unchecked through sneakyThrow.
     */
    static void initAdapterStatics() {
        try {
            char[] chars = new char[517];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 517);
            encodedChars = chars;
            charKey = -1450850083624226011L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Throws its argument under a generic type that the call site infers as unchecked, so a
     * checked exception can leave a method that does not declare it. It never returns normally;
     * the RuntimeException return type only lets call sites write throw sneakyThrow(e) so the
     * compiler sees the block end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps HeyzapAds.BannerListener. Each callback reports to the outer adapter's invoke, with
     * the event name from decodeBannerEvent and the callback's own arguments. It then forwards to
     * the wrapped listener if that listener is not null, so a proxy built around null only
     * reports.
     */
    class BannerListenerProxy implements HeyzapAds.BannerListener, ListenerHolder {
        private static int bannerRotorSlot;
        /**
         * The four key chars are passed to PairCipher.decipher in the order keyFirst, keySecond,
         * keyThird, keyFourth, which differs from their declaration order here. They are assigned
         * when the class initializes.
         */
        private static char keyThird = '\ud7c1';
        private static int bannerRotor = 1;
        private static char keyFourth = '\u3d02';
        private static char keySecond = '\ub3cc';
        private static char keyFirst = '\ud4be';
        /**
         * Holds the outer adapter in a field, and every invoke call in this class goes through it.
         */
        private HeyzapAdapter adapter = HeyzapAdapter.this;
        private HeyzapAds.BannerListener listener;
        private EventContext context;

        static {
            // Same enabled-key guard and timing as the outer initializer; here the guarded call is
            // initBannerProxyStatics.
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bs$d;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bs$d;-><clinit>()V");
                initBannerProxyStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/bs$d;-><clinit>()V");
            }
        }

        /**
         * Package-visible entry point used by wrapBannerListener; the byte is not read, and it
         * keeps this signature apart from the private constructor.
         */
        BannerListenerProxy(HeyzapAds.BannerListener listener, EventContext context, byte marker) {
            this(listener, context);
        }

        private BannerListenerProxy(HeyzapAds.BannerListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Reports the error event, with the view and the BannerError, before forwarding. The host
         * therefore sees the event even when the wrapped listener throws, and forwarding is
         * skipped when no listener was wrapped.
         */
        @Override
        public void onAdError(BannerAdView bannerAdView, HeyzapAds.BannerError bannerError) {
            adapter.invoke(this, context,
                    decodeBannerEvent("")
                    .intern(), bannerAdView, bannerError);
            // The ternary turns listener != null into 3, the value the == 3 test needs; a null
            // listener gives 61 and skips both forwarding and the counter steps.
            if ((listener != null ? 3 : 61) == 3) {
                int step = bannerRotorSlot + 93;
                bannerRotor = step % 128;
                if ((step % 2 == 0 ? 78 : 14) != 14) {
                    listener.onAdError(bannerAdView, bannerError);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdError(bannerAdView, bannerError);
                }
                int after = bannerRotor + 41;
                bannerRotorSlot = after % 128;
                int afterParity = after % 2;
            }
        }

        /**
         * Reports the load with the banner view as the only argument, then forwards onAdLoaded to
         * a non-null wrapped listener.
         */
        @Override
        public void onAdLoaded(BannerAdView bannerAdView) {
            int step = bannerRotorSlot + 7;
            bannerRotor = step % 128;
            int parity = step % 2;
            adapter.invoke(this, context,
                    decodeBannerEvent("")
                    .intern(), bannerAdView);
            // listener != null yields 18, which passes != 83; null yields 83 and skips forwarding.
            if ((listener != null ? 18 : 83) != 83) {
                int next = bannerRotor + 21;
                bannerRotorSlot = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    listener.onAdLoaded(bannerAdView);
                } else {
                    listener.onAdLoaded(bannerAdView);
                    try {
                        ((BannerListenerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onAdClicked(BannerAdView bannerAdView) {
            int step = bannerRotor + 57;
            bannerRotorSlot = step % 128;
            if ((step % 2 != 0 ? 78 : 48) != 48) {
                HeyzapAdapter owner = adapter;
                EventContext eventContext = context;
                String event = decodeBannerEvent("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = bannerAdView;
                owner.invoke(this, eventContext, event, args);
                if (listener != null) {
                    listener.onAdClicked(bannerAdView);
                }
            } else {
                // Reports the click with the view as the sole invoke argument, then forwards it
                // when a listener is wrapped.
                adapter.invoke(this, context,
                        decodeBannerEvent("")
                        .intern(), bannerAdView);
                if ((listener != null ? 53 : 98) == 53) {
                    listener.onAdClicked(bannerAdView);
                }
            }
            int after = bannerRotor + 47;
            bannerRotorSlot = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Returns the wrapped listener exactly as it was given at construction, null included, for
         * callers that hold the proxy as a ListenerHolder.
         */
        @Override
        public final Object getListener() {
            int step = bannerRotor + 75;
            bannerRotorSlot = step % 128;
            int parity = step % 2;
            HeyzapAds.BannerListener current = listener;
            int after = bannerRotor + 59;
            bannerRotorSlot = after % 128;
            if ((after % 2 != 0 ? 0 : 1) != 0) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Deciphers the encoded text two characters at a time; the first character holds the length.
        private static String decodeBannerEvent(String encoded) {
            Object source = encoded;
            int step = bannerRotor + 51;
            bannerRotorSlot = step % 128;
            int parity = step % 2;
            if ((encoded != null ? 86 : 93) != 93) {
                source = encoded.toCharArray();
                int after = bannerRotor + 17;
                bannerRotorSlot = after % 128;
                int afterParity = after % 2;
            }
            char[] chars = (char[]) source;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            // Input is read in pairs (0,1), (2,3) and so on, so its length must be even. Each pair
            // is deciphered in place inside pair before being copied back to the same two
            // positions of decoded.
            for (int position = 0; (position < chars.length ? 0 : 1) != 1; position += 2) {
                int next = bannerRotorSlot + 63;
                bannerRotor = next % 128;
                int nextParity = next % 2;
                pair[0] = chars[position];
                int second = position + 1;
                pair[1] = chars[second];
                PairCipher.decipher(pair, keyFirst, keySecond, keyThird, keyFourth);
                decoded[position] = pair[0];
                decoded[second] = pair[1];
            }
            // If decoded[0] is n, the result is decoded[1] to decoded[n], so n must not exceed the
            // input length minus one. For example, a 10-char input whose first deciphered char is
            // 7 returns 7 chars and drops the last two.
            char decodedLength = decoded[0];
            return new String(decoded, 1, decodedLength);
        }

        static void initBannerProxyStatics() {}

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps HeyzapAds.OnStatusListener, which has eight callbacks. Six of them pass their tag
     * string to invoke, and the two audio callbacks pass no arguments. Event names come from
     * decodeStatusEvent, which mixes in eventKey.
     */
    class StatusListenerProxy implements HeyzapAds.OnStatusListener, ListenerHolder {
        private static int statusRotor = 1;
        /**
         * eventKey is XORed into every decoded char after the per-position seed term; it is set
         * when the class initializes, so it does not depend on the guarded initializer below.
         */
        private static long eventKey = -7530463381483573349L;
        private static int statusRotorSlot;
        private HeyzapAdapter adapter = HeyzapAdapter.this;
        private HeyzapAds.OnStatusListener listener;
        private EventContext context;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bs$a;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bs$a;-><clinit>()V");
                initStatusProxyStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/bs$a;-><clinit>()V");
            }
        }

        StatusListenerProxy(HeyzapAds.OnStatusListener listener, EventContext context, byte marker) {
            this(listener, context);
        }

        private StatusListenerProxy(HeyzapAds.OnStatusListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onShow(String tag) {
            int step = statusRotor + 77;
            statusRotorSlot = step % 128;
            if ((step % 2 != 0 ? 50 : 60) != 60) {
                HeyzapAdapter owner = adapter;
                EventContext eventContext = this.context;
                String event = decodeStatusEvent("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = tag;
                owner.invoke(this, eventContext, event, args);
                if (listener != null) {
                    listener.onShow(tag);
                }
            } else {
                // Reports the show with its tag as the only argument, then forwards onShow when a
                // listener is wrapped.
                adapter.invoke(this, this.context,
                        decodeStatusEvent("")
                        .intern(), tag);
                if ((listener != null ? 86 : 25) != 25) {
                    listener.onShow(tag);
                }
            }
            int after = statusRotor + 119;
            statusRotorSlot = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onClick(String tag) {
            int step = statusRotorSlot + 121;
            statusRotor = step % 128;
            if (step % 2 == 0) {
                adapter.invoke(this, context,
                        decodeStatusEvent("")
                        .intern(), tag);
                // (listener != null ? 88 : 32) != 88 holds only for a null listener, so the method
                // returns after reporting and before forwarding.
                if ((listener != null ? 88 : 32) != 88) {
                    return;
                }
            } else {
                adapter.invoke(this, context,
                        decodeStatusEvent("")
                        .intern(), tag);
                if (listener == null) {
                    return;
                }
            }
            int after = statusRotorSlot + 1;
            statusRotor = after % 128;
            if ((after % 2 == 0 ? 50 : 73) != 50) {
                listener.onClick(tag);
            } else {
                listener.onClick(tag);
                try {
                    int fault = 71 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onHide(String tag) {
            int step = statusRotor + 7;
            statusRotorSlot = step % 128;
            int parity = step % 2;
            if ((parity != 0 ? 1 : 0) != 0) {
                HeyzapAdapter owner = adapter;
                EventContext eventContext = this.context;
                String event = decodeStatusEvent("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = tag;
                owner.invoke(this, eventContext, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                // Reports the hide with its tag; a null listener returns here, before forwarding.
                adapter.invoke(this, this.context,
                        decodeStatusEvent("")
                        .intern(), tag);
                if (listener == null) {
                    return;
                }
            }
            int after = statusRotorSlot + 11;
            statusRotor = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 0) {
                listener.onHide(tag);
            } else {
                listener.onHide(tag);
                try {
                    int fault = 63 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onFailedToShow(String tag) {
            int step = statusRotor + 81;
            statusRotorSlot = step % 128;
            int parity = step % 2;
            // Reports the failure with the tag. onFailedToShow is then forwarded only when
            // (listener == null ? 1 : 0) is 0, that is, when a listener exists.
            adapter.invoke(this, context,
                    decodeStatusEvent("")
                    .intern(), tag);
            if ((listener == null ? 1 : 0) != 1) {
                int after = statusRotorSlot + 63;
                statusRotor = after % 128;
                if ((after % 2 != 0 ? 34 : 63) != 34) {
                    listener.onFailedToShow(tag);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onFailedToShow(tag);
                }
            }
        }

        @Override
        public void onAvailable(String tag) {
            int step = statusRotor + 19;
            statusRotorSlot = step % 128;
            if ((step % 2 != 0 ? 79 : 6) != 79) {
                adapter.invoke(this, this.context,
                        decodeStatusEvent("")
                        .intern(), tag);
                // A null listener yields 56 and returns. Otherwise control falls through to the
                // shared forward below, which both branches reach.
                if ((listener != null ? 14 : 56) == 56) {
                    return;
                }
            } else {
                HeyzapAdapter owner = adapter;
                EventContext eventContext = this.context;
                String event = decodeStatusEvent("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = tag;
                owner.invoke(this, eventContext, event, args);
                if (listener == null) {
                    return;
                }
            }
            // Single forwarding point for both branches above, reached only with a non-null
            // listener.
            listener.onAvailable(tag);
            int after = statusRotor + 41;
            statusRotorSlot = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onFailedToFetch(String tag) {
            int step = statusRotor + 79;
            statusRotorSlot = step % 128;
            int parity = step % 2;
            if ((parity != 0 ? 0 : 1) != 1) {
                // This arm reports when statusRotor + 79 is odd. From statusRotor at 1 the sum is
                // 80, which is even, so the else arm below runs instead. In both arms, a null
                // listener returns before forwarding.
                adapter.invoke(this, context,
                        decodeStatusEvent("")
                        .intern(), tag);
                if ((listener != null ? 76 : 6) != 76) {
                    return;
                }
            } else {
                adapter.invoke(this, context,
                        decodeStatusEvent("")
                        .intern(), tag);
                if (listener == null) {
                    return;
                }
            }
            int after = statusRotorSlot + 31;
            statusRotor = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 0) {
                listener.onFailedToFetch(tag);
            } else {
                listener.onFailedToFetch(tag);
                try {
                    int fault = 65 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAudioStarted() {
            int step = statusRotorSlot + 93;
            statusRotor = step % 128;
            int parity = step % 2;
            // The audio callbacks carry no data, so invoke receives an explicit empty Object[],
            // the same as passing no varargs.
            adapter.invoke(this, this.context,
                    decodeStatusEvent("")
                    .intern(), new Object[0]);
            if ((listener != null ? 20 : 57) == 20) {
                int next = statusRotorSlot + 99;
                statusRotor = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 0) {
                    listener.onAudioStarted();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAudioStarted();
                }
            }
            int after = statusRotorSlot + 11;
            statusRotor = after % 128;
            if (after % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAudioFinished() {
            int step = statusRotorSlot + 49;
            statusRotor = step % 128;
            if ((step % 2 == 0 ? 3 : 68) != 68) {
                // Both parity arms report with an empty argument array and forward to a non-null
                // listener; they differ only in how the null test is written.
                adapter.invoke(this, context,
                        decodeStatusEvent("")
                        .intern(), new Object[0]);
                if (listener != null) {
                    listener.onAudioFinished();
                }
            } else {
                adapter.invoke(this, context,
                        decodeStatusEvent("")
                        .intern(), new Object[0]);
                if ((listener != null ? 0 : 1) != 1) {
                    listener.onAudioFinished();
                }
            }
            int after = statusRotor + 81;
            statusRotorSlot = after % 128;
            if ((after % 2 != 0 ? 3 : 89) != 3) {
                return;
            }
            try {
                int fault = 18 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getListener() {
            int step = statusRotor + 117;
            statusRotorSlot = step % 128;
            HeyzapAds.OnStatusListener current;
            if ((step % 2 != 0 ? 83 : 3) != 3) {
                current = listener;
                try {
                    ((StatusListenerProxy) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = listener;
            }
            int after = statusRotor + 43;
            statusRotorSlot = after % 128;
            int afterParity = after % 2;
            return current;
        }

        // The first character of the encoded text seeds the XOR mask for the rest.
        private static String decodeStatusEvent(String encoded) {
            Object source = encoded;
            int step = statusRotorSlot + 27;
            statusRotor = step % 128;
            convert: {
                if ((step % 2 == 0 ? 0 : 66) != 66) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (encoded == null) {
                        break convert;
                    }
                } else if (encoded == null) {
                    break convert;
                }
                int next = statusRotor + 117;
                statusRotorSlot = next % 128;
                if ((next % 2 != 0 ? 27 : 19) != 27) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded.toCharArray();
                    try {
                        ((StatusListenerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // An n-char input gives n - 1 output chars. The char at input index i becomes chars[i]
            // XOR (i * seed) XOR eventKey, cut to 16 bits, and is written at index i - 1. For a
            // 5-char input, index 3 is mixed with 3 * seed and lands at output index 2.
            char[] chars = (char[]) source;
            char seed = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (int position = 1; (position < chars.length ? 6 : 32) != 32; position++) {
                decoded[position - 1] = (char) (int) (chars[position] ^ position * seed ^ eventKey);
            }
            return new String(decoded);
        }

        static void initStatusProxyStatics() {}

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps AbstractActivity.AdActionListener, which has ten callbacks; each reports through
     * invoke before forwarding. Event names are slices of actionChars rebuilt by
     * decodeActionEvent, and the slices used by resume through progress lie in order between
     * offsets 21 and 230. For example, resume's 23 chars at 21 end at 44, where skip's 21 chars
     * begin.
     */
    class ActionListenerProxy implements AbstractActivity.AdActionListener, ListenerHolder {
        private static int actionRotor = 1;
        private static int actionRotorSlot;
        /**
         * actionKey and actionChars feed decodeActionEvent and are assigned by
         * initActionProxyStatics from the guarded class initializer.
         */
        private static long actionKey;
        private static char[] actionChars;
        private HeyzapAdapter adapter = HeyzapAdapter.this;
        private AbstractActivity.AdActionListener listener;
        private EventContext context;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bs$b;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bs$b;-><clinit>()V");
                initActionProxyStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/bs$b;-><clinit>()V");
            }
        }

        ActionListenerProxy(AbstractActivity.AdActionListener listener, EventContext context, byte marker) {
            this(listener, context);
        }

        private ActionListenerProxy(AbstractActivity.AdActionListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void show() {
            int step = actionRotor + 87;
            actionRotorSlot = step % 128;
            // The branch follows the parity of actionRotor + 87. From the initial actionRotor of 1
            // the sum is 88, which is even, so branch is 85 and the else arm reports with the
            // 21-char slice at offset 0.
            int branch = step % 2 != 0 ? 71 : 85;
            if (branch != 85) {
                adapter.invoke(this, context, decodeActionEvent(111, '\u2d12', 1).intern(), new Object[0]);
                if ((listener != null ? 22 : 17) != 22) {
                    return;
                }
            } else {
                adapter.invoke(this, context, decodeActionEvent(21, '\u2d12', 0).intern(), new Object[0]);
                if ((listener != null ? 1 : 0) != 1) {
                    return;
                }
            }
            // Shared forward, reached only when a listener is wrapped.
            listener.show();
            int after = actionRotorSlot + 69;
            actionRotor = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void resume() {
            int step = actionRotorSlot + 35;
            actionRotor = step % 128;
            int parity = step % 2;
            // Reports the resume with no arguments, using the 23-char slice at offset 21.
            adapter.invoke(this, context, decodeActionEvent(23, '\u29f9', 21).intern(), new Object[0]);
            if ((listener != null ? 59 : 3) == 59) {
                int after = actionRotor + 73;
                actionRotorSlot = after % 128;
                int afterParity = after % 2;
                listener.resume();
            }
        }

        @Override
        public void skip(Integer skipInterval) {
            int step = actionRotor + 93;
            actionRotorSlot = step % 128;
            int parity = step % 2;
            // skipInterval is passed through as the sole invoke argument, null included, and then
            // to the wrapped listener's skip.
            adapter.invoke(this, context, decodeActionEvent(21, '\0', 44).intern(), skipInterval);
            if ((listener != null ? 63 : 1) != 1) {
                int after = actionRotor + 65;
                actionRotorSlot = after % 128;
                if ((after % 2 != 0 ? 73 : 54) != 54) {
                    listener.skip(skipInterval);
                    try {
                        int fault = 80 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.skip(skipInterval);
                }
            }
        }

        @Override
        public void hide() {
            // Reports the hide with the 21-char slice at offset 65 before any counter step, then
            // forwards to a non-null listener.
            adapter.invoke(this, context, decodeActionEvent(21, '\u97f3', 65).intern(), new Object[0]);
            if ((listener != null ? 1 : 0) == 1) {
                int step = actionRotor + 61;
                actionRotorSlot = step % 128;
                int parity = step % 2;
                listener.hide();
                int after = actionRotorSlot + 3;
                actionRotor = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public void click() {
            int step = actionRotorSlot + 109;
            actionRotor = step % 128;
            int parity = step % 2;
            // With actionRotorSlot at its initial 0, step is 109 and parity is 1, so (parity == 0
            // ? 0 : 1) is 1 and this first arm reports with the 22-char slice at offset 86.
            if ((parity == 0 ? 0 : 1) != 0) {
                adapter.invoke(this, context, decodeActionEvent(22, '\u2b46', 86).intern(), new Object[0]);
                if ((listener != null ? 1 : 0) != 1) {
                    return;
                }
            } else {
                adapter.invoke(this, context, decodeActionEvent(25, '\u2b46', 87).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            listener.click();
            int after = actionRotor + 121;
            actionRotorSlot = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void clickUrl(String clickUrl, String resultUrl) {
            // Both URLs go to invoke in order, clickUrl then resultUrl, and are forwarded
            // unchanged; (listener == null ? 1 : 0) == 0 means a listener exists.
            adapter.invoke(this, context, decodeActionEvent(25, '\u9ae1', 108).intern(), clickUrl, resultUrl);
            if ((listener == null ? 1 : 0) == 0) {
                int step = actionRotorSlot + 59;
                actionRotor = step % 128;
                int parity = step % 2;
                listener.clickUrl(clickUrl, resultUrl);
                int after = actionRotorSlot + 73;
                actionRotor = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void completed() {
            // Reports completion with the 26-char slice at offset 133. The counter steps after the
            // if block run whether or not a listener is wrapped.
            adapter.invoke(this, context, decodeActionEvent(26, '\0', 133).intern(), new Object[0]);
            if ((listener != null ? 93 : 34) == 93) {
                int step = actionRotorSlot + 125;
                actionRotor = step % 128;
                if (step % 2 == 0) {
                    listener.completed();
                    try {
                        int fault = 39 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.completed();
                }
                int after = actionRotor + 65;
                actionRotorSlot = after % 128;
                int afterParity = after % 2;
            }
            int step = actionRotor + 123;
            actionRotorSlot = step % 128;
            if ((step % 2 != 0 ? 47 : 37) != 47) {
                return;
            }
            try {
                int fault = 86 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void error() {
            int step = actionRotor + 117;
            actionRotorSlot = step % 128;
            int parity = step % 2;
            // The labelled block lets a missing listener skip straight to the final counter step
            // with break dispatch, instead of returning.
            dispatch: {
                if (parity != 0) {
                    adapter.invoke(this, context, decodeActionEvent(57, '\0', 27101).intern(), new Object[0]);
                    if ((listener == null ? 1 : 0) == 1) {
                        break dispatch;
                    }
                } else {
                    // Even parity reports the error with the 22-char slice at offset 159.
                    adapter.invoke(this, context, decodeActionEvent(22, '\0', 159).intern(), new Object[0]);
                    if (listener == null) {
                        break dispatch;
                    }
                }
                listener.error();
                int next = actionRotorSlot + 65;
                actionRotor = next % 128;
                int nextParity = next % 2;
            }
            int after = actionRotor + 1;
            actionRotorSlot = after % 128;
            if ((after % 2 != 0 ? 97 : 74) != 74) {
                try {
                    ((HeyzapAdapter.ActionListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void restart() {
            // Reports the restart with the 24-char slice at offset 181 before checking for a
            // listener.
            adapter.invoke(this, context, decodeActionEvent(24, '\0', 181).intern(), new Object[0]);
            AbstractActivity.AdActionListener current = this.listener;
            if ((current != null ? 0 : 1) != 1) {
                int step = actionRotor + 77;
                actionRotorSlot = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    this.listener.restart();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.restart();
                }
                int after = actionRotor + 9;
                actionRotorSlot = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void progress(int position, float percent) {
            int step = actionRotorSlot + 119;
            actionRotor = step % 128;
            int parity = step % 2;
            // The int position and float percent are boxed with Integer.valueOf and Float.valueOf,
            // so invoke receives them as its two Object arguments; the raw primitives are what get
            // forwarded.
            adapter.invoke(this, context, decodeActionEvent(25, '\0', 205).intern(), Integer.valueOf(position), Float.valueOf(percent));
            if ((listener != null ? 8 : 34) != 34) {
                int after = actionRotor + 55;
                actionRotorSlot = after % 128;
                if ((after % 2 != 0 ? 33 : 38) != 38) {
                    listener.progress(position, percent);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.progress(position, percent);
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = actionRotorSlot + 59;
            actionRotor = step % 128;
            int parity = step % 2;
            AbstractActivity.AdActionListener current = this.listener;
            int after = actionRotorSlot + 43;
            actionRotor = after % 128;
            int afterParity = after % 2;
            return current;
        }

        private static String decodeActionEvent(int length, char key, int offset) {
            // Uses the same scheme as decodeString on actionChars and actionKey: char i is
            // actionChars[offset + i] XOR (i * actionKey) XOR key, cut to 16 bits. From
            // actionRotorSlot at 0 the step is 1, which is odd, giving 6. That passes != 7 and
            // takes the arm that resets position to 0.
            int base = actionRotorSlot;
            int position = 1;
            int step = base + 1;
            actionRotor = step % 128;
            char[] chars;
            if ((step % 2 == 0 ? 7 : 6) != 7) {
                chars = new char[length];
                position = 0;
            } else {
                chars = new char[length];
            }
            for (; (position < length ? 2 : 30) != 30; position++) {
                chars[position] = (char) (int) (actionChars[offset + position] ^ position * actionKey ^ key);
            }
            String decoded = new String(chars);
            int after = actionRotorSlot + 75;
            actionRotor = after % 128;
            int afterParity = after % 2;
            return decoded;
        }

        static void initActionProxyStatics() {
            actionChars = new char[]{};
            actionKey = -8289828064798117055L;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Concrete adapter that extends the Heyzap one with Inneractive SDK types. Its resolveClass
     * falls back to the parent's, and its createCallbacks starts from the parent's map, so one
     * instance serves both SDKs. SDK calls go through call* wrappers that log, check DexBridge for
     * the Inneractive key and time the call with StartTimeStats.
     */
    public static final class InneractiveAdapter extends HeyzapAdapter {
        /**
         * nameChars is the 709-char table for decodeInneractiveName. The slices used lie end to
         * end from 0: resolveClass's names fill 0 to 477 and the callback keys fill 477 to 709,
         * where 678 + 31 = 709.
         */
        private static char[] nameChars;
        private static long nameKey;
        private static int inneractiveRotor = 1;
        private static int inneractiveRotorSlot;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bs$c;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bs$c;-><clinit>()V");
                initInneractiveStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/bs$c;-><clinit>()V");
            }
        }

        /**
         * Public entry point; passes (byte) 0 to reach the parent's package-visible constructor.
         */
        public InneractiveAdapter(String gameHash, IAgent agent) {
            super(gameHash, agent, (byte) 0);
        }

        // Maps an encoded class name to the Inneractive or Heyzap class it stands for.
        @Override
        final Class resolveClass(String className) {
            // Checks 21 candidate names with the same hash-then-equals lookup as the parent. A
            // name that matches none here, including any Heyzap name, reaches the default case and
            // is resolved by super.resolveClass.
            int step = inneractiveRotorSlot + 73;
            inneractiveRotor = step % 128;
            int parity = step % 2;
            int index = -1;
            int hashCode;
            if (parity == 0) {
                hashCode = className.hashCode();
                try {
                    int fault = 15 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                hashCode = className.hashCode();
            }
            switch (hashCode) {
                case -2005361359:
                    if (className.equals(decodeInneractiveName(25, '\u6410', 452).intern())) {
                        index = 20;
                    }
                    break;
                case -1751837367:
                    // A match yields 89, which passes != 96 and gives index 11; a miss yields 96
                    // and leaves index at -1.
                    if ((className.equals(decodeInneractiveName(31, '\0', 196).intern()) ? 89 : 96) != 96) {
                        int next = inneractiveRotor + 63;
                        inneractiveRotorSlot = next % 128;
                        int nextParity = next % 2;
                        index = 11;
                    }
                    break;
                case -1642705440:
                    if (className.equals(decodeInneractiveName(22, '\uc72d', 430).intern())) {
                        index = 19;
                    }
                    break;
                case -1271955667:
                    if (className.equals(decodeInneractiveName(19, '\uee47', 347).intern())) {
                        index = 16;
                    }
                    break;
                case -1205203919:
                    if ((className.equals(decodeInneractiveName(43, '\u8dc8', 255).intern()) ? 57 : 65) != 65) {
                        index = 13;
                    }
                    break;
                case -868071883:
                    if (className.equals(decodeInneractiveName(29, '\0', 318).intern())) {
                        int next = inneractiveRotorSlot + 89;
                        inneractiveRotor = next % 128;
                        index = next % 2 == 0 ? 92 : 15;
                    }
                    break;
                case -312786562:
                    if (className.equals(decodeInneractiveName(34, '\ufe91', 162).intern())) {
                        int next = inneractiveRotor + 107;
                        inneractiveRotorSlot = next % 128;
                        int nextParity = next % 2;
                        index = 10;
                    }
                    break;
                case -263018980:
                    if (className.equals(decodeInneractiveName(11, '\u48eb', 91).intern())) {
                        index = 6;
                    }
                    break;
                case 114221977:
                    if (!className.equals(decodeInneractiveName(28, '\u348e', 227).intern())) {
                        break;
                    }
                    {
                        int next = inneractiveRotor + 73;
                        inneractiveRotorSlot = next % 128;
                        index = next % 2 == 0 ? 12 : 88;
                    }
                    break;
                case 294386593:
                    if (className.equals(decodeInneractiveName(17, '\ue037', 102).intern())) {
                        index = 7;
                    }
                    break;
                case 298071642:
                    if (className.equals(decodeInneractiveName(31, '\uedba', 12).intern())) {
                        index = 1;
                    }
                    break;
                case 308060116:
                    if (className.equals(decodeInneractiveName(12, '\udb57', 0).intern())) {
                        index = 0;
                    }
                    break;
                case 320151695:
                    // (equals ? 0 : 1) is 0 on a match, which passes != 1 and gives index 3.
                    if ((className.equals(decodeInneractiveName(14, '\u5332', 57).intern()) ? 0 : 1) != 1) {
                        int next = inneractiveRotor + 61;
                        inneractiveRotorSlot = next % 128;
                        if ((next % 2 == 0 ? 0 : 1) != 0) {}
                        index = 3;
                    }
                    break;
                case 598324252:
                    if (className.equals(decodeInneractiveName(25, '\u246f', 119).intern())) {
                        int next = inneractiveRotorSlot + 75;
                        inneractiveRotor = next % 128;
                        index = next % 2 == 0 ? 88 : 8;
                    }
                    break;
                case 686405446:
                    if (className.equals(decodeInneractiveName(41, '\0', 366).intern())) {
                        index = 17;
                    }
                    break;
                case 809010015:
                    if (className.equals(decodeInneractiveName(23, '\0', 407).intern())) {
                        index = 18;
                    }
                    break;
                case 871343538:
                    if (className.equals(decodeInneractiveName(13, '\u31a7', 78).intern())) {
                        index = 5;
                    }
                    break;
                case 986039922:
                    if (className.equals(decodeInneractiveName(20, '\0', 298).intern())) {
                        int next = inneractiveRotor + 69;
                        inneractiveRotorSlot = next % 128;
                        int nextParity = next % 2;
                        index = 14;
                    }
                    break;
                case 1350223911:
                    if ((className.equals(decodeInneractiveName(18, '\u5732', 144).intern()) ? 99 : 24) != 24) {
                        index = 9;
                    }
                    break;
                case 2056771757:
                    if (className.equals(decodeInneractiveName(14, '\ue43d', 43).intern())) {
                        index = 2;
                    }
                    break;
                case 2117435870:
                    if (className.equals(decodeInneractiveName(7, '\0', 71).intern())) {
                        index = 4;
                    }
                    break;
                default:
                    break;
            }
            // Indexes 0 and 1 are two different names that both resolve to BannerAdView, as are 16
            // and 17 for InterstitialWebView. Indexes 19 and 20 are the video and browser proxies
            // nested below.
            switch (index) {
                case 0:
                case 1:
                    return BannerAdView.class;
                case 2:
                    return IncentivizedAd.class;
                case 3:
                    return InterstitialAd.class;
                case 4:
                    return VideoAd.class;
                case 5:
                    return HeyzapAds.BannerOptions.class;
                case 6:
                    return HeyzapAds.BannerError.class;
                case 7:
                    return InneractiveAdSpot.class;
                case 8:
                    return InneractiveUnitController.class;
                case 9:
                    return ExchangeAdResponse.class;
                case 10:
                    return InneractiveInternalBrowserActivity.class;
                case 11:
                    return InneractiveFullscreenAdActivity.class;
                case 12:
                    return InneractiveContentController.class;
                case 13:
                    return InneractiveFullscreenVideoContentController.class;
                case 14:
                    return VideoContentListener.class;
                case 15:
                    return ExchangeAdResponseInneractive.class;
                case 16:
                case 17:
                    return InterstitialWebView.class;
                case 18:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 19:
                    return InneractiveAdapter.VideoListenerProxy.class;
                case 20:
                    return InneractiveAdapter.BrowserListenerProxy.class;
                default:
                    return super.resolveClass(className);
            }
        }

        @Override
        final Map<String, ActionHandler> createCallbacks() {
            // Starts from the parent's map, so the 14 Heyzap handlers stay available, then adds 12
            // Inneractive ones. HashMap.put would replace a parent entry whose key equals one of
            // these.
            Map<String, ActionHandler> callbacks = super.createCallbacks();
            // Typed as InneractiveAdapter because wrapVideoListener and wrapBrowserListener need
            // it as the outer instance of this class's own proxies.
            InneractiveAdapter adapter = this;
            callbacks.put(decodeInneractiveName(12, '\0', 477).intern(), new ActionHandler() {
                @Override
                public final Object handle(List<Object> params, EventContext context) {
                    return InneractiveAdapter.adContentOf((InneractiveAdSpot) params.get(0));
                }
            });
            callbacks.put(decodeInneractiveName(9, '\0', 489).intern(), new ActionHandler() {
                @Override
                public final Object handle(List<Object> params, EventContext context) {
                    return InneractiveAdapter.isVideoAd((InneractiveAdSpot) params.get(0));
                }
            });
            callbacks.put(decodeInneractiveName(25, '\ue676', 498).intern(), new ActionHandler() {
                @Override
                public final Object handle(List<Object> params, EventContext context) {
                    return InneractiveAdapter.selectedUnitControllerOf((InneractiveAdSpot) params.get(0));
                }
            });
            callbacks.put(decodeInneractiveName(18, '\u943c', 523).intern(), new ActionHandler() {
                @Override
                public final Object handle(List<Object> params, EventContext context) {
                    return InneractiveAdapter.clickThroughUrlOf((InneractiveAdSpot) params.get(0));
                }
            });
            callbacks.put(decodeInneractiveName(9, '\0', 541).intern(), new ActionHandler() {
                @Override
                public final Object handle(List<Object> params, EventContext context) {
                    return InneractiveAdapter.adSpotOf((InneractiveUnitController) params.get(0));
                }
            });
            callbacks.put(decodeInneractiveName(17, '\ub9db', 550).intern(), new ActionHandler() {
                @Override
                public final Object handle(List<Object> params, EventContext context) {
                    return InneractiveAdapter.unitEventsListenerOf((InneractiveUnitController) params.get(0));
                }
            });
            callbacks.put(decodeInneractiveName(28, '\0', 567).intern(), new ActionHandler() {
                @Override
                public final Object handle(List<Object> params, EventContext context) {
                    return InneractiveAdapter.selectedContentControllerOf((InneractiveUnitController) params.get(0));
                }
            });
            callbacks.put(decodeInneractiveName(9, '\0', 595).intern(), new ActionHandler() {
                @Override
                public final Object handle(List<Object> params, EventContext context) {
                    return InneractiveAdapter.layoutOf((InneractiveFullscreenAdActivity) params.get(0));
                }
            });
            // Takes two parameters, the controller and the listener to install, and returns null
            // because the setter produces no value.
            callbacks.put(decodeInneractiveName(17, '\0', 604).intern(), new ActionHandler() {
                @Override
                public final Object handle(List<Object> params, EventContext context) {
                    InneractiveAdapter.setContentEventsListener((InneractiveContentController) params.get(0),
                            (InneractiveContentController.EventsListener) params.get(1));
                    return null;
                }
            });
            callbacks.put(decodeInneractiveName(29, '\u84f8', 621).intern(), new ActionHandler() {
                @Override
                public final Object handle(List<Object> params, EventContext context) {
                    return InneractiveAdapter.videoContentListenerOf((InneractiveFullscreenVideoContentController) params.get(0));
                }
            });
            callbacks.put(decodeInneractiveName(28, '\0', 650).intern(), new ActionHandler() {
                @Override
                public final Object handle(List<Object> params, EventContext context) {
                    return InneractiveAdapter.wrapVideoListener(adapter, (VideoContentListener) params.get(0), context);
                }
            });
            callbacks.put(decodeInneractiveName(31, '\u4079', 678).intern(), new ActionHandler() {
                @Override
                public final Object handle(List<Object> params, EventContext context) {
                    return InneractiveAdapter.wrapBrowserListener(adapter,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) params.get(0), context);
                }
            });
            int step = inneractiveRotor + 73;
            inneractiveRotorSlot = step % 128;
            int parity = step % 2;
            return callbacks;
        }

        /**
         * Returns the ad content from callGetAdContent as Object; when DexBridge reports the
         * Inneractive key disabled, this is null.
         */
        static Object adContentOf(InneractiveAdSpot spot) {
            int step = inneractiveRotor + 109;
            inneractiveRotorSlot = step % 128;
            int parity = step % 2;
            com.fyber.inneractive.sdk.c.f content = callGetAdContent(spot);
            int after = inneractiveRotor + 21;
            inneractiveRotorSlot = after % 128;
            int afterParity = after % 2;
            return content;
        }

        /**
         * Chains callGetAdContent into callIsVideoAd. Both check the same key, so when it is
         * disabled the content is null and callIsVideoAd returns false before touching it.
         */
        static boolean isVideoAd(InneractiveAdSpot spot) {
            int step = inneractiveRotor + 123;
            inneractiveRotorSlot = step % 128;
            boolean videoAd;
            if ((step % 2 != 0 ? 29 : 7) != 7) {
                videoAd = callIsVideoAd(callGetAdContent(spot));
                try {
                    ((InneractiveAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                videoAd = callIsVideoAd(callGetAdContent(spot));
            }
            return videoAd;
        }

        /**
         * Returns the spot's selected unit controller, or null when the Inneractive key is
         * disabled.
         */
        static InneractiveUnitController selectedUnitControllerOf(InneractiveAdSpot spot) {
            int step = inneractiveRotorSlot + 41;
            inneractiveRotor = step % 128;
            InneractiveUnitController controller;
            if ((step % 2 == 0 ? 63 : 6) != 63) {
                controller = callGetSelectedUnitController(spot);
            } else {
                controller = callGetSelectedUnitController(spot);
                try {
                    int fault = 9 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return controller;
        }

        /**
         * Chains callGetAdContent into callGetClickThroughUrl. With the key disabled, the content
         * is null and the URL wrapper returns DexBridge's generated empty String without using it.
         * Counter trace from inneractiveRotor at 1: inneractiveRotorSlot becomes (1 + 89) % 128 =
         * 90.
         */
        static String clickThroughUrlOf(InneractiveAdSpot spot) {
            int step = inneractiveRotor + 89;
            inneractiveRotorSlot = step % 128;
            int parity = step % 2;
            String url = callGetClickThroughUrl(callGetAdContent(spot));
            int after = inneractiveRotorSlot + 5;
            inneractiveRotor = after % 128;
            int afterParity = after % 2;
            return url;
        }

        /**
         * Returns the ad spot that owns the controller, or null with the key disabled.
         */
        static InneractiveAdSpot adSpotOf(InneractiveUnitController controller) {
            int step = inneractiveRotor + 67;
            inneractiveRotorSlot = step % 128;
            int parity = step % 2;
            InneractiveAdSpot spot = callGetAdSpot(controller);
            int after = inneractiveRotor + 49;
            inneractiveRotorSlot = after % 128;
            int afterParity = after % 2;
            return spot;
        }

        /**
         * Returns the unit controller's events listener, or null with the key disabled.
         */
        static InneractiveUnitController.EventsListener unitEventsListenerOf(InneractiveUnitController controller) {
            int step = inneractiveRotorSlot + 9;
            inneractiveRotor = step % 128;
            InneractiveUnitController.EventsListener listener;
            if ((step % 2 == 0 ? 72 : 37) != 72) {
                listener = callGetUnitEventsListener(controller);
            } else {
                listener = callGetUnitEventsListener(controller);
                try {
                    int fault = 61 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = inneractiveRotorSlot + 115;
            inneractiveRotor = after % 128;
            int afterParity = after % 2;
            return listener;
        }

        /**
         * Returns the unit controller's selected content controller, or null with the key
         * disabled.
         */
        static InneractiveContentController selectedContentControllerOf(InneractiveUnitController controller) {
            int step = inneractiveRotorSlot + 71;
            inneractiveRotor = step % 128;
            int parity = step % 2;
            InneractiveContentController contentController = callGetSelectedContentController(controller);
            int after = inneractiveRotorSlot + 113;
            inneractiveRotor = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return contentController;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return contentController;
        }

        /**
         * Returns the activity's layout; with the key disabled, callGetLayout yields a generated
         * empty ViewGroup rather than null.
         */
        static ViewGroup layoutOf(InneractiveFullscreenAdActivity activity) {
            int step = inneractiveRotor + 31;
            inneractiveRotorSlot = step % 128;
            ViewGroup group;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                group = callGetLayout(activity);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                group = callGetLayout(activity);
            }
            return group;
        }

        /**
         * Installs the listener on the content controller; with the key disabled, the wrapper
         * returns without calling the setter, so the controller keeps its current listener.
         */
        static void setContentEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int step = inneractiveRotorSlot + 73;
            inneractiveRotor = step % 128;
            if ((step % 2 == 0 ? 74 : 76) != 76) {
                callSetEventsListener(controller,
                        listener);
                try {
                    ((InneractiveAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                callSetEventsListener(controller,
                        listener);
            }
            int after = inneractiveRotor + 19;
            inneractiveRotorSlot = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Narrows the controller's EventsListener to VideoContentListener. A listener of another
         * type throws ClassCastException, while null passes the cast.
         */
        static VideoContentListener videoContentListenerOf(InneractiveFullscreenVideoContentController controller) {
            int step = inneractiveRotor + 109;
            inneractiveRotorSlot = step % 128;
            int parity = step % 2;
            VideoContentListener listener = (VideoContentListener) callGetVideoEventsListener(controller);
            int after = inneractiveRotorSlot + 31;
            inneractiveRotor = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 0) {
                return listener;
            }
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Binds a VideoListenerProxy to the adapter and context, like the parent's wrap helpers; a
         * null listener gives a proxy that only reports.
         */
        static Object wrapVideoListener(InneractiveAdapter adapter, VideoContentListener listener, EventContext context) {
            InneractiveAdapter.VideoListenerProxy proxy = adapter.new VideoListenerProxy(listener, context, (byte) 0);
            int step = inneractiveRotorSlot + 89;
            inneractiveRotor = step % 128;
            int parity = step % 2;
            return proxy;
        }

        /**
         * Binds a BrowserListenerProxy the same way; the returned proxy checks for a null listener
         * before each forward.
         */
        static Object wrapBrowserListener(InneractiveAdapter adapter, InneractiveInternalBrowserActivity.InternalBrowserListener listener, EventContext context) {
            InneractiveAdapter.BrowserListenerProxy proxy = adapter.new BrowserListenerProxy(listener, context, (byte) 0);
            int step = inneractiveRotor + 105;
            inneractiveRotorSlot = step % 128;
            int parity = step % 2;
            return proxy;
        }

        private static String decodeInneractiveName(int length, char key, int offset) {
            // Uses the same XOR scheme as decodeString on nameChars and nameKey: char i is
            // nameChars[offset + i] XOR (i * nameKey) XOR key. From inneractiveRotor at 1,
            // inneractiveRotorSlot becomes 116. Each pass then sets inneractiveRotor to (116 +
            // 107) % 128 = 95, which is odd, so the XOR arm runs and position advances by one.
            char[] chars = new char[length];
            int position = 0;
            int step = inneractiveRotor + 115;
            inneractiveRotorSlot = step % 128;
            int parity = step % 2;
            while ((position < length ? 73 : 45) != 45) {
                int next = inneractiveRotorSlot + 107;
                inneractiveRotor = next % 128;
                if ((next % 2 == 0 ? 30 : 57) != 57) {
                    chars[position] = (char) (int) ((nameChars[offset + position] | position * nameKey) / key);
                    position += 49;
                    continue;
                }
                chars[position] = (char) (int) (nameChars[offset + position] ^ position * nameKey ^ key);
                position++;
            }
            return new String(chars);
        }

        /**
         * Each call* wrapper below follows this shape: log the call, return a placeholder when
         * DexBridge reports the Inneractive key disabled, and otherwise make the SDK call between
         * StartTimeStats startMeasure and stopMeasure. The placeholder is null for objects, false
         * for booleans, DexBridge.generateEmptyObject for ViewGroup and String, and nothing for
         * void. If the SDK call throws, stopMeasure is not reached.
         */
        public static com.fyber.inneractive.sdk.c.f callGetAdContent(InneractiveAdSpot spot) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;->getAdContent()Lcom/fyber/inneractive/sdk/c/f;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive",
                    "Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;->getAdContent()Lcom/fyber/inneractive/sdk/c/f;");
            com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;->getAdContent()Lcom/fyber/inneractive/sdk/c/f;");
            return adContent;
        }

        /**
         * Returns getSelectedUnitController on an enabled key; spot is dereferenced only past the
         * key check, so a null spot throws only then.
         */
        public static InneractiveUnitController callGetSelectedUnitController(InneractiveAdSpot spot) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;->getSelectedUnitController()Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive",
                    "Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;->getSelectedUnitController()Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;");
            InneractiveUnitController selectedUnitController = spot.getSelectedUnitController();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;->getSelectedUnitController()Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;");
            return selectedUnitController;
        }

        /**
         * The void wrapper simply returns when disabled, so the setter is skipped entirely and no
         * timing is recorded.
         */
        public static void callSetEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveContentController;->setEventsListener(Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;)V");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive",
                    "Lcom/fyber/inneractive/sdk/external/InneractiveContentController;->setEventsListener(Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;)V");
            controller.setEventsListener(listener);
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveContentController;->setEventsListener(Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;)V");
        }

        /**
         * Disabled, this returns an object generated for the ViewGroup descriptor instead of null,
         * so callers that use the layout without a null check still receive an object.
         */
        public static ViewGroup callGetLayout(InneractiveFullscreenAdActivity activity) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/activities/InneractiveFullscreenAdActivity;->getLayout()Landroid/view/ViewGroup;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return (ViewGroup) DexBridge.generateEmptyObject("Landroid/view/ViewGroup;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive",
                    "Lcom/fyber/inneractive/sdk/activities/InneractiveFullscreenAdActivity;->getLayout()Landroid/view/ViewGroup;");
            ViewGroup layout = activity.getLayout();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/activities/InneractiveFullscreenAdActivity;->getLayout()Landroid/view/ViewGroup;");
            return layout;
        }

        /**
         * Returns the EventsListener typed on the content-controller interface;
         * videoContentListenerOf narrows it to VideoContentListener.
         */
        public static InneractiveContentController.EventsListener callGetVideoEventsListener(InneractiveFullscreenVideoContentController controller) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenVideoContentController;->getEventsListener()Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive",
                    "Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenVideoContentController;->getEventsListener()Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;");
            InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenVideoContentController;->getEventsListener()Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;");
            return eventsListener;
        }

        /**
         * Returns the controller's owning ad spot, or null when disabled.
         */
        public static InneractiveAdSpot callGetAdSpot(InneractiveUnitController controller) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;->getAdSpot()Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive",
                    "Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;->getAdSpot()Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;");
            InneractiveAdSpot adSpot = controller.getAdSpot();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;->getAdSpot()Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;");
            return adSpot;
        }

        /**
         * Returns the unit controller's events listener, or null when disabled.
         */
        public static InneractiveUnitController.EventsListener callGetUnitEventsListener(InneractiveUnitController controller) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;->getEventsListener()Lcom/fyber/inneractive/sdk/external/InneractiveUnitController$EventsListener;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive",
                    "Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;->getEventsListener()Lcom/fyber/inneractive/sdk/external/InneractiveUnitController$EventsListener;");
            InneractiveUnitController.EventsListener eventsListener = controller.getEventsListener();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;->getEventsListener()Lcom/fyber/inneractive/sdk/external/InneractiveUnitController$EventsListener;");
            return eventsListener;
        }

        /**
         * Returns the unit controller's selected content controller, or null when disabled.
         */
        public static InneractiveContentController callGetSelectedContentController(InneractiveUnitController controller) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;->getSelectedContentController()Lcom/fyber/inneractive/sdk/external/InneractiveContentController;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive",
                    "Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;->getSelectedContentController()Lcom/fyber/inneractive/sdk/external/InneractiveContentController;");
            InneractiveContentController selectedContentController = controller.getSelectedContentController();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;->getSelectedContentController()Lcom/fyber/inneractive/sdk/external/InneractiveContentController;");
            return selectedContentController;
        }

        /**
         * Fills the 709-char table the same way as the parent's initializer, consuming 1418 bytes,
         * then sets nameKey. Checked exceptions leave through sneakyThrow.
         */
        static void initInneractiveStatics() {
            try {
                char[] chars = new char[709];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 709);
                nameChars = chars;
                nameKey = 5790390692048186266L;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Disabled, this returns a generated String object for the descriptor rather than null;
         * content is used only past the key check.
         */
        public static String callGetClickThroughUrl(com.fyber.inneractive.sdk.c.f content) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/c/f;->getClickThroughUrl()Ljava/lang/String;");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive",
                    "Lcom/fyber/inneractive/sdk/c/f;->getClickThroughUrl()Ljava/lang/String;");
            String clickThroughUrl = content.getClickThroughUrl();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/c/f;->getClickThroughUrl()Ljava/lang/String;");
            return clickThroughUrl;
        }

        /**
         * Disabled, this returns false without touching content, which lets isVideoAd pass it a
         * null content safely in that case.
         */
        public static boolean callIsVideoAd(com.fyber.inneractive.sdk.c.f content) {
            Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/c/f;->isVideoAd()Z");
            if (!DexBridge.isSDKEnabled("com.inneractive")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/c/f;->isVideoAd()Z");
            boolean videoAd = content.isVideoAd();
            instance.stopMeasure("Lcom/fyber/inneractive/sdk/c/f;->isVideoAd()Z");
            return videoAd;
        }

        /**
         * Same unchecked rethrow as the parent's sneakyThrow, used by initInneractiveStatics.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Wraps InneractiveInternalBrowserActivity.InternalBrowserListener, which has two
         * callbacks. Each reports with no arguments and then forwards through a call* wrapper, so
         * forwarding is also skipped when the Inneractive key is disabled.
         */
        class BrowserListenerProxy implements InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerHolder {
            private static int browserRotor = 1;
            private static int browserRotorSlot;
            private static long browserKey;
            private static char[] browserChars;
            private InneractiveAdapter adapter = InneractiveAdapter.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private EventContext context;

            static {
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bs$c$b;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bs$c$b;-><clinit>()V");
                    initBrowserProxyStatics();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/bs$c$b;-><clinit>()V");
                }
            }

            BrowserListenerProxy(InneractiveInternalBrowserActivity.InternalBrowserListener listener, EventContext context, byte marker) {
                this(listener, context);
            }

            private BrowserListenerProxy(InneractiveInternalBrowserActivity.InternalBrowserListener listener, EventContext context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onApplicationInBackground() {
                int step = browserRotor + 111;
                browserRotorSlot = step % 128;
                int parity = step % 2;
                // The event name is the 49-char slice at offset 0; onInternalBrowserDismissed uses
                // the next 50 chars, at offset 49.
                String event = decodeBrowserEvent(49, '\0', 0).intern();
                adapter.invoke(this, context, event);
                // (listener == null ? 1 : 0) == 0 means a listener is wrapped.
                if ((listener == null ? 1 : 0) == 0) {
                    int next = browserRotor + 87;
                    browserRotorSlot = next % 128;
                    int nextParity = next % 2;
                    callOnApplicationInBackground(listener);
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                int step = browserRotor + 9;
                browserRotorSlot = step % 128;
                int parity = step % 2;
                String event = decodeBrowserEvent(50, '\0', 49).intern();
                adapter.invoke(this, context, event);
                // listener != null yields 35, which passes != 97; null yields 97 and skips
                // forwarding.
                if ((listener != null ? 35 : 97) != 97) {
                    int next = browserRotorSlot + 7;
                    browserRotor = next % 128;
                    int nextParity = next % 2;
                    callOnInternalBrowserDismissed(listener);
                }
            }

            @Override
            public final Object getListener() {
                int step = browserRotor + 55;
                browserRotorSlot = step % 128;
                InneractiveInternalBrowserActivity.InternalBrowserListener current;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    current = this.listener;
                } else {
                    current = this.listener;
                    try {
                        int fault = 27 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return current;
            }

            private static String decodeBrowserEvent(int length, char key, int offset) {
                // Uses the same XOR scheme on browserChars and browserKey; the counters are
                // stepped once more at the end of each pass.
                int step = browserRotorSlot + 23;
                browserRotor = step % 128;
                int parity = step % 2;
                int position = 0;
                char[] chars = new char[length];
                while ((position < length ? 91 : 63) != 63) {
                    int next = browserRotorSlot + 39;
                    browserRotor = next % 128;
                    if ((next % 2 == 0 ? 45 : 8) != 8) {
                        chars[position] = (char) (int) ((browserChars[offset * position] & position - browserKey) + key);
                        position += 112;
                    } else {
                        // Char i comes from browserChars[offset + i] XOR (i * browserKey) XOR key,
                        // cut to 16 bits, after which position advances by one.
                        chars[position] = (char) (int) (browserChars[offset + position] ^ position * browserKey ^ key);
                        position++;
                    }
                    int tail = browserRotorSlot + 105;
                    browserRotor = tail % 128;
                    int tailParity = tail % 2;
                }
                return new String(chars);
            }

            /**
             * Forwards onApplicationInBackground using the shared wrapper shape. The listener is
             * dereferenced past the key check, and the proxy checks for null before calling.
             */
            public static void callOnApplicationInBackground(InneractiveInternalBrowserActivity.InternalBrowserListener listener) {
                Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/activities/InneractiveInternalBrowserActivity$InternalBrowserListener;->onApplicationInBackground()V");
                if (!DexBridge.isSDKEnabled("com.inneractive")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.inneractive",
                        "Lcom/fyber/inneractive/sdk/activities/InneractiveInternalBrowserActivity$InternalBrowserListener;->onApplicationInBackground()V");
                listener.onApplicationInBackground();
                instance.stopMeasure("Lcom/fyber/inneractive/sdk/activities/InneractiveInternalBrowserActivity$InternalBrowserListener;->onApplicationInBackground()V");
            }

            /**
             * Forwards onInternalBrowserDismissed using the same wrapper shape, timed under the
             * Inneractive key.
             */
            public static void callOnInternalBrowserDismissed(InneractiveInternalBrowserActivity.InternalBrowserListener listener) {
                Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/activities/InneractiveInternalBrowserActivity$InternalBrowserListener;->onInternalBrowserDismissed()V");
                if (!DexBridge.isSDKEnabled("com.inneractive")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.inneractive",
                        "Lcom/fyber/inneractive/sdk/activities/InneractiveInternalBrowserActivity$InternalBrowserListener;->onInternalBrowserDismissed()V");
                listener.onInternalBrowserDismissed();
                instance.stopMeasure("Lcom/fyber/inneractive/sdk/activities/InneractiveInternalBrowserActivity$InternalBrowserListener;->onInternalBrowserDismissed()V");
            }

            static void initBrowserProxyStatics() {
                browserChars = new char[]{};
                browserKey = 5860021256640776471L;
            }
        }

        /**
         * Wraps VideoContentListener, which has three callbacks whose event names decodeVideoEvent
         * builds by accumulating deltas. invoke gets the position and duration for onProgress and
         * nothing for the other two, and forwarding goes through call* wrappers gated on the
         * Inneractive key.
         */
        class VideoListenerProxy implements VideoContentListener, ListenerHolder {
            /**
             * charOffset is added to the seed to form the first char, indexOffset turns a start
             * value into a table index, and lengthOffset is added to count to give the length. All
             * three are set by initVideoProxyStatics.
             */
            private static int charOffset;
            private static byte[] videoBytes;
            private static short[] videoShorts;
            private static int videoRotorSlot;
            private static int videoRotor = 1;
            private static int indexOffset;
            private static int lengthOffset;
            private InneractiveAdapter adapter = InneractiveAdapter.this;
            private VideoContentListener listener;
            private EventContext context;

            static {
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bs$c$a;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bs$c$a;-><clinit>()V");
                    initVideoProxyStatics();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/bs$c$a;-><clinit>()V");
                }
            }

            VideoListenerProxy(VideoContentListener listener, EventContext context, byte marker) {
                this(listener, context);
            }

            private VideoListenerProxy(VideoContentListener listener, EventContext context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onProgress(int currentPosition, int duration) {
                int step = videoRotorSlot + 25;
                videoRotor = step % 128;
                int parity = step % 2;
                InneractiveAdapter owner = adapter;
                EventContext eventContext = context;
                // With lengthOffset at 25, count 6 gives this event name a length of 31.
                String event = decodeVideoEvent(425218277, 1787209642, (byte) -115, (short) 20, 6).intern();
                // Autoboxing turns both ints into Integer objects in the two-slot argument array
                // passed to invoke.
                Object[] args = new Object[2];
                args[0] = currentPosition;
                args[1] = duration;
                owner.invoke(this, eventContext, event, args);
                if ((listener != null ? 32 : 36) == 32) {
                    int next = videoRotor + 83;
                    videoRotorSlot = next % 128;
                    if ((next % 2 == 0 ? 1 : 0) != 0) {
                        callOnProgress(listener, currentPosition, duration);
                    } else {
                        callOnProgress(listener, currentPosition, duration);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                int step = videoRotor + 35;
                videoRotorSlot = step % 128;
                int parity = step % 2;
                // Count 7 gives length 32. The start value maps to table index 30, just past
                // onProgress's entries at 0 to 29.
                adapter.invoke(this, context, decodeVideoEvent(425218307, 1787209642, (byte) -95, (short) -104, 7).intern());
                if ((listener != null ? 24 : 95) != 95) {
                    int next = videoRotor + 107;
                    videoRotorSlot = next % 128;
                    int nextParity = next % 2;
                    callOnCompleted(listener);
                    int after = videoRotorSlot + 117;
                    videoRotor = after % 128;
                    if (after % 2 == 0) {}
                }
            }

            @Override
            public void onPlayerError() {
                int step = videoRotorSlot + 99;
                videoRotor = step % 128;
                int parity = step % 2;
                // Count 9 gives length 34. The start value maps to index 61, so entries 61 to 93
                // are read, after onCompleted's entries end at 60.
                adapter.invoke(this, context, decodeVideoEvent(425218338, 1787209642, (byte) 123, (short) 101, 9).intern());
                if ((listener != null ? 78 : 67) != 67) {
                    int next = videoRotor + 49;
                    videoRotorSlot = next % 128;
                    int nextParity = next % 2;
                    callOnPlayerError(listener);
                }
            }

            @Override
            public final Object getListener() {
                int step = videoRotorSlot + 59;
                videoRotor = step % 128;
                VideoContentListener current;
                if ((step % 2 == 0 ? 54 : 45) != 54) {
                    current = listener;
                } else {
                    current = listener;
                    try {
                        int fault = 61 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return current;
            }

            // Rebuilds a string by accumulating deltas from the byte (or short) table onto a seed character.
            private static String decodeVideoEvent(int start, int seed, byte mask, short offset, int count) {
                StringBuilder builder = new StringBuilder();
                // length is count + lengthOffset, and only when that sum is -1 does the table
                // supply it instead. The output has length chars: the first is seed + charOffset,
                // cut to 16 bits, and each later char adds a table-derived delta to the previous
                // one. A length of 0 or less returns an empty string.
                int length = count + lengthOffset;
                int fromTable;
                if (length == -1) {
                    int step = videoRotorSlot + 67;
                    videoRotor = step % 128;
                    if (step % 2 != 0) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int step = videoRotor + 53;
                    videoRotorSlot = step % 128;
                    int parity = step % 2;
                    if (videoBytes != null) {
                        int next = videoRotorSlot + 83;
                        videoRotor = next % 128;
                        length = (byte) (next % 2 == 0 ? videoBytes[indexOffset + start] % lengthOffset : videoBytes[indexOffset + start] + lengthOffset);
                    } else {
                        length = (short) (videoShorts[indexOffset + start] + lengthOffset);
                    }
                }
                if ((length > 0 ? 27 : 60) != 60) {
                    // cursor starts at start + indexOffset + length - 2 and moves down by one per
                    // char, so the length - 1 table entries read run from there down to start +
                    // indexOffset. For onProgress, start + indexOffset = 425218277 - 425218277 = 0
                    // and length is 31, so entries 29 down to 0 are read.
                    int base = start + length - 2 + indexOffset;
                    int extra;
                    if (fromTable != 0) {
                        int step = videoRotorSlot + 93;
                        videoRotor = step % 128;
                        int parity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    int cursor = base + extra;
                    char current = (char) (seed + charOffset);
                    builder.append(current);
                    for (int position = 1; (position < length ? 46 : 59) == 46; position++) {
                        int step = videoRotor + 97;
                        videoRotorSlot = step % 128;
                        int parity = step % 2;
                        int nextCursor;
                        if ((videoBytes != null ? 58 : 1) != 58) {
                            short[] shorts = videoShorts;
                            nextCursor = cursor - 1;
                            // Short-table path, taken when videoBytes is null: the entry plus
                            // offset is narrowed to short, XORed with mask and added to the
                            // running char, wrapping modulo 65536.
                            current += (short) (shorts[cursor] + offset) ^ mask;
                        } else {
                            int next = videoRotor + 59;
                            videoRotorSlot = next % 128;
                            if ((next % 2 != 0 ? 1 : 0) != 0) {
                                byte[] bytes = videoBytes;
                                nextCursor = cursor + 17;
                                current <<= (byte) (bytes[cursor] << offset) | mask;
                            } else {
                                byte[] bytes = videoBytes;
                                nextCursor = cursor - 1;
                                // Byte path: the entry plus offset is narrowed to a byte first, so
                                // it wraps within -128 to 127 before the XOR with mask and the
                                // add.
                                current += (byte) (bytes[cursor] + offset) ^ mask;
                            }
                        }
                        cursor = nextCursor;
                        builder.append(current);
                    }
                }
                return builder.toString();
            }

            /**
             * Forwards onCompleted using the shared wrapper shape; it is skipped, untimed, when
             * the key is disabled.
             */
            public static void callOnCompleted(VideoContentListener listener) {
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
             * Forwards onPlayerError the same way; the listener is only dereferenced past the key
             * check.
             */
            public static void callOnPlayerError(VideoContentListener listener) {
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
             * Forwards both ints unchanged to onProgress, timed under the Inneractive key.
             */
            public static void callOnProgress(VideoContentListener listener,
                    int currentPosition, int duration) {
                Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/VideoContentListener;->onProgress(II)V");
                if (!DexBridge.isSDKEnabled("com.inneractive")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.inneractive",
                        "Lcom/fyber/inneractive/sdk/external/VideoContentListener;->onProgress(II)V");
                listener.onProgress(currentPosition, duration);
                instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/VideoContentListener;->onProgress(II)V");
            }

            /**
             * Sets the offsets used by decodeVideoEvent. indexOffset is the negative of
             * onProgress's start value, so the three start values map to table indexes 0, 30 and
             * 61.
             */
            static void initVideoProxyStatics() {
                videoBytes = new byte[]{};
                charOffset = -1787209556;
                lengthOffset = 25;
                indexOffset = -425218277;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
