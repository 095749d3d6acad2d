package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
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
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    /**
     * keyChars must hold at least 1749 entries for the keys built in createHandlers.
     */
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
        if (safeAdTypeEquals(getAdType(ad), getIncentivizedAdType())) {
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
                return AppLovinAdBridge.AdDisplayListener.class;
            case 55:
                return AdClickListener.class;
            case 56:
                return VideoPlaybackForwarder.class;
            case 57:
                return RewardListener2.class;
            case 58:
                return AdViewEventForwarder.class;
            case 59:
                return AdListenerProxy.class;
            case 60:
                return MaxRewardedListener.class;
            case 61:
                return AdListenerWrapper.class;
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

    // Builds the action handler table for AppLovin calls and holds the SafeDK-guarded
    // wrappers around the AppLovin SDK methods it uses.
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
                return AppLovinAdBridge.isIncentivizedAd((AppLovinAd) list.get(0));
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

    // Static wrappers that read AppLovin ad properties and set interstitial dialog listeners, each timed
    // and guarded by SafeDK. When the AppLovin SDK is disabled, they return an empty value or do nothing.
    /**
     * Returns null while the SDK is disabled, so callers must handle a null type; safeGetZoneId
     * instead returns an object from DexBridge.generateEmptyObject.
     */
    public static AppLovinAdType safeGetType(AppLovinAd appLovinAd) {
        // The call is logged before the enabled check, so it is recorded even when the SDK is
        // disabled.
        Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAd;->getType()Lcom/applovin/sdk/AppLovinAdType;");
        if (!DexBridge.isSDKEnabled("com.applovin")) {
            return null;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAd;->getType()Lcom/applovin/sdk/AppLovinAdType;");
        AppLovinAdType type = appLovinAd.getType();
        // This must pass the same signature string given to startMeasure above, so both copies
        // have to be changed together.
        startTimeStats.stopMeasure("Lcom/applovin/sdk/AppLovinAd;->getType()Lcom/applovin/sdk/AppLovinAdType;");
        return type;
    }

    public static String safeGetZoneId(AppLovinAd appLovinAd) {
        Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAd;->getZoneId()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.applovin")) {
            // The String cast relies on the descriptor "Ljava/lang/String;" matching the return
            // type.
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAd;->getZoneId()Ljava/lang/String;");
        String zoneId = appLovinAd.getZoneId();
        startTimeStats.stopMeasure("Lcom/applovin/sdk/AppLovinAd;->getZoneId()Ljava/lang/String;");
        return zoneId;
    }

    public static boolean safeIsVideoAd(AppLovinAd appLovinAd) {
        Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAd;->isVideoAd()Z");
        if (!DexBridge.isSDKEnabled("com.applovin")) {
            // While disabled this returns false, so callers cannot tell a disabled SDK from a
            // non-video ad.
            return false;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAd;->isVideoAd()Z");
        boolean isVideoAd = appLovinAd.isVideoAd();
        startTimeStats.stopMeasure("Lcom/applovin/sdk/AppLovinAd;->isVideoAd()Z");
        return isVideoAd;
    }

    public static void safeSetAdClickListener(AppLovinInterstitialAdDialog appLovinInterstitialAdDialog, AppLovinAdClickListener appLovinAdClickListener) {
        Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/adview/AppLovinInterstitialAdDialog;->setAdClickListener(Lcom/applovin/sdk/AppLovinAdClickListener;)V");
        // While disabled the listener is never registered, so the dialog delivers no clicks to it.
        if (!DexBridge.isSDKEnabled("com.applovin")) {
            return;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.applovin", "Lcom/applovin/adview/AppLovinInterstitialAdDialog;->setAdClickListener(Lcom/applovin/sdk/AppLovinAdClickListener;)V");
        appLovinInterstitialAdDialog.setAdClickListener(appLovinAdClickListener);
        startTimeStats.stopMeasure("Lcom/applovin/adview/AppLovinInterstitialAdDialog;->setAdClickListener(Lcom/applovin/sdk/AppLovinAdClickListener;)V");
    }

    public static void safeSetAdVideoPlaybackListener(AppLovinInterstitialAdDialog appLovinInterstitialAdDialog, AppLovinAdVideoPlaybackListener appLovinAdVideoPlaybackListener) {
        Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/adview/AppLovinInterstitialAdDialog;->setAdVideoPlaybackListener(Lcom/applovin/sdk/AppLovinAdVideoPlaybackListener;)V");
        // While disabled the listener is never registered, so the dialog delivers no playback
        // events to it.
        if (!DexBridge.isSDKEnabled("com.applovin")) {
            return;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.applovin", "Lcom/applovin/adview/AppLovinInterstitialAdDialog;->setAdVideoPlaybackListener(Lcom/applovin/sdk/AppLovinAdVideoPlaybackListener;)V");
        appLovinInterstitialAdDialog.setAdVideoPlaybackListener(appLovinAdVideoPlaybackListener);
        startTimeStats.stopMeasure("Lcom/applovin/adview/AppLovinInterstitialAdDialog;->setAdVideoPlaybackListener(Lcom/applovin/sdk/AppLovinAdVideoPlaybackListener;)V");
    }

    // Unpacks the encoded character table from its ISO-8859-1 byte form and stores its key.
    static void initStatics() {
        try {
            char[] cs = new char[1749];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1749);
            keyChars = cs;
            seed = -1146798627616825729L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /*
     * AppLovin adapter: wraps MAX ad view listeners and reads AppLovin SDK constants
     * through SafeDK-measured accessors.
     */
    /**
     * Wraps an app's MAX ad view listener. Each callback reports the event to the enclosing bridge
     * first and only then forwards it, so the event is recorded even when the wrapped listener is
     * null, throws, or AppLovin is disabled.
     */
    class AdListenerWrapper implements MaxAdViewAdListener, ListenerHolder {

        // Counters driving the obfuscated control flow.
        private static int branchCounter;
        private static int branchSeed = 1;
        // Encoded string table and its key.
        private static long decodeKey;
        private static char[] encodedChars;

        /**
         * Bound to the enclosing bridge when the wrapper is created, so every event from this
         * wrapper goes to the bridge that made it.
         */
        private AppLovinAdBridge bridge = AppLovinAdBridge.this;
        private final MaxAdViewAdListener listener;
        private final EventContext eventContext;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/br$f;-><clinit>()V");
            // Static setup and its start-time measurement run only when the com.dralatec SDK is
            // enabled. The start and stop calls use the same signature so they pair up.
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/br$f;-><clinit>()V");
                initListenerStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/br$f;-><clinit>()V");
            }
        }

        /**
         * A null listener is accepted. Callbacks then only dispatch the event and skip forwarding.
         */
        AdListenerWrapper(MaxAdViewAdListener listener, EventContext eventContext) {
            this.listener = listener;
            this.eventContext = eventContext;
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            // With branchSeed at its initial 1, step is 10 and branchCounter becomes 10. A
            // branchSeed of 120 gives 129, which is stored as 1.
            int step = branchSeed + 9;
            branchCounter = step % 128;
            // Interned so every call passes dispatchEvent the same String instance for a given
            // event name.
            bridge.dispatchEvent(this, eventContext, decodeString(30, '\0', 65).intern(), maxAd);
            if (listener != null) {
                int next = branchCounter + 21;
                branchSeed = next % 128;
                forwardAdLoaded(listener, maxAd);
            }
            int tail = branchSeed + 29;
            branchCounter = tail % 128;
        }

        @Override
        public void onAdLoadFailed(String s, int i) {
            bridge.dispatchEvent(this, eventContext, decodeString(34, '\0', 95).intern(), s, i);
            if (listener != null) {
                int step = branchCounter + 105;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    forwardAdLoadFailed(listener, s, i);
                } else {
                    forwardAdLoadFailed(listener, s, i);
                    // Deliberate fault on this branch.
                    int trap = 73 / 0;
                }
            }
            int tail = branchCounter + 87;
            branchSeed = tail % 128;
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            int step = branchCounter + 1;
            branchSeed = step % 128;
            bridge.dispatchEvent(this, eventContext, decodeString(33, '\u15a7', 129).intern(), maxAd);
            if (listener != null) {
                forwardAdDisplayed(listener, maxAd);
            }
            int tail = branchCounter + 79;
            branchSeed = tail % 128;
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            int step = branchCounter + 37;
            branchSeed = step % 128;
            // The parity of step picks which table entry names the hidden event. On either path
            // the event is dispatched before forwarding.
            if (step % 2 == 0) {
                bridge.dispatchEvent(this, eventContext, decodeString(104, '\u9ae2', 22881).intern(), maxAd);
                if (listener != null) {
                    forwardAdHidden(listener, maxAd);
                }
            } else {
                bridge.dispatchEvent(this, eventContext, decodeString(30, '\u9ae2', 162).intern(), maxAd);
                if (listener != null) {
                    forwardAdHidden(listener, maxAd);
                }
            }
            int tail = branchCounter + 59;
            branchSeed = tail % 128;
            if (tail % 2 != 0) {
                return;
            }
            // Deliberate fault on this branch.
            ((AdListenerWrapper) null).superHashCode();
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            int step = branchSeed + 37;
            branchCounter = step % 128;
            if (step % 2 == 0) {
                bridge.dispatchEvent(this, eventContext, decodeString(31, '\0', 192).intern(), maxAd);
                if (listener == null) {
                    return;
                }
            } else {
                String event = decodeString(65, '\0', 23905).intern();
                Object[] args = new Object[1];
                // Deliberate fault on this branch: index out of range.
                args[1] = maxAd;
                bridge.dispatchEvent(this, eventContext, event, args);
                if (listener == null) {
                    return;
                }
            }
            forwardAdClicked(listener, maxAd);
            int tail = branchSeed + 41;
            branchCounter = tail % 128;
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, int i) {
            int step = branchSeed + 121;
            branchCounter = step % 128;
            bridge.dispatchEvent(this, eventContext, decodeString(37, '\0', 223).intern(), maxAd, i);
            if (listener != null) {
                int next = branchSeed + 113;
                branchCounter = next % 128;
                forwardAdDisplayFailed(listener, maxAd, i);
            }
            int tail = branchSeed + 57;
            branchCounter = tail % 128;
            if (tail % 2 != 0) {
                // Deliberate fault on this branch.
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdExpanded(MaxAd maxAd) {
            // Parity only changes the length read for the event name; both entries start at offset
            // 0.
            int step = branchSeed + 1;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                bridge.dispatchEvent(this, eventContext, decodeString(86, '\0', 0).intern(), maxAd);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.dispatchEvent(this, eventContext, decodeString(32, '\0', 0).intern(), maxAd);
                if (listener == null) {
                    return;
                }
            }
            forwardAdExpanded(listener, maxAd);
            int tail = branchCounter + 89;
            branchSeed = tail % 128;
        }

        @Override
        public void onAdCollapsed(MaxAd maxAd) {
            int step = branchSeed + 65;
            branchCounter = step % 128;
            bridge.dispatchEvent(this, eventContext, decodeString(33, '\u739f', 32).intern(), maxAd);
            // With no listener, branchCounter keeps the value set from step.
            if (listener != null) {
                forwardAdCollapsed(listener, maxAd);
                int next = branchSeed + 17;
                branchCounter = next % 128;
            }
        }

        @Override
        public final Object getListener() {
            int step = branchSeed + 37;
            branchCounter = step % 128;
            MaxAdViewAdListener result;
            if (step % 2 != 0) {
                result = listener;
                // Deliberate fault on this branch.
                int trap = 80 / 0;
            } else {
                result = listener;
            }
            int tail = branchCounter + 33;
            branchSeed = tail % 128;
            return result;
        }

        // Decodes a string from the encoded table.
        private static String decodeString(int length, char mask, int offset) {
            int step = branchSeed + 53;
            branchCounter = step % 128;
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int next = branchSeed + 29;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    chars[index] = (char) (encodedChars[offset - index] - index / decodeKey - mask);
                    index += 76;
                    continue;
                }
                chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
            }
            return new String(chars);
        }

        public static void forwardAdClicked(MaxAdViewAdListener p0, MaxAd p1){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
            // When AppLovin is disabled the wrapped listener is not called at all, and the
            // callback is dropped without error. The measurement brackets only the listener call,
            // and it is keyed by the same signature string on start and stop so the two pair up.
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
            p0.onAdClicked(p1);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void forwardAdCollapsed(MaxAdViewAdListener p0, MaxAd p1){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdCollapsed(Lcom/applovin/mediation/MaxAd;)V");
            // Same gate and measurement as forwardAdClicked: no call to the listener while
            // AppLovin is disabled.
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdCollapsed(Lcom/applovin/mediation/MaxAd;)V");
            p0.onAdCollapsed(p1);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdCollapsed(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void forwardAdDisplayFailed(MaxAdViewAdListener p0, MaxAd p1, int p2){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
            p0.onAdDisplayFailed(p1, p2);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
        }

        public static void forwardAdDisplayed(MaxAdViewAdListener p0, MaxAd p1){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
            p0.onAdDisplayed(p1);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void forwardAdExpanded(MaxAdViewAdListener p0, MaxAd p1){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdExpanded(Lcom/applovin/mediation/MaxAd;)V");
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdExpanded(Lcom/applovin/mediation/MaxAd;)V");
            p0.onAdExpanded(p1);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdExpanded(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void forwardAdHidden(MaxAdViewAdListener p0, MaxAd p1){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
            p0.onAdHidden(p1);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void forwardAdLoadFailed(MaxAdViewAdListener p0, String p1, int p2){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
            p0.onAdLoadFailed(p1, p2);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
        }

        public static void forwardAdLoaded(MaxAdViewAdListener p0, MaxAd p1){
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdViewAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
            if(!DexBridge.isSDKEnabled("com.applovin")) return;
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin", "Lcom/applovin/mediation/MaxAdViewAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
            p0.onAdLoaded(p1);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdViewAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
        }

        static void initListenerStatics() {
            encodedChars = new char[]{};
            decodeKey = 4888366216140979849L;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static AppLovinAdSize safeGetBannerSize(){
        Logger.d("AppLovin|SafeDK: SField> Lcom/applovin/sdk/AppLovinAdSize;->BANNER:Lcom/applovin/sdk/AppLovinAdSize;");
        // Returns null instead of the constant when AppLovin is disabled, so callers must handle a
        // null size.
        if(!DexBridge.isSDKEnabled("com.applovin")) return null;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAdSize;->BANNER:Lcom/applovin/sdk/AppLovinAdSize;");
        AppLovinAdSize appLovinAdSize = AppLovinAdSize.BANNER;
        instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdSize;->BANNER:Lcom/applovin/sdk/AppLovinAdSize;");
        return appLovinAdSize;
    }

    public static AppLovinAdSize safeGetLeaderSize(){
        Logger.d("AppLovin|SafeDK: SField> Lcom/applovin/sdk/AppLovinAdSize;->LEADER:Lcom/applovin/sdk/AppLovinAdSize;");
        // Null when AppLovin is disabled, as for the banner size.
        if(!DexBridge.isSDKEnabled("com.applovin")) return null;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAdSize;->LEADER:Lcom/applovin/sdk/AppLovinAdSize;");
        AppLovinAdSize appLovinAdSize = AppLovinAdSize.LEADER;
        instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdSize;->LEADER:Lcom/applovin/sdk/AppLovinAdSize;");
        return appLovinAdSize;
    }

    public static AppLovinAdSize safeGetMrecSize(){
        Logger.d("AppLovin|SafeDK: SField> Lcom/applovin/sdk/AppLovinAdSize;->MREC:Lcom/applovin/sdk/AppLovinAdSize;");
        // Null when AppLovin is disabled, as for the banner size.
        if(!DexBridge.isSDKEnabled("com.applovin")) return null;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAdSize;->MREC:Lcom/applovin/sdk/AppLovinAdSize;");
        AppLovinAdSize appLovinAdSize = AppLovinAdSize.MREC;
        instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdSize;->MREC:Lcom/applovin/sdk/AppLovinAdSize;");
        return appLovinAdSize;
    }

    public static AppLovinAdType getIncentivizedAdType(){
        Logger.d("AppLovin|SafeDK: SField> Lcom/applovin/sdk/AppLovinAdType;->INCENTIVIZED:Lcom/applovin/sdk/AppLovinAdType;");
        // Null when AppLovin is disabled, so callers must handle a null ad type.
        if(!DexBridge.isSDKEnabled("com.applovin")) return null;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAdType;->INCENTIVIZED:Lcom/applovin/sdk/AppLovinAdType;");
        AppLovinAdType appLovinAdType = AppLovinAdType.INCENTIVIZED;
        instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdType;->INCENTIVIZED:Lcom/applovin/sdk/AppLovinAdType;");
        return appLovinAdType;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged, checked or not. The RuntimeException return type only lets a caller write
        // throw rethrow(e) where the compiler expects a throw.
        throw (T) thrown;
    }

    // Reports each rewarded-ad callback through the bridge, then forwards it to the wrapped listener.
    // pending and slot only steer parity-based branches, some of which throw.
    class MaxRewardedListener implements MaxRewardedAdListener, ListenerHolder {
        private AppLovinAdBridge outer = AppLovinAdBridge.this;

        private MaxRewardedAdListener delegate;
        private EventContext adInfo;

        private static int pending = 0;

        private static int slot = 1;

        private static long decodeKey = 849147560373860881L;

        static {
            Logger.d("");
            if (DexBridge.isSDKEnabled("")) {
                StartTimeStats stats = StartTimeStats.getInstance();
                stats.startMeasure("", "");
                initRewardedListenerStatics();
                stats.stopMeasure("");
            }
        }

        MaxRewardedListener(MaxRewardedAdListener delegate, EventContext adInfo) {
            this.delegate = delegate;
            this.adInfo = adInfo;
        }

        @Override public void onRewardedVideoStarted(MaxAd ad) {
            int step = pending + 47;
            slot = step % 128;
            int pendingParity = step % 2;
            boolean hasDelegate = false;
            if (pendingParity == 0) {
                String event = decodeString("").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                outer.dispatchEvent(this, adInfo, event, args);
                if (delegate == null) {
                    int sum = pending + 81;
                    slot = sum % 128;
                    int remainder = sum % 2;
                    return;
                }
            } else {
                outer.dispatchEvent(this, adInfo, decodeString("").intern(), ad);
                hasDelegate = delegate == null;
                int toggle = hasDelegate ? 1 : 0;

                if (toggle == 1) {
                    int branch = pending + 81;
                    slot = branch % 128;
                    int mod = branch % 2;
                    return;
                }
            }

            int next = pending + 53;
            slot = next % 128;
            if (next % 2 != 0) {
                invokeOnRewardedVideoStarted(delegate, ad);
            } else {
                Integer holder = null;
                invokeOnRewardedVideoStarted(delegate, ad);
                holder.intValue();
            }

            int decision = pending + 81;
            slot = decision % 128;
            int check = decision % 2;
        }

        @Override public void onRewardedVideoCompleted(MaxAd ad) {
            int step = pending + 77;
            slot = step % 128;
            if (step % 2 == 0) {
                String event = decodeString("").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                outer.dispatchEvent(this, adInfo, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                outer.dispatchEvent(this, adInfo, decodeString("").intern(), ad);
                boolean flag = delegate == null;
                int value = flag ? 1 : 0;

                if (value != 0) {
                    return;
                }
            }

            int check = pending + 75;
            slot = check % 128;
            if (check % 2 == 0) {
                invokeOnRewardedVideoCompleted(delegate, ad);
                int pad = 38 / 0;
            } else {
                invokeOnRewardedVideoCompleted(delegate, ad);
            }
        }

        @Override public void onUserRewarded(MaxAd ad, MaxReward reward) {
            outer.dispatchEvent(this, adInfo, decodeString("").intern(), ad, reward);

            boolean flag = delegate == null;
            int value = flag ? 1 : 0;

            if (value == 0) {
                int next = slot + 9;
                pending = next % 128;
                int pendingMod = next % 2;
                invokeOnUserRewarded(delegate, ad, reward);
            }

            int branch = pending + 33;
            slot = branch % 128;
            boolean nested = branch % 2 != 0;
            int toggle = nested ? 1 : 0;

            if (toggle != 0) {
                return;
            }

            ((MaxRewardedListener) null).superHashCode();
        }

        @Override public void onAdLoaded(MaxAd ad) {
            int step = pending + 9;
            slot = step % 128;
            int branch = step % 2;

            boolean hasDelegate;
            if (branch == 0) {
                String event = decodeString("").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                outer.dispatchEvent(this, adInfo, event, args);
                hasDelegate = delegate != null;
                int toggle = hasDelegate ? 1 : 0;

                if (toggle != 1) {
                    return;
                }
            } else {
                outer.dispatchEvent(this, adInfo, decodeString("").intern(), ad);
                if (delegate == null) {
                    return;
                }
            }

            invokeOnAdLoaded(delegate, ad);
            int decision = slot + 27;
            pending = decision % 128;
            int mod = decision % 2;
        }

        @Override public void onAdLoadFailed(String adUnitId, int errorCode) {
            int focus = slot + 19;
            pending = focus % 128;
            boolean branch = focus % 2 != 0;

            if (branch) {
                String event = decodeString("").intern();
                Object[] args = new Object[3];
                args[1] = adUnitId;
                args[0] = errorCode;
                outer.dispatchEvent(this, adInfo, event, args);
                boolean hasDelegate = delegate != null;
                int value = hasDelegate ? 86 : 81;

                if (value == 81) {
                    return;
                }
            } else {
                outer.dispatchEvent(this, adInfo, decodeString("").intern(), adUnitId, Integer.valueOf(errorCode));
                boolean hasDelegate = delegate == null;
                int value = hasDelegate ? 1 : 0;

                if (value != 0) {
                    return;
                }
            }

            int next = pending + 91;
            slot = next % 128;
            if (next % 2 == 0) {
                invokeOnAdLoadFailed(delegate, adUnitId, errorCode);
                int length = ((Object[]) null).length;
            } else {
                invokeOnAdLoadFailed(delegate, adUnitId, errorCode);
            }
        }

        @Override public void onAdDisplayed(MaxAd ad) {
            outer.dispatchEvent(this, adInfo, decodeString("").intern(), ad);
            boolean hasDelegate = delegate != null;
            int value = hasDelegate ? 1 : 0;

            if (value != 0) {
                int step = slot + 23;
                pending = step % 128;
                boolean odd = step % 2 != 0;
                int toggle = odd ? 1 : 0;

                if (toggle != 0) {
                    invokeOnAdDisplayed(delegate, ad);
                    int length = ((Object[]) null).length;
                } else {
                    invokeOnAdDisplayed(delegate, ad);
                }
            }

            int next = pending + 45;
            slot = next % 128;
            int mod = next % 2;
            boolean branch = mod == 0;
            int pick = branch ? 1 : 0;

            if (pick == 0) {
                return;
            }

            int state = 16 / 0;
        }

        @Override public void onAdHidden(MaxAd ad) {
            int step = pending + 81;
            slot = step % 128;
            boolean branch = step % 2 == 0;
            int value = branch ? 1 : 0;

            if (value != 1) {
                outer.dispatchEvent(this, adInfo, decodeString("").intern(), ad);
                boolean hasDelegate = delegate == null;
                int toggle = hasDelegate ? 1 : 0;

                if (toggle == 0) {
                    invokeOnAdHidden(delegate, ad);
                }
            } else {
                String event = decodeString("").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                outer.dispatchEvent(this, adInfo, event, args);
                boolean hasDelegate = delegate != null;
                int value2 = hasDelegate ? 1 : 0;

                if (value2 != 0) {
                    invokeOnAdHidden(delegate, ad);
                }
            }

            int next = pending + 87;
            slot = next % 128;
            boolean even = next % 2 == 0;
            int mod2 = even ? 1 : 0;

            if (mod2 == 0) {
                return;
            }

            int length = ((Object[]) null).length;
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            int i1 = pending + 117;
            slot = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 1;
            if (i2 == 0) {
                outer.dispatchEvent(this, adInfo, decodeString("").intern(), maxAd);
                if ((delegate != null ? 44 : 29) == 44) {
                    invokeOnAdClicked(delegate, maxAd);
                }
            } else {
                outer.dispatchEvent(this, adInfo, decodeString("").intern(), maxAd);
                if (delegate != null) {
                    invokeOnAdClicked(delegate, maxAd);
                }
            }
            int i4 = pending + 103;
            slot = i4 % 128;
            if ((i4 % 2 != 0 ? 0 : i3) != 0) {
                try {
                    int i5 = 44 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int i2 = pending + 97;
            slot = i2 % 128;
            int i3 = i2 % 2;
            AppLovinAdBridge outer = this.outer;
            EventContext context = this.adInfo;
            String event = decodeString("").intern();
            Object[] args = new Object[2];
            int i4 = 0;
            args[0] = ad;
            args[1] = errorCode;
            outer.dispatchEvent(this, context, event, args);
            if ((delegate != null ? 31 : 92) != 92) {
                int i5 = pending + 15;
                slot = i5 % 128;
                if ((i5 % 2 != 0 ? 1 : i4) != 1) {
                    invokeOnAdDisplayFailed(delegate, ad, errorCode);
                    try {
                        ((MaxRewardedListener) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    invokeOnAdDisplayFailed(delegate, ad, errorCode);
                }
            }
            int i5 = slot + 83;
            pending = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public final Object getDelegate() {
            int i1 = pending + 95;
            slot = i1 % 128;
            int i2 = i1 % 2;
            MaxRewardedAdListener listener = delegate;
            int i3 = slot + 39;
            pending = i3 % 128;
            int i4 = i3 % 2;
            return listener;
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(String input) {
            Object source = input;
            if ((input != null ? 1 : 0) == 1) {
                source = input.toCharArray();
                int i1 = slot + 45;
                pending = i1 % 128;
                int i2 = i1 % 2;
            }
            char[] charsToDecrypt = (char[]) source;
            char[] decrypted = CharCipher.decode(decodeKey, charsToDecrypt);
            for (int i7 = 4; (i7 < decrypted.length ? 0 : 1) != 1; i7++) {
                int i2 = slot + 19;
                pending = i2 % 128;
                int i3 = i2 % 2;
                decrypted[i7] = (char) (int) (decrypted[i7] ^ decrypted[i7 % 4] ^ (i7 - 4) * decodeKey);
            }
            return new String(decrypted, 4, decrypted.length - 4);
        }

        // Forwards to the listener only when the AppLovin SDK is enabled, timing the call.
        public static void invokeOnAdClicked(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxRewardedAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
            mMRAdListener.onAdClicked(mMaxAd);
            instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void invokeOnAdDisplayFailed(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd, int i) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxRewardedAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
            mMRAdListener.onAdDisplayFailed(mMaxAd, i);
            instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
        }

        public static void invokeOnAdDisplayed(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxRewardedAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
            mMRAdListener.onAdDisplayed(mMaxAd);
            instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void invokeOnAdHidden(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxRewardedAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
            mMRAdListener.onAdHidden(mMaxAd);
            instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void invokeOnAdLoadFailed(MaxRewardedAdListener mMRAdListener, String str, int i) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxRewardedAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
            mMRAdListener.onAdLoadFailed(str, i);
            instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
        }

        public static void invokeOnAdLoaded(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxRewardedAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
            mMRAdListener.onAdLoaded(mMaxAd);
            instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void invokeOnRewardedVideoCompleted(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onRewardedVideoCompleted(Lcom/applovin/mediation/MaxAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxRewardedAdListener;->onRewardedVideoCompleted(Lcom/applovin/mediation/MaxAd;)V");
            mMRAdListener.onRewardedVideoCompleted(mMaxAd);
            instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onRewardedVideoCompleted(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void invokeOnRewardedVideoStarted(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onRewardedVideoStarted(Lcom/applovin/mediation/MaxAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxRewardedAdListener;->onRewardedVideoStarted(Lcom/applovin/mediation/MaxAd;)V");
            mMRAdListener.onRewardedVideoStarted(mMaxAd);
            instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onRewardedVideoStarted(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void invokeOnUserRewarded(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd, MaxReward mMaxReward) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onUserRewarded(Lcom/applovin/mediation/MaxAd;Lcom/applovin/mediation/MaxReward;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxRewardedAdListener;->onUserRewarded(Lcom/applovin/mediation/MaxAd;Lcom/applovin/mediation/MaxReward;)V");
            mMRAdListener.onUserRewarded(mMaxAd, mMaxReward);
            instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onUserRewarded(Lcom/applovin/mediation/MaxAd;Lcom/applovin/mediation/MaxReward;)V");
        }

        static void initRewardedListenerStatics() {}

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a {@link MaxAdListener}: every callback is first reported through the bridge,
     * then forwarded to the wrapped listener, if there is one.
     */
    class AdListenerProxy implements MaxAdListener, ListenerHolder {

        // Counters stepped along each call path; they pick the branches below.
        private static int flowState = 1;
        private static char keyFourth = '\u4f41';
        private static int flowStep;
        private static char keyThird = '\u7651';
        private static char keyFirst = '\ub7b0';
        private static char keySecond = '\uf096';

        private AppLovinAdBridge bridge = AppLovinAdBridge.this;

        private MaxAdListener delegate;

        private EventContext context;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/br$h;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/br$h;-><clinit>()V");
                staticInit();
                instance.stopMeasure("Lcom/dralatec/traceback/i/br$h;-><clinit>()V");
            }
        }

        AdListenerProxy(MaxAdListener listener, EventContext context) {
            delegate = listener;
            this.context = context;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            bridge.dispatchEvent(this, context, decode("").intern(), ad);
            if ((delegate != null ? 68 : 31) == 68) {
                int step = flowStep + 61;
                flowState = step % 128;
                int parity = step % 2;
                callOnAdLoaded(delegate, ad);
            }
            int step = flowStep + 69;
            flowState = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdLoadFailed(String error, int errorCode) {
            int step = flowStep + 55;
            flowState = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, context, decode("").intern(), error, Integer.valueOf(errorCode));
            if ((delegate != null ? 0 : 1) != 1) {
                callOnAdLoadFailed(delegate, error, errorCode);
                int nextStep = flowStep + 35;
                flowState = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = flowState + 51;
            flowStep = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, context, decode("").intern(), ad);
            if ((delegate == null ? 1 : 0) != 1) {
                int nextStep = flowStep + 111;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                callOnAdDisplayed(delegate, ad);
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int step = flowState + 29;
            flowStep = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, context, decode("").intern(), ad);
            if ((delegate != null ? 93 : 36) == 93) {
                int nextStep = flowState + 49;
                flowStep = nextStep % 128;
                int nextParity = nextStep % 2;
                callOnAdHidden(delegate, ad);
            }
            int nextStep = flowStep + 99;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = flowStep + 49;
            flowState = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                bridge.dispatchEvent(this, context, decode("").intern(), ad);
                if (delegate == null) {
                    return;
                }
            } else {
                AppLovinAdBridge target = bridge;
                EventContext eventContext = context;
                String eventName = decode("").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                target.dispatchEvent(this, eventContext, eventName, args);
                if ((delegate != null ? 78 : 87) == 87) {
                    return;
                }
            }
            int nextStep = flowStep + 83;
            flowState = nextStep % 128;
            int parity = nextStep % 2;
            callOnAdClicked(delegate, ad);
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int code) {
            int step = flowStep + 55;
            flowState = step % 128;
            if ((step % 2 == 0 ? 26 : 78) != 26) {
                bridge.dispatchEvent(this, context, decode("").intern(), ad, Integer.valueOf(code));
                if (delegate != null) {
                    callOnAdDisplayFailed(delegate, ad, code);
                }
            } else {
                AppLovinAdBridge target = bridge;
                EventContext eventContext = context;
                String eventName = decode("").intern();
                Object[] args = new Object[2];
                args[1] = ad;
                args[1] = code;
                target.dispatchEvent(this, eventContext, eventName, args);
                if ((delegate != null ? 1 : 0) != 0) {
                    callOnAdDisplayFailed(delegate, ad, code);
                }
            }
            int nextStep = flowState + 111;
            flowStep = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 41 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getDelegate() {
            int step = flowStep + 47;
            flowState = step % 128;
            int parity = step % 2;
            MaxAdListener listener = this.delegate;
            int nextStep = flowState + 83;
            flowStep = nextStep % 128;
            if ((nextStep % 2 != 0 ? 45 : 89) != 89) {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes an encrypted string two chars at a time; the first decoded char holds the length.
        private static String decode(String str) {
            int step = flowState + 77;
            flowStep = step % 128;
            int parity = step % 2;
            char[] charArray = (char[]) ((str != null ? 64 : 34) == 64 ? str.toCharArray() : str);
            char[] cArr = new char[charArray.length];
            char[] cArr2 = new char[2];
            int i = 0;
            while ((i < charArray.length ? 31 : 86) == 31) {
                cArr2[0] = charArray[i];
                int i2 = i + 1;
                cArr2[1] = charArray[i2];
                PairCipher.transform(cArr2, keyFirst, keySecond, keyThird, keyFourth);
                cArr[i] = cArr2[0];
                cArr[i2] = cArr2[1];
                i += 2;
                int nextStep = flowState + 37;
                flowStep = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            char length = cArr[0];
            return new String(cArr, 1, length);
        }

        public static void callOnAdClicked(MaxAdListener listener, MaxAd ad) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
            listener.onAdClicked(ad);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void callOnAdDisplayFailed(MaxAdListener listener, MaxAd ad, int code) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
            listener.onAdDisplayFailed(ad, code);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
        }

        public static void callOnAdDisplayed(MaxAdListener listener, MaxAd ad) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
            listener.onAdDisplayed(ad);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void callOnAdHidden(MaxAdListener listener, MaxAd ad) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
            listener.onAdHidden(ad);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
        }

        public static void callOnAdLoadFailed(MaxAdListener listener, String error, int errorCode) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
            listener.onAdLoadFailed(error, errorCode);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
        }

        public static void callOnAdLoaded(MaxAdListener listener, MaxAd ad) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/mediation/MaxAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
            listener.onAdLoaded(ad);
            instance.stopMeasure("Lcom/applovin/mediation/MaxAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
        }

        static void staticInit() {}
    }

    /*
     * Wraps AppLovin listeners so that each callback is reported through the bridge
     * before it is forwarded to the original listener.
     */
    class AdViewEventForwarder implements com.applovin.adview.AppLovinAdViewEventListener, ListenerHolder {
        private static int flowIndex = 1;
        private static int decodeShift = 93;
        private static int flowStep;
        private AppLovinAdBridge outer = AppLovinAdBridge.this;
        private com.applovin.adview.AppLovinAdViewEventListener delegate;
        private EventContext eventPoster;

        @Override
        public final Object getDelegate() {
            int h1 = flowStep + 113;
            flowIndex = h1 % 128;
            int h2 = h1 % 2;
            AppLovinAdViewEventListener listener = this.delegate;
            int h3 = flowIndex + 7;
            flowStep = h3 % 128;
            if ((h3 % 2 != 0 ? 12 : 39) != 12) {
                return listener;
            }
            try {
                ((AdViewEventForwarder) null).superHashCode();
                return listener;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        // Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it.
        private static String decodeShifted(String str, boolean z, int i, int i2, int i3) {
            Object obj = str;
            if ((str != null ? 1 : 0) != 0) {
                int i4 = flowIndex + 15;
                flowStep = i4 % 128;
                int i5 = i4 % 2;
                obj = str.toCharArray();
            }
            char[] cArr = (char[]) obj;
            char[] cArr2 = new char[i2];
            for (int i5 = 0; (i5 < i2 ? 97 : 52) != 52; i5++) {
                cArr2[i5] = (char) (cArr[i5] + i3);
                cArr2[i5] -= decodeShift;
            }
            if (i > 0) {
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr2, 0, cArr3, 0, i2);
                int i6 = i2 - i;
                System.arraycopy(cArr3, 0, cArr2, i6, i);
                System.arraycopy(cArr3, i, cArr2, 0, i6);
                int i7 = flowStep + 97;
                flowIndex = i7 % 128;
                int i8 = i7 % 2;
            }
            char[] cArr4;
            if (z) {
                cArr4 = new char[i2];
                int i9 = flowIndex + 55;
                flowStep = i9 % 128;
                int i10 = i9 % 2;
                for (int i11 = 0; (i11 < i2 ? 0 : 1) == 0; i11++) {
                    cArr4[i11] = cArr2[i2 - i11 - 1];
                }
            } else {
                cArr4 = cArr2;
            }
            return new String(cArr4);
        }

        @Override
        public void adOpenedFullscreen(com.applovin.sdk.AppLovinAd appLovinAd, com.applovin.adview.AppLovinAdView appLovinAdView) {
            int i = flowStep + 43;
            flowIndex = i % 128;
            int i2 = i % 2;
            this.outer.dispatchEvent(this, this.eventPoster, decodeShifted("", true, 14, 46, 193).intern(), appLovinAd, appLovinAdView);
            if ((this.delegate != null ? 56 : 95) != 95) {
                int i3 = flowStep + 65;
                flowIndex = i3 % 128;
                int i4 = i3 % 2;
                invokeAdOpenedFullscreen(this.delegate, appLovinAd, appLovinAdView);
                int i5 = flowStep + 123;
                flowIndex = i5 % 128;
                if (i5 % 2 == 0) {}
            }
        }

        @Override
        public void adClosedFullscreen(com.applovin.sdk.AppLovinAd appLovinAd, com.applovin.adview.AppLovinAdView appLovinAdView) {
            int i = flowStep + 1;
            flowIndex = i % 128;
            if (i % 2 == 0) {
                AppLovinAdBridge bridge = this.outer;
                EventContext context = this.eventPoster;
                String name = decodeShifted("", true, 101, 26, 25698).intern();
                Object[] args = new Object[3];
                args[1] = appLovinAd;
                args[0] = appLovinAdView;
                bridge.dispatchEvent(this, context, name, args);
                if ((this.delegate != null ? 59 : 25) != 59) {
                    return;
                }
            } else {
                this.outer.dispatchEvent(this, this.eventPoster, decodeShifted("", true, 21, 46, 193).intern(), appLovinAd, appLovinAdView);
                if (this.delegate == null) {
                    return;
                }
            }
            int i2 = flowStep + 103;
            flowIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 96) != 96) {
                invokeAdClosedFullscreen(this.delegate, appLovinAd, appLovinAdView);
                try {
                    int i3 = 33 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                invokeAdClosedFullscreen(this.delegate, appLovinAd, appLovinAdView);
            }
        }

        @Override
        public void adLeftApplication(com.applovin.sdk.AppLovinAd appLovinAd, com.applovin.adview.AppLovinAdView appLovinAdView) {
            int i = flowIndex + 97;
            flowStep = i % 128;
            int i2 = i % 2;
            this.outer.dispatchEvent(this, this.eventPoster, decodeShifted("", true, 24, 45, 193).intern(), appLovinAd, appLovinAdView);
            if ((this.delegate != null ? 1 : 0) == 1) {
                int i3 = flowIndex + 69;
                flowStep = i3 % 128;
                int i4 = i3 % 2;
                invokeAdLeftApplication(this.delegate, appLovinAd, appLovinAdView);
                int i5 = flowStep + 5;
                flowIndex = i5 % 128;
                int i6 = i5 % 2;
            }
        }

        @Override
        public void adFailedToDisplay(com.applovin.sdk.AppLovinAd appLovinAd, com.applovin.adview.AppLovinAdView appLovinAdView, AppLovinAdViewDisplayErrorCode appLovinAdViewDisplayErrorCode) {
            int i = flowStep;
            int one = 1;
            int i2 = i + 1;
            flowIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                this.outer.dispatchEvent(this, this.eventPoster, decodeShifted("", false, 42, 45, 192).intern(), appLovinAd, appLovinAdView, appLovinAdViewDisplayErrorCode);
                if (this.delegate != null) {
                    invokeAdFailedToDisplay(this.delegate, appLovinAd, appLovinAdView, appLovinAdViewDisplayErrorCode);
                }
            } else {
                AppLovinAdBridge bridge = this.outer;
                EventContext context = this.eventPoster;
                String name = decodeShifted("", true, 101, 19, 2027).intern();
                Object[] args = new Object[5];
                args[0] = appLovinAd;
                args[1] = appLovinAdView;
                args[3] = appLovinAdViewDisplayErrorCode;
                bridge.dispatchEvent(this, context, name, args);
                if ((this.delegate != null ? 0 : one) == 0) {
                    invokeAdFailedToDisplay(this.delegate, appLovinAd, appLovinAdView, appLovinAdViewDisplayErrorCode);
                }
            }
            int i3 = flowStep + 49;
            flowIndex = i3 % 128;
            if (i3 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/br$e;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/br$e;-><clinit>()V");
                initStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/br$e;-><clinit>()V");
            }
        }

        AdViewEventForwarder(AppLovinAdViewEventListener appLovinAdViewEventListener, EventContext eventContext) {
            this.delegate = appLovinAdViewEventListener;
            this.eventPoster = eventContext;
        }

        public static void invokeAdClosedFullscreen(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/adview/AppLovinAdViewEventListener;->adClosedFullscreen(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
            if (DexBridge.isSDKEnabled("com.applovin")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.applovin", "Lcom/applovin/adview/AppLovinAdViewEventListener;->adClosedFullscreen(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
                appLovinAdViewEventListener.adClosedFullscreen(appLovinAd, appLovinAdView);
                instance.stopMeasure("Lcom/applovin/adview/AppLovinAdViewEventListener;->adClosedFullscreen(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
            }
        }

        public static void invokeAdFailedToDisplay(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, AppLovinAdViewDisplayErrorCode appLovinAdViewDisplayErrorCode) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/adview/AppLovinAdViewEventListener;->adFailedToDisplay(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;Lcom/applovin/adview/AppLovinAdViewDisplayErrorCode;)V");
            if (DexBridge.isSDKEnabled("com.applovin")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.applovin", "Lcom/applovin/adview/AppLovinAdViewEventListener;->adFailedToDisplay(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;Lcom/applovin/adview/AppLovinAdViewDisplayErrorCode;)V");
                appLovinAdViewEventListener.adFailedToDisplay(appLovinAd, appLovinAdView, appLovinAdViewDisplayErrorCode);
                instance.stopMeasure("Lcom/applovin/adview/AppLovinAdViewEventListener;->adFailedToDisplay(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;Lcom/applovin/adview/AppLovinAdViewDisplayErrorCode;)V");
            }
        }

        public static void invokeAdLeftApplication(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/adview/AppLovinAdViewEventListener;->adLeftApplication(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
            if (DexBridge.isSDKEnabled("com.applovin")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.applovin", "Lcom/applovin/adview/AppLovinAdViewEventListener;->adLeftApplication(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
                appLovinAdViewEventListener.adLeftApplication(appLovinAd, appLovinAdView);
                instance.stopMeasure("Lcom/applovin/adview/AppLovinAdViewEventListener;->adLeftApplication(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
            }
        }

        public static void invokeAdOpenedFullscreen(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/adview/AppLovinAdViewEventListener;->adOpenedFullscreen(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
            if (DexBridge.isSDKEnabled("com.applovin")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.applovin", "Lcom/applovin/adview/AppLovinAdViewEventListener;->adOpenedFullscreen(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
                appLovinAdViewEventListener.adOpenedFullscreen(appLovinAd, appLovinAdView);
                instance.stopMeasure("Lcom/applovin/adview/AppLovinAdViewEventListener;->adOpenedFullscreen(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V");
            }
        }

        static void initStatics() {}

        private int superHashCode() {
            return super.hashCode();
        }
    }

    final class WebViewEventForwarder implements com.applovin.sdk.AppLovinWebViewActivity.EventListener, ListenerHolder {
        private static int flowStep;
        private static char mixKey3 = '\ueffc';
        private static int flowIndex = 1;
        private static char mixKey2 = '\u9351';
        private static char mixKey1 = '\u4944';
        private static char mixKey0 = '\u2809';
        private AppLovinAdBridge outer = AppLovinAdBridge.this;
        private com.applovin.sdk.AppLovinWebViewActivity.EventListener delegate;
        private EventContext eventPoster;

        @Override
        public final Object getDelegate() {
            int h2 = flowStep + 39;
            flowIndex = h2 % 128;
            AppLovinWebViewActivity.EventListener listener;
            if ((h2 % 2 == 0 ? 17 : 3) != 17) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                try {
                    ((WebViewEventForwarder) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return listener;
        }

        // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
        private static String decodePairs(String str) {
            Object obj = str;
            int i = flowStep + 31;
            flowIndex = i % 128;
            toChars: {
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    if ((str != null ? 39 : 4) == 4) {
                        break toChars;
                    }
                } else {
                    try {
                        ((WebViewEventForwarder) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (str == null) {
                        break toChars;
                    }
                }
                obj = str.toCharArray();
                int i2 = flowStep + 47;
                flowIndex = i2 % 128;
                int i3 = i2 % 2;
            }
            char[] cArr2 = (char[]) obj;
            char[] cArr3 = new char[cArr2.length];
            char[] cArr4 = new char[2];
            for (int i4 = 0; (i4 < cArr2.length ? 0 : 1) == 0; i4 += 2) {
                int i5 = flowIndex + 99;
                flowStep = i5 % 128;
                int i6 = i5 % 2;
                cArr4[0] = cArr2[i4];
                int next = i4 + 1;
                cArr4[1] = cArr2[next];
                CharArrayMixer.mix(cArr4, mixKey0, mixKey1, mixKey2, mixKey3);
                cArr3[i4] = cArr4[0];
                cArr3[next] = cArr4[1];
            }
            char length = cArr3[0];
            return new String(cArr3, 1, length);
        }

        public static void invokeOnReceivedEvent(AppLovinWebViewActivity.EventListener eventListener, String str) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinWebViewActivity$EventListener;->onReceivedEvent(Ljava/lang/String;)V");
            if (DexBridge.isSDKEnabled("com.applovin")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinWebViewActivity$EventListener;->onReceivedEvent(Ljava/lang/String;)V");
                eventListener.onReceivedEvent(str);
                instance.stopMeasure("Lcom/applovin/sdk/AppLovinWebViewActivity$EventListener;->onReceivedEvent(Ljava/lang/String;)V");
            }
        }

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/br$g;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/br$g;-><clinit>()V");
                initStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/br$g;-><clinit>()V");
            }
        }

        WebViewEventForwarder(com.applovin.sdk.AppLovinWebViewActivity.EventListener eventListener, EventContext eventContext) {
            this.delegate = eventListener;
            this.eventPoster = eventContext;
        }

        @Override
        public final void onReceivedEvent(String str) {
            AppLovinAdBridge bridge = this.outer;
            EventContext context = this.eventPoster;
            String name = decodePairs("").intern();
            int one = 1;
            bridge.dispatchEvent(this, context, name, str);
            if (this.delegate != null) {
                int i = flowStep + 39;
                flowIndex = i % 128;
                if ((i % 2 == 0 ? 98 : 31) != 31) {
                    invokeOnReceivedEvent(this.delegate, str);
                    try {
                        ((WebViewEventForwarder) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    invokeOnReceivedEvent(this.delegate, str);
                }
            }
            int i2 = flowIndex + 73;
            flowStep = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int i3 = 81 / 0;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        static void initStatics() {}

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an AppLovinAdRewardListener. Each callback first reports an event through the
     * enclosing bridge with adContext, then forwards to the wrapped listener. A null wrapped
     * listener is allowed: events are still dispatched and forwarding is skipped.
     */
    class RewardListener2 implements AppLovinAdRewardListener, ListenerHolder {
        private static int charKey;
        private static short[] shortData;
        private static byte[] byteData;
        private static int adMobBanner21 = 1;
        private static int adMobBanner20;
        private static int offset;
        private static int baseIndex;
        /**
         * Captures the enclosing bridge, which receives every event.
         */
        private AppLovinAdBridge bridge = AppLovinAdBridge.this;

        private AppLovinAdRewardListener rewardListener;

        private EventContext adContext;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/br$d;-><clinit>()V");
            // The tables are filled only when the "com.dralatec" SDK is enabled. Otherwise byteData
            // and shortData stay null and offset stays 0, so decodeString gets paddingLen -53 + 0
            // = -53, reads nothing and returns an empty string.
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/br$d;-><clinit>()V");
                initDecodeTables();
                instance.stopMeasure("Lcom/dralatec/traceback/i/br$d;-><clinit>()V");
            }
        }

        RewardListener2(AppLovinAdRewardListener rewardListener, EventContext context) {
            this.rewardListener = rewardListener;
            this.adContext = context;
        }

        @Override
        public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
            int obj = adMobBanner20 + 61;
            adMobBanner21 = obj % 128;
            int parity = obj % 2;
            // intern() makes every call pass the same String instance for a given event name.
            bridge.dispatchEvent(this, this.adContext, decodeString(320458886, -223348723, (byte) -65, (short) 0, -53).intern(), appLovinAd, map);
            if ((this.rewardListener != null ? 73 : 85) == 73) {
                // The wrapped listener is called only after the event has been dispatched.
                measureUserRewardVerified(this.rewardListener, appLovinAd, map);
                int obj2 = adMobBanner20 + 61;
                adMobBanner21 = obj2 % 128;
                if (obj2 % 2 == 0) {}
            }
        }

        @Override
        public void userOverQuota(AppLovinAd appLovinAd, Map map) {
            int obj = adMobBanner21 + 1;
            adMobBanner20 = obj % 128;
            int parity = obj % 2;
            bridge.dispatchEvent(this, this.adContext, decodeString(320458929, -223348723, (byte) -91, (short) 0, -53).intern(), appLovinAd, map);
            if ((this.rewardListener != null ? 0 : 1) == 0) {
                int obj2 = adMobBanner20 + 63;
                adMobBanner21 = obj2 % 128;
                int parity2 = obj2 % 2;
                measureUserOverQuota(this.rewardListener, appLovinAd, map);
            }
        }

        @Override
        public void userRewardRejected(AppLovinAd appLovinAd, Map map) {
            int obj = adMobBanner21 + 89;
            adMobBanner20 = obj % 128;
            int parity = obj % 2;
            bridge.dispatchEvent(this, this.adContext, decodeString(320458967, -223348723, (byte) -15, (short) 0, -53).intern(), appLovinAd, map);
            if ((this.rewardListener != null ? 0 : 1) == 0) {
                int obj2 = adMobBanner21 + 101;
                adMobBanner20 = obj2 % 128;
                int parity2 = obj2 % 2;
                measureUserRewardRejected(this.rewardListener, appLovinAd, map);
            }
        }

        @Override
        public void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {
            // The int error code is boxed so it can be passed with the other event arguments.
            bridge.dispatchEvent(this, this.adContext, decodeString(320459010, -223348723, (byte) -55, (short) 0, -53).intern(), appLovinAd, Integer.valueOf(errorCode));
            if ((this.rewardListener != null ? 73 : 54) != 54) {
                int obj = adMobBanner20 + 41;
                adMobBanner21 = obj % 128;
                if (obj % 2 == 0) {
                    measureValidationRequestFailed(this.rewardListener, appLovinAd, errorCode);
                    try {
                        int quotient = 10 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    measureValidationRequestFailed(this.rewardListener, appLovinAd, errorCode);
                }
            }
            int obj2 = adMobBanner21 + 55;
            adMobBanner20 = obj2 % 128;
            if ((obj2 % 2 != 0 ? 20 : 70) != 70) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd appLovinAd) {
            int obj = adMobBanner20 + 83;
            adMobBanner21 = obj % 128;
            int parity = obj % 2;
            bridge.dispatchEvent(this, this.adContext, decodeString(320459058, -223348723, (byte) -64, (short) 0, -53).intern(), appLovinAd);
            if ((this.rewardListener != null ? 93 : 43) == 93) {
                int obj2 = adMobBanner20 + 107;
                adMobBanner21 = obj2 % 128;
                int parity2 = obj2 % 2;
                measureUserDeclinedToViewAd(this.rewardListener, appLovinAd);
            }
            int obj3 = adMobBanner21 + 9;
            adMobBanner20 = obj3 % 128;
            int parity3 = obj3 % 2;
        }

        @Override
        public final Object getRewardListener() {
            int obj = adMobBanner20 + 15;
            adMobBanner21 = obj % 128;
            int parity = obj % 2;
            // Returns the wrapped listener as given to the constructor, which may be null.
            final AppLovinAdRewardListener i = this.rewardListener;
            int obj2 = adMobBanner21 + 19;
            adMobBanner20 = obj2 % 128;
            int parity2 = obj2 % 2;
            return i;
        }

        // Decodes an obfuscated string from the static byte or short table.
        private static String decodeString(int offset, int key, byte xorKey, short shift, int paddingOffset) {
            StringBuilder result = new StringBuilder();
            // With offset at 52, every call here passes -53, so paddingLen becomes -53 + 52 = -1.
            // That selects the branch that reads the length from the table.
            int paddingLen = paddingOffset + RewardListener2.offset;
            int zero = 0;
            int j = 1;
            int readLength;
            if (paddingLen == -1) {
                readLength = 1;
            } else {
                readLength = 0;
            }
            // The length entry sits at baseIndex + offset. For example, the first argument
            // 320458886 plus baseIndex -320458886 gives position 0.
            if ((readLength != 0 ? 1 : 0) != 0) {
                int counter = adMobBanner21 + 63;
                adMobBanner20 = counter % 128;
                if (counter % 2 != 0) {
                    byte[] bytes = byteData;
                    int nonnull;
                    try {
                        int length = ((Object[]) null).length;
                        nonnull = bytes != null ? 54 : 21;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (nonnull == 21) {
                        paddingLen = (short) (shortData[baseIndex + offset] + RewardListener2.offset);
                    } else {
                        paddingLen = (byte) (byteData[baseIndex + offset] + RewardListener2.offset);
                    }
                } else if ((byteData != null ? 10 : 75) == 75) {
                    paddingLen = (short) (shortData[baseIndex + offset] + RewardListener2.offset);
                } else {
                    paddingLen = (byte) (byteData[baseIndex + offset] + RewardListener2.offset);
                }
            }
            // A length of zero or less appends nothing and returns an empty string.
            if ((paddingLen > 0 ? 1 : 0) != 0) {
                int counter = adMobBanner21 + 77;
                adMobBanner20 = counter % 128;
                int parity = counter % 2;
                // The extra 1 is added only when the length came from the table. The start is then
                // position + length - 1, the last entry of the run, and the loop walks backwards
                // towards the length entry without reading it.
                int offsetBase = offset + paddingLen - 2 + baseIndex + ((readLength != 0 ? 0 : 1) != 1 ? 1 : zero);
                // The first character comes from the key alone and is truncated to 16 bits. Each
                // later character adds the transformed table entry to the previous one, wrapping
                // modulo 65536.
                char index = (char) (key + charKey);
                result.append(index);
                int counter2 = adMobBanner20 + 117;
                adMobBanner21 = counter2 % 128;
                int parity2 = counter2 % 2;
                for (; j < paddingLen; j++) {
                    int temp;
                    // byteData is used whenever it is non-null; shortData is read only when
                    // byteData is null.
                    if (byteData != null) {
                        byte[] bytes = byteData;
                        temp = offsetBase - 1;
                        index += (byte) (bytes[offsetBase] + shift) ^ xorKey;
                    } else {
                        short[] shorts = shortData;
                        temp = offsetBase - 1;
                        index += (short) (shorts[offsetBase] + shift) ^ xorKey;
                    }
                    offsetBase = temp;
                    result.append(index);
                }
            }
            return result.toString();
        }

        public static void measureUserDeclinedToViewAd(AppLovinAdRewardListener listener, AppLovinAd appLovinAd) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdRewardListener;->userDeclinedToViewAd(Lcom/applovin/sdk/AppLovinAd;)V");
            // When "com.applovin" is disabled the wrapped listener is not called at all; only the
            // log line is written. The same holds for every measure method below.
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/sdk/AppLovinAdRewardListener;->userDeclinedToViewAd(Lcom/applovin/sdk/AppLovinAd;)V");
            // An exception from the listener propagates before stopMeasure runs, so the
            // measurement is left open.
            listener.userDeclinedToViewAd(appLovinAd);
            instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdRewardListener;->userDeclinedToViewAd(Lcom/applovin/sdk/AppLovinAd;)V");
        }

        public static void measureUserOverQuota(AppLovinAdRewardListener listener, AppLovinAd appLovinAd, Map map) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdRewardListener;->userOverQuota(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/sdk/AppLovinAdRewardListener;->userOverQuota(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
            // Forwards the ad and map unchanged.
            listener.userOverQuota(appLovinAd, map);
            instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdRewardListener;->userOverQuota(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
        }

        public static void measureUserRewardRejected(AppLovinAdRewardListener listener, AppLovinAd appLovinAd, Map map) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdRewardListener;->userRewardRejected(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/sdk/AppLovinAdRewardListener;->userRewardRejected(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
            listener.userRewardRejected(appLovinAd, map);
            instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdRewardListener;->userRewardRejected(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
        }

        public static void measureUserRewardVerified(AppLovinAdRewardListener listener, AppLovinAd appLovinAd, Map map) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdRewardListener;->userRewardVerified(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/sdk/AppLovinAdRewardListener;->userRewardVerified(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
            listener.userRewardVerified(appLovinAd, map);
            instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdRewardListener;->userRewardVerified(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V");
        }

        public static void measureValidationRequestFailed(AppLovinAdRewardListener listener, AppLovinAd appLovinAd, int errorCode) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdRewardListener;->validationRequestFailed(Lcom/applovin/sdk/AppLovinAd;I)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.applovin",
                    "Lcom/applovin/sdk/AppLovinAdRewardListener;->validationRequestFailed(Lcom/applovin/sdk/AppLovinAd;I)V");
            // Forwards the original int code, not the boxed value used for dispatch.
            listener.validationRequestFailed(appLovinAd, errorCode);
            instance.stopMeasure("Lcom/applovin/sdk/AppLovinAdRewardListener;->validationRequestFailed(Lcom/applovin/sdk/AppLovinAd;I)V");
        }

        // Fills the tables used by decodeString.
        static void initDecodeTables() {
            byteData = new byte[]{-9, 64, 67, -68, 66, 72, -78, -80, 77, 77, -82, 85, -83, -84, 95, -78, 77, 65, -8, 3, -78,
                    72, -74, 78, -66, -75, -94, 87, 77, -82, 85, -83, -84, 81, -100, 108, -70, 76, -72, -100, 99, -65,
                    -112, -14, 72, -96, 95, -127, 122, -88, 74, -126, 120, -88, 87, 91, -30, 25, -88, 82, -84, 84, -92,
                    -81, -72, 77, 87, -76, 79, -73, -74, 75, -122, 118, -96, 86, -94, -122, 121, -91, -118, -9, 14, 0,
                    -32, 15, 10, -12, -30, 31, 3, -32, 27, -29, -30, 17, -4, 3, 15, -74, 77, -4, 6, -8, 0, -16, -5, -20,
                    25, 3, -32, 27, -29, -30, 31, -46, 34, -12, 2, -10, -46, 45, -15, -34, -4, 54, 48, -54, -63, -46,
                    27, -56, -57, 57, -51, -59, -38, 45, 54, -49, 60, -38, 52, 50, 52, -62, 34, -127, 117, -60, 62, -64,
                    56, -56, -61, -44, 33, 59, -40, 35, -37, -38, 39, -22, 26, -52, 58, -50, -22, 21, -55, -26, -7, -29,
                    10, -46, 60, -45, 39, -37, 48, 63, 55, -59, 61, -55, 62, -31, 18, -51, 50, 62, -121, 124, -51, 55,
                    -55, 49, -63, -54, -35, 40, 50, -47, 42, -46, -45, 46, -29, 19, -59, 51, -57, -29, 28, -64, -17};
            // decodeString depends on charKey, offset and baseIndex together with the table.
            // Changing one changes every decoded string.
            charKey = 223348788;
            offset = 52;
            baseIndex = -320458886;
        }
    }

    class AdClickListener implements AppLovinAdClickListener, ListenerHolder {
        // Control-flow counters, stepped on every call
        private static int primaryState = 1;
        private static int secondaryState;
        // Subtracted from every decoded character
        private static int charShift = 30;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/br$a;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats.getInstance().startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/br$a;-><clinit>()V");
                staticInit();
                StartTimeStats.getInstance().stopMeasure("Lcom/dralatec/traceback/i/br$a;-><clinit>()V");
            }
        }

        private AppLovinAdBridge bridge;
        private AppLovinAdClickListener listener;
        private EventContext context;

        AdClickListener(AppLovinAdClickListener listener, EventContext adInfo) {
            this.bridge = AppLovinAdBridge.this;
            this.listener = listener;
            this.context = adInfo;
        }

        @Override
        public void adClicked(AppLovinAd ad) {
            int step = primaryState + 27;
            secondaryState = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                this.bridge.reportEvent(this, this.context, decodeString("", true, 5, 33, 127).intern(), ad);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.bridge.reportEvent(this, this.context, decodeString("", false, 3, 78, 14).intern(), ad);
                if (this.listener == null) {
                    return;
                }
            }
            int next = secondaryState + 77;
            primaryState = next % 128;
            int nextParity = next % 2;
            invokeAdClicked(this.listener, ad);
            int last = secondaryState + 101;
            primaryState = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public final Object getListener() {
            int step = secondaryState + 23;
            primaryState = step % 128;
            int parity = step % 2;
            AppLovinAdClickListener result;
            if (parity == 0) {
                result = this.listener;
                int trap = 84 / 0;
            } else {
                result = this.listener;
            }
            int next = primaryState + 97;
            secondaryState = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            int length = ((Object[]) null).length;
            return result;
        }

        // Shifts each character, rotates the result left by offset and optionally reverses it
        private static String decodeString(String encoded, boolean reverse, int offset, int len, int seed) {
            char[] enc = encoded == null ? null : encoded.toCharArray();
            int i = 0;

            char[] dec = new char[len];
            for (int j = 0; j < len; j++) {
                dec[j] = (char) (enc[j] + seed);
                dec[j] -= charShift;
            }

            if (offset > 0) {
                int step = primaryState + 3;
                secondaryState = step % 128;
                int parity = step % 2;
                char[] dec2 = new char[len];
                System.arraycopy(dec, 0, dec2, 0, len);
                System.arraycopy(dec2, 0, dec, len - offset, offset);
                System.arraycopy(dec2, offset, dec, 0, len - offset);
            }
            char[] dec3;
            if (reverse) {
                int step = secondaryState + 99;
                primaryState = step % 128;
                int parity = step % 2;
                dec3 = new char[len];
                while (i < len) {
                    int next = primaryState + 89;
                    secondaryState = next % 128;
                    if (next % 2 != 0) {
                        dec3[i] = dec[(len >>> i) % 1];
                        i += 2;
                        continue;
                    }
                    dec3[i] = dec[(len - i) - 1];
                    i++;
                }
            } else {
                dec3 = dec;
            }
            return new String(dec3);
        }

        public static void invokeAdClicked(AppLovinAdClickListener appLovinAdClickListener, AppLovinAd appLovinAd) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdClickListener;->adClicked(Lcom/applovin/sdk/AppLovinAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats.getInstance().startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAdClickListener;->adClicked(Lcom/applovin/sdk/AppLovinAd;)V");
            appLovinAdClickListener.adClicked(appLovinAd);
            StartTimeStats.getInstance().stopMeasure("Lcom/applovin/sdk/AppLovinAdClickListener;->adClicked(Lcom/applovin/sdk/AppLovinAd;)V");
        }

        static void staticInit() {}
    }

    class AdDisplayListener implements AppLovinAdDisplayListener, ListenerHolder {
        // Control-flow counters, stepped on every call
        private static int primaryState = 1;
        private static int secondaryState;
        private static char[] charTable;
        private static long xorKey;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/br$b;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats.getInstance().startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/br$b;-><clinit>()V");
                staticInit();
                StartTimeStats.getInstance().stopMeasure("Lcom/dralatec/traceback/i/br$b;-><clinit>()V");
            }
        }

        private AppLovinAdBridge bridge;
        private AppLovinAdDisplayListener listener;
        private EventContext context;


        static void staticInit() {
            charTable = new char[] {};
            xorKey = 2393041614193551065L;
        }

        AdDisplayListener(AppLovinAdDisplayListener listener, EventContext adInfo) {
            this.bridge = AppLovinAdBridge.this;
            this.listener = listener;
            this.context = adInfo;
        }

        @Override
        public void adDisplayed(AppLovinAd ad) {
            this.bridge.reportEvent(this, this.context, decodeString(37, '\u5d64', 0).intern(), ad);
            if (this.listener != null) {
                int step = secondaryState + 97;
                primaryState = step % 128;
                if (step % 2 == 0) {
                    invokeAdDisplayed(this.listener, ad);
                    int trap = 22 / 0;
                } else {
                    invokeAdDisplayed(this.listener, ad);
                }
                int next = secondaryState + 1;
                primaryState = next % 128;
                int parity = next % 2;
            }
        }

        @Override
        public void adHidden(AppLovinAd ad) {
            this.bridge.reportEvent(this, this.context, decodeString(34, '\u0000', 37).intern(), ad);
            if (this.listener != null) {
                int step = primaryState + 63;
                secondaryState = step % 128;
                int parity = step % 2;
                invokeAdHidden(this.listener, ad);
                int next = primaryState + 63;
                secondaryState = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = secondaryState + 21;
            primaryState = step % 128;
            AppLovinAdDisplayListener result;
            if (step % 2 != 0) {
                result = this.listener;
            } else {
                result = this.listener;
                int length = ((Object[]) null).length;
            }
            return result;
        }

        // XORs a slice of the character table with the position, the key and the seed
        private static String decodeString(int len, char seed, int offset) {
            int step = secondaryState + 51;
            primaryState = step % 128;
            char[] dec;
            int i;
            if (step % 2 == 0) {
                dec = new char[len];
                i = 1;
            } else {
                dec = new char[len];
                i = 0;
            }
            int next = secondaryState + 23;
            primaryState = next % 128;
            if (next % 2 == 0) {}
            for (; i < len; i++) {
                int loopStep = secondaryState + 49;
                primaryState = loopStep % 128;
                int parity = loopStep % 2;
                dec[i] = (char) (int) (charTable[offset + i] ^ i * xorKey ^ seed);
            }
            return new String(dec);
        }

        public static void invokeAdDisplayed(AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAd appLovinAd) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdDisplayListener;->adDisplayed(Lcom/applovin/sdk/AppLovinAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats.getInstance().startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAdDisplayListener;->adDisplayed(Lcom/applovin/sdk/AppLovinAd;)V");
            appLovinAdDisplayListener.adDisplayed(appLovinAd);
            StartTimeStats.getInstance().stopMeasure("Lcom/applovin/sdk/AppLovinAdDisplayListener;->adDisplayed(Lcom/applovin/sdk/AppLovinAd;)V");
        }

        public static void invokeAdHidden(AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAd appLovinAd) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdDisplayListener;->adHidden(Lcom/applovin/sdk/AppLovinAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats.getInstance().startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAdDisplayListener;->adHidden(Lcom/applovin/sdk/AppLovinAd;)V");
            appLovinAdDisplayListener.adHidden(appLovinAd);
            StartTimeStats.getInstance().stopMeasure("Lcom/applovin/sdk/AppLovinAdDisplayListener;->adHidden(Lcom/applovin/sdk/AppLovinAd;)V");
        }
    }

    class VideoPlaybackForwarder implements AppLovinAdVideoPlaybackListener, ListenerHolder {
        // Control-flow counters, stepped on every call
        private static int primaryState = 1;
        private static int secondaryState;
        private static long xorKey = -8937304862302842367L;
        private AppLovinAdBridge bridge;
        private AppLovinAdVideoPlaybackListener listener;
        private EventContext context;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/br$c;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats.getInstance().startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/br$c;-><clinit>()V");
                staticInit();
                StartTimeStats.getInstance().stopMeasure("Lcom/dralatec/traceback/i/br$c;-><clinit>()V");
            }
        }

        static void staticInit() {
        }

        VideoPlaybackForwarder(AppLovinAdVideoPlaybackListener listener, EventContext adInfo) {
            this.bridge = AppLovinAdBridge.this;
            this.listener = listener;
            this.context = adInfo;
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd ad) {
            int step = secondaryState + 51;
            primaryState = step % 128;
            if (step % 2 != 0) {
                this.bridge.reportEvent(this, this.context, decodeString("").intern(), ad);
                if (this.listener == null) {
                    return;
                }
            } else {
                AppLovinAdBridge target = this.bridge;
                EventContext eventContext = this.context;
                String event = decodeString("").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                target.reportEvent(this, eventContext, event, args);
                if (this.listener == null) {
                    return;
                }
            }
            invokeVideoPlaybackBegan(this.listener, ad);
            int next = primaryState + 61;
            secondaryState = next % 128;
            int parity = next % 2;
        }

        @Override
        public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
            int step = secondaryState + 103;
            primaryState = step % 128;
            int parity = step % 2;
            this.bridge.reportEvent(this, this.context, decodeString("").intern(), ad, Double.valueOf(percentViewed), Boolean.valueOf(fullyWatched));
            if (this.listener != null) {
                int next = secondaryState + 53;
                primaryState = next % 128;
                if (next % 2 != 0) {
                    invokeVideoPlaybackEnded(this.listener, ad, percentViewed, fullyWatched);
                } else {
                    invokeVideoPlaybackEnded(this.listener, ad, percentViewed, fullyWatched);
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = secondaryState + 119;
            primaryState = step % 128;
            AppLovinAdVideoPlaybackListener result;
            if (step % 2 == 0) {
                result = this.listener;
                ((VideoPlaybackForwarder) null).superHashCode();
            } else {
                result = this.listener;
            }
            int next = secondaryState + 91;
            primaryState = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            ((VideoPlaybackForwarder) null).superHashCode();
            return result;
        }

        // The first character is the key; the rest is XORed with key * position and the static key
        private static String decodeString(String encoded) {
            Object source = encoded;
            int i = 1;
            if (encoded != null) {
                int step = secondaryState + 115;
                primaryState = step % 128;
                if (step % 2 == 0) {
                    source = encoded.toCharArray();
                    int length = ((Object[]) null).length;
                } else {
                    source = encoded.toCharArray();
                }
            }

            char[] enc = (char[]) source;
            char start = enc[0];
            char[] dec = new char[enc.length - 1];
            int step = primaryState + 25;
            while (true) {
                secondaryState = step % 128;
                int parity = step % 2;
                if (i >= enc.length) {
                    return new String(dec);
                }
                dec[i - 1] = (char) (int) (enc[i] ^ i * start ^ xorKey);
                i++;
                step = primaryState + 93;
            }
        }

        public static void invokeVideoPlaybackBegan(AppLovinAdVideoPlaybackListener appLovinAdVideoPlaybackListener, AppLovinAd appLovinAd) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdVideoPlaybackListener;->videoPlaybackBegan(Lcom/applovin/sdk/AppLovinAd;)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats.getInstance().startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAdVideoPlaybackListener;->videoPlaybackBegan(Lcom/applovin/sdk/AppLovinAd;)V");
            appLovinAdVideoPlaybackListener.videoPlaybackBegan(appLovinAd);
            StartTimeStats.getInstance().stopMeasure("Lcom/applovin/sdk/AppLovinAdVideoPlaybackListener;->videoPlaybackBegan(Lcom/applovin/sdk/AppLovinAd;)V");
        }

        public static void invokeVideoPlaybackEnded(AppLovinAdVideoPlaybackListener appLovinAdVideoPlaybackListener, AppLovinAd appLovinAd, double d, boolean z) {
            Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAdVideoPlaybackListener;->videoPlaybackEnded(Lcom/applovin/sdk/AppLovinAd;DZ)V");
            if (!DexBridge.isSDKEnabled("com.applovin")) {
                return;
            }
            StartTimeStats.getInstance().startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAdVideoPlaybackListener;->videoPlaybackEnded(Lcom/applovin/sdk/AppLovinAd;DZ)V");
            appLovinAdVideoPlaybackListener.videoPlaybackEnded(appLovinAd, d, z);
            StartTimeStats.getInstance().stopMeasure("Lcom/applovin/sdk/AppLovinAdVideoPlaybackListener;->videoPlaybackEnded(Lcom/applovin/sdk/AppLovinAd;DZ)V");
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
