package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.dralatec.traceback.IAgent;

/**
 * Maps class keys to AppLovin and MAX SDK classes and reads the AppLovin SDK key.
 */
public final class AppLovinAdBridge extends BaseBridge {
    /**
     * counter and decodeIndexB update each other: each step reads one, adds a constant and stores
     * the result modulo 128 in the other. Starting from 0 and 1, both stay in 0..127. Their parity
     * picks between code paths in several methods.
     */
    private static int counter;
    private static long seed;
    private static int decodeIndexB = 1;
    private static char[] keyChars;

    static {
        Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/br;-><clinit>()V");
        // initStatics runs only when the "com.dralatec" SDK is enabled. Otherwise seed and keyChars
        // keep their Java defaults and decodeIndexB keeps its initial 1.
        if (DexBridge.isSDKEnabled("com.dralatec")) {
            // The timing brackets initStatics alone and uses the same label string for start and
            // stop.
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/br;-><clinit>()V");
            initStatics();
            instance.stopMeasure("Lcom/dralatec/traceback/i/br;-><clinit>()V");
        }
    }

    /**
     * Whether the given ad is an incentivized AppLovin ad.
     */
    static boolean isIncentivizedAd(AppLovinAd ad) {
        // Every call moves decodeIndexB, so the next parity-based choice anywhere in this class
        // can differ from the last one.
        int next = counter + 97;
        decodeIndexB = next % 128;
        if ((next % 2 == 0 ? 44 : 79) != 79) {
            try {
                ((AppLovinAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (ad == null) {
                int step = decodeIndexB + 117;
                counter = step % 128;
                int parity = step % 2;
                return false;
            }
        } else if ((ad != null ? 66 : 57) != 66) {
            int step = decodeIndexB + 117;
            counter = step % 128;
            int parity = step % 2;
            return false;
        }
        // The result is true only when the ad's type equals the incentivized type; every other
        // type gives false.
        if (adTypeEquals(getAdType(ad), getIncentivizedAdType())) {
            int step = decodeIndexB + 19;
            counter = step % 128;
            int parity = step % 2;
            return true;
        }
        int step = decodeIndexB + 117;
        counter = step % 128;
        int parity = step % 2;
        return false;
    }

    public AppLovinAdBridge(String prefix, IAgent traceback) {
        super(prefix, traceback);
    }

    @Override
    public final Class resolveClass(String clsName) {
        // clsName must be non-null, since hashCode is called on it first. The hash only picks a
        // candidate, and the equals check confirms it, so a different name with the same hash does
        // not match.
        int hash = clsName.hashCode();
        // These two values only serve as the other branch of two ternaries below. They matter only
        // in that they differ from 75 and 28.
        int elevenMarker = 11;
        int fourteenMarker = 14;
        // The starting 0 carries meaning. One key matches without assigning, so it keeps 0, which
        // selects AppLovinSdk. The cases that set 1 on a mismatch also depend on index still being
        // 0 after a match.
        int index = 0;
        // Every successful match leaves this block through "break lookup", which skips the reset
        // to -1. A plain break, for a failed equals or an unknown hash, falls through to that
        // reset.
        lookup: {
            switch (hash) {
                case -2043340463:
                    if (clsName.equals(decodeString(26, '\0', 1058).intern())) {
                        index = 52;
                        break lookup;
                    }
                    break;
                case -2004957298:
                    if (clsName.equals(decodeString(24, '\ua999', 749).intern())) {
                        index = 39;
                        break lookup;
                    }
                    break;
                case -1712600651:
                    if (clsName.equals(decodeString(21, '\u5ee4', 1289).intern())) {
                        index = 61;
                        break lookup;
                    }
                    break;
                case -1556091712:
                    if (clsName.equals(decodeString(44, '\u56e2', 448).intern())) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case -1532243455:
                    if (clsName.equals(decodeString(29, '\uba90', 1222).intern())) {
                        index = 58;
                        break lookup;
                    }
                    break;
                case -1471968876:
                    // Setting 1 here only marks a mismatch. After a match index is still 0, and
                    // the next test replaces it with 55. The marked path ends with a plain break,
                    // so index is then reset to -1 and cannot be read as the real key mapped to 1.
                    if (!clsName.equals(decodeString(25, '\0', 1138).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 55;
                        break lookup;
                    }
                    break;
                case -1467734148:
                    {
                        // The ternary is 38 exactly when the names match, so any mismatch breaks
                        // out before index is set.
                        if ((clsName.equals(decodeString(25, '\uc64a', 164).intern()) ? 38 : 76) != 38) {
                            break;
                        }
                        int next = decodeIndexB + 45;
                        counter = next % 128;
                        int parity = next % 2;
                        index = 8;
                        break lookup;
                    }
                case -1375681914:
                    if (clsName.equals(decodeString(22, '\0', 304).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case -1352001524:
                    if (clsName.equals(decodeString(13, '\0', 531).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case -1229948432:
                    if (clsName.equals(decodeString(31, '\0', 213).intern())) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case -1201363365:
                    if (clsName.equals(decodeString(13, '\ufd9f', 667).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case -1109694355:
                    if (clsName.equals(decodeString(32, '\0', 272).intern())) {
                        int next = decodeIndexB + 91;
                        counter = next % 128;
                        if (next % 2 != 0) {
                            index = 7;
                            break lookup;
                        }
                        index = 13;
                        break lookup;
                    }
                    break;
                case -1073613085:
                    if (clsName.equals(decodeString(19, '\ueb6a', 680).intern())) {
                        index = 35;
                        break lookup;
                    }
                    break;
                case -1046364472:
                    // Yields 12 only on a match; anything else breaks and ends as -1.
                    if ((clsName.equals(decodeString(20, '\0', 729).intern()) ? 12 : 55) != 12) {
                        break;
                    }
                    index = 38;
                    break lookup;
                case -922738309:
                    if (clsName.equals(decodeString(34, '\0', 35).intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case -914804528:
                    // Yields 95 only on a match, so index 26 is chosen only for this name.
                    if ((clsName.equals(decodeString(19, '\ue164', 544).intern()) ? 95 : 83) != 83) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -812800838:
                    if (clsName.equals(decodeString(10, '\0', 11).intern())) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case -781635730:
                    if (clsName.equals(decodeString(28, '\0', 113).intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case -558305015:
                    if (clsName.equals(decodeString(21, '\0', 708).intern())) {
                        index = 37;
                        break lookup;
                    }
                    break;
                case -515103971:
                    if (clsName.equals(decodeString(17, '\u11fb', 851).intern())) {
                        index = 44;
                        break lookup;
                    }
                    break;
                case -445032613:
                    if (clsName.equals(decodeString(23, '\0', 1266).intern())) {
                        int next = decodeIndexB + 25;
                        counter = next % 128;
                        int parity = next % 2;
                        index = 60;
                        break lookup;
                    }
                    break;
                case -388222861:
                    if (clsName.equals(decodeString(30, '\ub58d', 1028).intern())) {
                        index = 51;
                        break lookup;
                    }
                    break;
                case -313801005:
                    if (clsName.equals(decodeString(17, '\uf344', 501).intern())) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case -294317262:
                    if (clsName.equals(decodeString(28, '\u172d', 85).intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case -265039036:
                    if (clsName.equals(decodeString(16, '\u0cf1', 69).intern())) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -249228082:
                    if (clsName.equals(decodeString(27, '\ufcb9', 1111).intern())) {
                        index = 54;
                        break lookup;
                    }
                    break;
                case -155576673:
                    if (clsName.equals(decodeString(22, '\0', 811).intern())) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case -119986510:
                    if (clsName.equals(decodeString(15, '\u2544', 563).intern())) {
                        int next = decodeIndexB + 39;
                        counter = next % 128;
                        if (next % 2 != 0) {
                            index = 87;
                            break lookup;
                        }
                        index = 27;
                        break lookup;
                    }
                    break;
                case -62837376:
                    if (clsName.equals(decodeString(22, '\0', 773).intern())) {
                        index = 40;
                        break lookup;
                    }
                    break;
                case 9498927:
                    if (clsName.equals(decodeString(27, '\ube01', 370).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case 74118279:
                    if (clsName.equals(decodeString(5, '\u442c', 651).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 113294717:
                    if (clsName.equals(decodeString(18, '\0', 833).intern())) {
                        index = 43;
                        break lookup;
                    }
                    break;
                case 113748919:
                    if (clsName.equals(decodeString(24, '\0', 1004).intern())) {
                        index = 50;
                        break lookup;
                    }
                    break;
                case 378248395:
                    if (clsName.equals(decodeString(26, '\0', 1196).intern())) {
                        index = 57;
                        break lookup;
                    }
                    break;
                case 501916098:
                    if (clsName.equals(decodeString(33, '\0', 1163).intern())) {
                        index = 56;
                        break lookup;
                    }
                    break;
                case 572995203:
                    // A match assigns nothing and keeps the initial 0, which maps to AppLovinSdk
                    // below.
                    if (clsName.equals(decodeString(11, '\u8acc', 0).intern())) {
                        break lookup;
                    }
                    break;
                case 605983675:
                    if (clsName.equals(decodeString(36, '\ubb42', 916).intern())) {
                        index = 47;
                        break lookup;
                    }
                    break;
                case 729244021:
                    if ((clsName.equals(decodeString(24, '\u2fb7', 597).intern()) ? 40 : 93) != 40) {
                        break;
                    }
                    index = 29;
                    break lookup;
                case 735058557:
                    // The same mismatch-flag pattern as above: index stays 0 on a match and
                    // becomes 30.
                    if (!clsName.equals(decodeString(20, '\u0d3e', 621).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 794586549:
                    if (clsName.equals(decodeString(20, '\u7409', 868).intern())) {
                        index = 45;
                        break lookup;
                    }
                    break;
                case 896010188:
                    if (clsName.equals(decodeString(9, '\u55a2', 492).intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case 983006005:
                    if (clsName.equals(decodeString(34, '\u18b7', 952).intern())) {
                        int next = decodeIndexB + 13;
                        counter = next % 128;
                        int parity = next % 2;
                        index = 48;
                        break lookup;
                    }
                    break;
                case 1003087195:
                    if (clsName.equals(decodeString(21, '\0', 349).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case 1072916356:
                    // With the negation, the ternary gives fourteenMarker (14) exactly when the
                    // names match, so index 19 is chosen only on a match.
                    if ((!clsName.equals(decodeString(20, '\0', 414).intern()) ? 28 : fourteenMarker) != 28) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case 1234617814:
                    if (clsName.equals(decodeString(28, '\0', 888).intern())) {
                        index = 46;
                        break lookup;
                    }
                    break;
                case 1265496546:
                    // The mismatch flag again; a match leaves 0 and is then replaced by 28.
                    if (!clsName.equals(decodeString(19, '\u22fa', 578).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case 1278030609:
                    if (clsName.equals(decodeString(23, '\udccb', 326).intern())) {
                        int next = counter + 9;
                        decodeIndexB = next % 128;
                        int parity = next % 2;
                        index = 15;
                        break lookup;
                    }
                    break;
                case 1318309173:
                    if (clsName.equals(decodeString(13, '\u5c92', 518).intern())) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case 1337781577:
                    if (clsName.equals(decodeString(17, '\0', 397).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 1342402498:
                    if (clsName.equals(decodeString(23, '\0', 141).intern())) {
                        int next = decodeIndexB + 17;
                        counter = next % 128;
                        if (next % 2 != 0) {
                            index = 34;
                            break lookup;
                        }
                        index = 7;
                        break lookup;
                    }
                    break;
                case 1383609003:
                    // The mismatch flag again; a match leaves 0 and is then replaced by 20.
                    if (!clsName.equals(decodeString(14, '\u26db', 434).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case 1384123355:
                    if (clsName.equals(decodeString(14, '\u7cb8', 244).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 1384168212:
                    if (clsName.equals(decodeString(14, '\u5db8', 258).intern())) {
                        int next = counter + 37;
                        decodeIndexB = next % 128;
                        if (next % 2 == 0) {
                            index = 127;
                            break lookup;
                        }
                        index = 12;
                        break lookup;
                    }
                    break;
                case 1384212095:
                    if (clsName.equals(decodeString(14, '\u6bb2', 21).intern())) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case 1384605075:
                    if (clsName.equals(decodeString(9, '\0', 699).intern())) {
                        int next = counter + 7;
                        decodeIndexB = next % 128;
                        if (next % 2 == 0) {
                            index = 30;
                            break lookup;
                        }
                        index = 36;
                        break lookup;
                    }
                    break;
                case 1620186974:
                    if (clsName.equals(decodeString(11, '\0', 656).intern())) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case 1724415069:
                    if (clsName.equals(decodeString(24, '\0', 189).intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case 1753212735:
                    // Yields 75 only on a match, with elevenMarker as the non-matching value.
                    if ((clsName.equals(decodeString(18, '\u48b2', 986).intern()) ? 75 : elevenMarker) != 75) {
                        break;
                    }
                    index = 49;
                    break lookup;
                case 1871806125:
                    if (clsName.equals(decodeString(15, '\u8e8a', 1251).intern())) {
                        index = 59;
                        break lookup;
                    }
                    break;
                case 1944524259:
                    if (clsName.equals(decodeString(16, '\0', 795).intern())) {
                        index = 41;
                        break lookup;
                    }
                    break;
                case 1991372702:
                    if (clsName.equals(decodeString(27, '\u94bc', 1084).intern())) {
                        index = 53;
                        break lookup;
                    }
                    break;
                case 2016893291:
                    if (clsName.equals(decodeString(10, '\0', 641).intern())) {
                        index = 31;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached for hash values not listed above and for hash hits whose string differs. No
            // case below handles -1, so these names resolve to null.
            index = -1;
        }
        // Indices 0 to 21 map to AppLovin SDK types, 22 to 30 to MAX implementation types, and 31
        // to 53 to MAX public and adapter types. 54 to 61 map to forwarder classes. Changing a
        // number here also requires changing the index assigned in the lookup above.
        switch (index) {
            /*** general types ****/
            case 0:
                return AppLovinSdk.class;
            case 1:
                return AppLovinAd.class;
            // Two distinct keys, 2 and 3, both resolve to AppLovinAdView.
            case 2:
            case 3:
                return AppLovinAdView.class;
            case 4:
                return AdViewController.class;
            case 5:
                return AppLovinInterstitialActivity.class;
            case 6:
                return AppLovinInterstitialAdDialog.class;
            case 7:
                return AppLovinAdClickListener.class;
            case 8:
                return AppLovinAdDisplayListener.class;
            case 9:
                return AppLovinAdRewardListener.class;
            case 10:
                return AppLovinAdVideoPlaybackListener.class;
            case 11:
                return AppLovinAdSize.class;
            case 12:
                return AppLovinAdType.class;
            case 13:
                return AppLovinIncentivizedInterstitial.class;
            case 14:
                return AppLovinInterstitialAd.class;
            case 15:
                return AppLovinWebViewActivity.class;
            case 16:
                return AppLovinAdServiceImpl.class;
            case 17:
                return AppLovinAdViewEventListener.class;
            case 18:
                return AppLovinVideoView.class;
            case 19:
                return AdViewControllerImpl.class;
            case 20:
                return AppLovinAdBase.class;
            case 21:
                return AppLovinOrientationAwareInterstitialActivity.class;

            case 22:
                return MaxAdView.class;
            case 23:
                return MaxInterstitialAd.class;
            case 24:
                return MaxRewardedAd.class;
            case 25:
                return MaxAdViewImpl.class;
            case 26:
                return MaxInterstitialImpl.class;
            case 27:
                return MaxRewardedImpl.class;
            case 28:
                return MaxFullscreenAdImpl.class;
            case 29:
                return MaxAdapterParametersImpl.class;
            case 30:
                return MediationServiceImpl.class;

            case 31:
                return MaxAdapter.class;
            case 32:
                return MaxAd.class;
            case 33:
                return MaxAdFormat.class;
            case 34:
                return MaxAdListener.class;
            case 35:
                return MaxAdViewAdListener.class;
            case 36:
                return MaxReward.class;
            case 37:
                {
                    int next = decodeIndexB + 75;
                    counter = next % 128;
                    if (next % 2 != 0) {
                        try {
                            ((AppLovinAdBridge) null).superHashCode();
                            return MaxRewardedAdListener.class;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return MaxRewardedAdListener.class;
                }
            case 38:
                return MediationAdapterBase.class;
            case 39:
                return AppLovinMediationAdapter.class;
            case 40:
                return MediationAdapterRouter.class;
            case 41:
                return MaxAdViewAdapter.class;
            case 42:
                return MaxInterstitialAdapter.class;
            case 43:
                return MaxRewardedAdapter.class;
            case 44:
                return MaxSignalProvider.class;
            case 45:
                return MaxAdapterParameters.class;
            case 46:
                return MaxAdapterResponseParameters.class;
            case 47:
                return MaxAdapterSignalCollectionParameters.class;
            case 48:
                return MaxAdapterInitializationParameters.class;

            case 49:
                return MaxAdapterListener.class;
            case 50:
                return MaxAdViewAdapterListener.class;
            case 51:
                return MaxInterstitialAdapterListener.class;
            case 52:
                return MaxRewardedAdapterListener.class;
            case 53:
                return MaxSignalCollectionListener.class;

            /*** SDK types ***/
            case 54:
                // These forwarder classes are declared alongside this bridge and are not imported
                // from the AppLovin or MAX SDK.
                return AppLovinAdBridge.AppLovinAdDisplayForwarder.class;
            case 55:
                return AppLovinAdClickForwarder.class;
            case 56:
                return AppLovinVideoPlaybackForwarder.class;
            case 57:
                return AppLovinRewardForwarder.class;
            case 58:
                return AppLovinAdViewEventForwarder.class;
            case 59:
                return MaxAdForwarder.class;
            case 60:
                return MaxRewardedAdForwarder.class;
            case 61:
                return MaxAdViewAdForwarder.class;
            // This covers -1 and any index that has no case, so callers get null for unknown names
            // and must handle it.
            default:
                return null;
        }
    }

    @Override
    public final String getSdkKey() {
        // The parity of the new step picks which of two field names the direct read uses.
        int next = decodeIndexB + 49;
        counter = next % 128;
        int variant = next % 2 != 0 ? 1 : 0;
        String key;
        try {
            // getDeclaredField sees only fields declared on AppLovinSdk itself, not inherited
            // ones. get(null) succeeds only for a static field. setAccessible is not called, so a
            // non-public field throws IllegalAccessException. A value that is not a String throws
            // ClassCastException. Each of these is an Exception and sends control to the fallback.
            // A readable field that holds null is returned as null, without trying the fallback.
            key = (String) (variant != 1 ? AppLovinSdk.class.getDeclaredField(decodeString(7, '\0', 1310).intern())
                    : AppLovinSdk.class.getDeclaredField(decodeString(34, '\0', 11982).intern())).get(null);
        } catch (Exception e) {
            // Field not readable, fall back to the helper lookup.
            try {
                // The fallback asks the helper with a third name. What it finds is returned
                // directly, and the counter step below is skipped.
                return getHelper().getFirstString(AppLovinSdk.class, decodeString(12, '\0', 1317).intern());
            } catch (Exception e2) {
                // When both lookups fail the method returns null rather than throwing, so callers
                // must treat null as "key unavailable".
                return null;
            }
        }
        // The counter advances again only on the direct-read path. Both fallback exits return
        // before this point.
        int step = decodeIndexB + 85;
        counter = step % 128;
        int parity = step % 2;
        return key;
    }
}
