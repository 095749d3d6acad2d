package com.dralatec.traceback.ads;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public abstract class InneractiveAdBridge extends AdBridgeBase {

    /**
     * Concrete bridge that maps string names to Inneractive SDK classes and enum constants, and
     * forwards a few calls into the SDK through SafeDK-instrumented helpers.
     */
    public static final class ClassResolver extends InneractiveAdBridge {
        private static long xorKey;
        /**
         * Every assignment to controlState and controlCounter reduces modulo 128, so both stay in
         * 0..127. Every method here reads and writes them, so each call changes which way the
         * parity-dependent branches go on the next call.
         */
        private static int controlState = 1;
        private static char[] encodedChars;
        private static int controlCounter;

        /**
         * Returns the SDK class matching the given name, or null.
         */
        @Override
        final Class resolveClass(String canonicalName) {
            int index = -1;
            int hashCode = canonicalName.hashCode();
            int matched = 1;
            int unmatched = 0;
            // Dispatch first on hashCode, then confirm with equals, because different strings can
            // share a hash. A hash hit whose equals fails leaves index at -1, and the method
            // returns null. A null name throws NullPointerException at hashCode.
            switch (hashCode) {
                case -1997571777:
                    // The comparisons use equals, so interning only shares the decoded instance
                    // and does not affect whether a name matches.
                    if (canonicalName.equals(decodeString(45, '\ucaad', 503).intern())) {
                        index = 7;
                    }
                    break;
                case -1713105746:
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
                        // InterstitialAdListenerWrapper. The same name can therefore resolve to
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
                        // An even sum gives 15. An odd sum gives 68, which has no branch below, so
                        // the method returns null. With controlState at 1 the sum is 126, which is
                        // even, so the result is InneractiveFullscreenVideoConfig.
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
                        // InterstitialAdListenerWrapper.
                        index = next % 2 == 0 ? 115 : 13;
                        int after = controlState + 3;
                        controlCounter = after % 128;
                        int afterParity = after % 2;
                    }
                    break;
                default:
                    break;
            }
            // Index pairs 2 and 3, 4 and 5, and 6 and 7 return the same class, so two different
            // names resolve to one SDK class. Any index outside 0..18 falls to default and yields
            // null.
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
                    return InterstitialAdListenerWrapper.class;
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
         * Returns the InneractiveBannerType constant for a name. Only four names match, giving
         * indices 0..3.
         */
        static Enum bannerTypeFor(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            // Nested ifs take the place of a hash switch. Each hash is still confirmed with equals
            // before index is set.
            if (hashCode != -2137885020) {
                if (hashCode != -1502407627) {
                    if (hashCode != -481522631) {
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
         * Returns the InneractiveCreativeType constant for a name, using the same two-stage
         * hash-then-equals lookup over indices 0..15.
         */
        static Enum creativeTypeFor(String name) {
            int index = -1;
            int hashCode = name.hashCode();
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
                        int next = controlCounter + 19;
                        controlState = next % 128;
                        // An even sum gives index 2, which is the constant another name also maps
                        // to. An odd sum gives 4. With controlCounter at 0 the sum is 19, which is
                        // odd, so the result is EXPANDABLE_ON_ROLLOVER.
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
                        // An odd sum gives 56, which has no branch below and returns null. An even
                        // sum gives 10, SURVEYS. With controlState at 1 the sum is 48, which is
                        // even, so the result is SURVEYS.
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
                        // Only a match yields 54. A mismatch breaks out before either counter
                        // changes.
                        if ((name.equals(decodeString(28, '\0', 1166).intern()) ? 54 : notMatched) != 54) {
                            break;
                        }
                        int next = controlCounter + 65;
                        controlState = next % 128;
                        // An odd sum gives 13, WINDOW_DIALOG_OR_ALERT_STYLE. An even sum gives 30,
                        // which returns null. With controlCounter at 0 the sum is 65, which is
                        // odd.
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
                    // unmatched is 0, so this condition holds exactly when the name equals the
                    // decoded string.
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
                                ((ClassResolver) null).baseHashCode();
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

        static String interstitialBridgeString(InneractiveInterstitialView view) {
            int first = controlState + 23;
            controlCounter = first % 128;
            int firstParity = first % 2;
            // The counter updates around this call do not affect the returned string.
            String s = safedkBridgeString(view);
            int second = controlCounter + 79;
            controlState = second % 128;
            int secondParity = second % 2;
            return s;
        }

        static String globalAppIdOf(InneractiveGlobalConfig config) {
            int first = controlState + 115;
            controlCounter = first % 128;
            int firstParity = first % 2;
            // A null config throws NullPointerException here, after the first counter update.
            String appId = config.getAppId();
            int second = controlState + 69;
            controlCounter = second % 128;
            int secondParity = second % 2;
            return appId;
        }

        static String requestAppIdOf(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
            int first = controlState + 19;
            controlCounter = first % 128;
            String appId;
            if ((first % 2 != 0 ? 1 : 0) != 1) {
                // A null request throws NullPointerException on either branch.
                appId = request.getAppId();
            } else {
                appId = request.getAppId();
                try {
                    ((ClassResolver) null).baseHashCode();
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

        static Object bridgeClass() {
            int first = controlCounter + 5;
            controlState = first % 128;
            int firstParity = first % 2;
            // The returned value is whatever safedkBridgeClass gives, including its placeholder
            // when the SDK is disabled.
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

        static InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListenerOf(InneractiveInterstitialView view) {
            int next = controlCounter + 33;
            controlState = next % 128;
            InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener;
            if ((next % 2 == 0 ? 38 : 65) != 65) {
                // A null view throws NullPointerException on either branch.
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

        static void setInterstitialAdListener(InneractiveInterstitialView view,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            int first = controlCounter + 119;
            controlState = first % 128;
            int firstParity = first % 2;
            // This replaces whatever listener the view held. To keep the previous listener, read
            // it through interstitialAdListenerOf first.
            view.setInterstitialAdListener(listener);
            int second = controlCounter + 121;
            controlState = second % 128;
            int secondParity = second % 2;
        }

        static Object activeAdListener() {
            int next = controlState + 93;
            controlCounter = next % 128;
            com.inneractive.api.ads.sdk.k.a activeAdListener;
            if ((next % 2 != 0 ? 17 : 40) != 40) {
                activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
                try {
                    ((ClassResolver) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
            }
            return activeAdListener;
        }

        static Object wrapInterstitialAdListener(ClassResolver resolver,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener, AdEventHandler handler) {
            // InterstitialAdListenerWrapper is an inner class of ClassResolver and needs an
            // enclosing instance. A null resolver throws NullPointerException here, before the
            // counters change.
            InterstitialAdListenerWrapper wrapper = resolver.new InterstitialAdListenerWrapper(listener, handler);
            int next = controlState + 3;
            controlCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((ClassResolver) null).baseHashCode();
                    return wrapper;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapper;
        }

        static Object wrapVideoProgressListener(ClassResolver resolver, InneractiveVideoProgressListener listener,
                AdEventHandler handler) {
            // VideoProgressListenerWrapper is also an inner class, so a null resolver throws
            // NullPointerException before the counters change.
            VideoProgressListenerWrapper wrapper = resolver.new VideoProgressListenerWrapper(listener, handler);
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
            // A length of 0 returns an empty string without touching encodedChars.
            char[] chars = new char[length];
            int first = controlState + 105;
            controlCounter = first % 128;
            int firstParity = first % 2;
            int index = 0;
            while ((index < length ? 71 : 40) == 71) {
                int step = controlState + 37;
                controlCounter = step % 128;
                if ((step % 2 != 0 ? 64 : 35) != 64) {
                    // Each output char is the table entry at offset + index, XORed with index *
                    // xorKey and with key. The product is a long, and the cast keeps its low 16
                    // bits. offset + length must not exceed encodedChars.length, or the read
                    // throws ArrayIndexOutOfBoundsException.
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
            // startMeasure and stopMeasure receive the same method descriptor string, so the pair
            // brackets exactly the one SDK call.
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
    }
}
