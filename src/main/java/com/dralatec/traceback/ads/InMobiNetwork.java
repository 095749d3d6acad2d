package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdContainer$EventType;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.partials.DralatecVideoBridge;
import com.safedk.android.utils.Logger;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InMobiNetwork extends BaseBridge {
    private static char[] decodeTable;
    private static long decodeKey;

    static {
        Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bv;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.dralatec")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bv;-><clinit>()V");
            initDecodeTable();
            instance.stopMeasure("Lcom/dralatec/traceback/i/bv;-><clinit>()V");
        }
    }

    final class BannerListener implements InMobiBanner.BannerAdListener, ListenerHolder {
        private static char gridKey = '\u0006';
        private static char[] gridTable;
        private InMobiBanner.BannerAdListener listener;
        private EventContext eventSink;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bv$e;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bv$e;-><clinit>()V");
                initGridTable();
                instance.stopMeasure("Lcom/dralatec/traceback/i/bv$e;-><clinit>()V");
            }
        }

        BannerListener(InMobiBanner.BannerAdListener listener, EventContext eventSink) {
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
            dispatch(this, this.eventSink, decodeGridString((byte) 124, 34, "").intern(), inMobiBanner);
            if (this.listener != null) {
                InMobiBanner.BannerAdListener bannerAdListener = this.listener;
                safedkBannerOnAdLoadSucceeded(bannerAdListener, inMobiBanner);
            }
        }

        @Override
        public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
            dispatch(this, this.eventSink, decodeGridString((byte) 21, 31, "").intern(), inMobiBanner, inMobiAdRequestStatus);
            if (this.listener != null) {
                InMobiBanner.BannerAdListener bannerAdListener = this.listener;
                safedkBannerOnAdLoadFailed(bannerAdListener, inMobiBanner, inMobiAdRequestStatus);
            }
        }

        @Override
        public void onAdDisplayed(InMobiBanner inMobiBanner) {
            dispatch(this, this.eventSink, decodeGridString((byte) 55, 30, "").intern(), inMobiBanner);
            if (this.listener != null) {
                InMobiBanner.BannerAdListener bannerAdListener = this.listener;
                safedkBannerOnAdDisplayed(bannerAdListener, inMobiBanner);
            }
        }

        @Override
        public void onAdDismissed(InMobiBanner inMobiBanner) {
            dispatch(this, this.eventSink, decodeGridString((byte) 86, 30, "").intern(), inMobiBanner);
            if (this.listener != null) {
                InMobiBanner.BannerAdListener bannerAdListener = this.listener;
                safedkBannerOnAdDismissed(bannerAdListener, inMobiBanner);
            }
        }

        @Override
        public void onAdInteraction(InMobiBanner inMobiBanner, Map<Object, Object> map) {
            dispatch(this, this.eventSink, decodeGridString((byte) 77, 32, "").intern(), inMobiBanner, map);
            if (this.listener != null) {
                InMobiBanner.BannerAdListener bannerAdListener = this.listener;
                safedkBannerOnAdInteraction(bannerAdListener, inMobiBanner, map);
            }
        }

        @Override
        public void onUserLeftApplication(InMobiBanner inMobiBanner) {
            dispatch(this, this.eventSink, decodeGridString((byte) 65, 38, "").intern(), inMobiBanner);
            if (this.listener != null) {
                InMobiBanner.BannerAdListener bannerAdListener = this.listener;
                safedkBannerOnUserLeftApplication(bannerAdListener, inMobiBanner);
            }
        }

        @Override
        public void onAdRewardActionCompleted(InMobiBanner inMobiBanner, Map<Object, Object> map) {
            dispatch(this, this.eventSink, decodeGridString((byte) 46, 42, "").intern(), inMobiBanner, map);
            if (this.listener != null) {
                InMobiBanner.BannerAdListener bannerAdListener = this.listener;
                safedkBannerOnAdRewardActionCompleted(bannerAdListener, inMobiBanner, map);
            }
        }

        @Override
        public Object getListener() {
            Object obj = this.listener;
            return obj;
        }

        // Decodes a string by character pairs through the character grid; equal pairs are only shifted back.
        private static String decodeGridString(byte shift, int length, String encoded) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] table = gridTable;
            char key = gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    char first = source[pos];
                    char second = source[pos + 1];
                    if (first == second) {
                        result[pos] = (char) (first - shift);
                        result[pos + 1] = (char) (second - shift);
                        continue;
                    }
                    int firstRow = CharGrid.rowOf(first, key);
                    int firstColumn = CharGrid.columnOf(first, key);
                    int secondRow = CharGrid.rowOf(second, key);
                    int secondColumn = CharGrid.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = CharGrid.shift(firstRow, key);
                        int shiftedSecond = CharGrid.shift(secondRow, key);
                        result[pos] = table[CharGrid.indexAt(shiftedFirst, firstColumn, key)];
                        result[pos + 1] = table[CharGrid.indexAt(shiftedSecond, secondColumn, key)];
                    } else if (firstRow != secondRow) {
                        result[pos] = table[CharGrid.indexAt(firstRow, secondColumn, key)];
                        result[pos + 1] = table[CharGrid.indexAt(secondRow, firstColumn, key)];
                    } else {
                        int shiftedFirst = CharGrid.shift(firstColumn, key);
                        int shiftedSecond = CharGrid.shift(secondColumn, key);
                        result[pos] = table[CharGrid.indexAt(firstRow, shiftedFirst, key)];
                        result[pos + 1] = table[CharGrid.indexAt(secondRow, shiftedSecond, key)];
                    }
                }
            }
            return new String(result);
        }

        static void initGridTable() {
            gridTable = new char[]{};
        }
    }

    final class InterstitialListener2 implements InMobiInterstitial.InterstitialAdListener2, ListenerHolder {
        private static long eventNameKey;
        private static char[] eventNameTable;
        private InMobiInterstitial.InterstitialAdListener2 listener;
        private EventContext eventSink;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bv$d;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bv$d;-><clinit>()V");
                initEventNameTable();
                instance.stopMeasure("Lcom/dralatec/traceback/i/bv$d;-><clinit>()V");
            }
        }

        InterstitialListener2(InMobiInterstitial.InterstitialAdListener2 listener, EventContext eventSink) {
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
            dispatch(this, this.eventSink, decodeEventName(41, '\0', 74).intern(), inMobiInterstitial);
            if (this.listener != null) {
                InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2 = this.listener;
                safedkInterstitialOnAdLoadSucceeded(interstitialAdListener2, inMobiInterstitial);
            }
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
            dispatch(this, this.eventSink, decodeEventName(38, '\u78aa', 0).intern(), inMobiInterstitial, inMobiAdRequestStatus);
            if (this.listener != null) {
                InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2 = this.listener;
                safedkInterstitialOnAdLoadFailed(interstitialAdListener2, inMobiInterstitial, inMobiAdRequestStatus);
            }
        }

        @Override
        public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
            dispatch(this, this.eventSink, decodeEventName(36, '\u5310', 38).intern(), inMobiInterstitial);
            if (this.listener != null) {
                InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2 = this.listener;
                safedkInterstitialOnAdReceived(interstitialAdListener2, inMobiInterstitial);
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
            dispatch(this, this.eventSink, decodeEventName(37, '\0', 244).intern(), inMobiInterstitial);
            if (this.listener != null) {
                InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2 = this.listener;
                safedkInterstitialOnAdDisplayed(interstitialAdListener2, inMobiInterstitial);
            }
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
            dispatch(this, this.eventSink, decodeEventName(41, '\0', 164).intern(), inMobiInterstitial);
            if (this.listener != null) {
                InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2 = this.listener;
                safedkInterstitialOnAdDisplayFailed(interstitialAdListener2, inMobiInterstitial);
            }
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
            dispatch(this, this.eventSink, decodeEventName(39, '\u3c77', 205).intern(), inMobiInterstitial);
            if (this.listener != null) {
                InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2 = this.listener;
                safedkInterstitialOnAdWillDisplay(interstitialAdListener2, inMobiInterstitial);
            }
        }

        @Override
        public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
            dispatch(this, this.eventSink, decodeEventName(37, '\u38b4', 320).intern(), inMobiInterstitial);
            if (this.listener != null) {
                InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2 = this.listener;
                safedkInterstitialOnAdDismissed(interstitialAdListener2, inMobiInterstitial);
            }
        }

        @Override
        public void onAdInteraction(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
            dispatch(this, this.eventSink, decodeEventName(39, '\0', 281).intern(), inMobiInterstitial, map);
            if (this.listener != null) {
                InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2 = this.listener;
                safedkInterstitialOnAdInteraction(interstitialAdListener2, inMobiInterstitial, map);
            }
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
            dispatch(this, this.eventSink, decodeEventName(45, '\u1264', 357).intern(), inMobiInterstitial);
            if (this.listener != null) {
                InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2 = this.listener;
                safedkInterstitialOnUserLeftApplication(interstitialAdListener2, inMobiInterstitial);
            }
        }

        @Override
        public void onAdRewardActionCompleted(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
            dispatch(this, this.eventSink, decodeEventName(49, '\u9ffe', 115).intern(), inMobiInterstitial, map);
            if (this.listener != null) {
                InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2 = this.listener;
                safedkInterstitialOnAdRewardActionCompleted(interstitialAdListener2, inMobiInterstitial, map);
            }
        }

        @Override
        public Object getListener() {
            Object obj = this.listener;
            return obj;
        }

        // Decodes an event name from the XOR-masked table of this listener.
        private static String decodeEventName(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (int) (eventNameTable[offset + index] ^ index * eventNameKey ^ key);
            }
            return new String(chars);
        }

        static void initEventNameTable() {
            eventNameTable = new char[]{};
            eventNameKey = -2892163912408144161L;
        }
    }

    public InMobiNetwork(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getSdkVersion() {
        String version = safedkGetVersion();
        return version;
    }

    @Override
    final Class resolveClass(String className) {
        int index = -1;
        switch (className.hashCode()) {
            case -2044438337:
                if (className.equals(decode(19, '\0', 150).intern())) {
                    index = 7;
                }
                break;
            case -1769689844:
                if (className.equals(decode(9, '\0', 260).intern())) {
                    index = 14;
                }
                break;
            case -1716191362:
                if (className.equals(decode(11, '\0', 139).intern())) {
                    index = 6;
                }
                break;
            case -1405271692:
                if (className.equals(decode(25, '\u3369', 300).intern())) {
                    index = 18;
                }
                break;
            case -1062227179:
                if (className.equals(decode(37, '\0', 16).intern())) {
                    index = 1;
                }
                break;
            case -808014786:
                if (className.equals(decode(15, '\ue23d', 269).intern())) {
                    index = 15;
                }
                break;
            case -595852006:
                if (className.equals(decode(12, '\0', 191).intern())) {
                    index = 10;
                }
                break;
            case -560158238:
                if (className.equals(decode(18, '\0', 53).intern())) {
                    index = 2;
                }
                break;
            case -541364416:
                if (className.equals(decode(16, '\ua5e1', 0).intern())) {
                    index = 0;
                }
                break;
            case -235933147:
                if (className.equals(decode(12, '\u74d4', 127).intern())) {
                    index = 5;
                }
                break;
            case -204096109:
                if (className.equals(decode(41, '\0', 71).intern())) {
                    index = 3;
                }
                break;
            case -93733047:
                if (className.equals(decode(15, '\0', 112).intern())) {
                    index = 4;
                }
                break;
            case -32161126:
                if (className.equals(decode(18, '\0', 219).intern())) {
                    index = 12;
                }
                break;
            case 99044255:
                if (className.equals(decode(13, '\uf587', 169).intern())) {
                    index = 8;
                }
                break;
            case 515339810:
                if (className.equals(decode(10, '\0', 284).intern())) {
                    index = 16;
                }
                break;
            case 1505622627:
                if (className.equals(decode(16, '\0', 203).intern())) {
                    index = 11;
                }
                break;
            case 1719861807:
                if (className.equals(decode(23, '\uc613', 237).intern())) {
                    index = 13;
                }
                break;
            case 1955888231:
                if (className.equals(decode(6, '\0', 294).intern())) {
                    index = 17;
                }
                break;
            case 2035398868:
                if (className.equals(decode(9, '\u3fb7', 182).intern())) {
                    index = 9;
                }
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer$EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiBanner.BannerAdListener.class;
            case 12:
                return InMobiInterstitial.class;
            case 13:
                return InMobiInterstitial.InterstitialAdListener2.class;
            case 14:
                return InMobiSdk.class;
            case 15:
                return InMobiAdRequest.class;
            case 16:
                return ViewableAd.class;
            case 17:
                return AdUnit.class;
            case 18:
                return NativeRecyclerViewAdapter.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, BaseBridge.ActionHandler> buildCallbacks() {
        Map<String, BaseBridge.ActionHandler> callbacks = new HashMap<>();
        callbacks.put(decode(12, '\u19ab', 325).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> arguments, EventContext eventContext) {
                String sdkIdentifier = getSdkIdentifier();
                return sdkIdentifier;
            }
        });
        callbacks.put(decode(30, '\0', 337).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> arguments, EventContext eventContext) {
                InterstitialListener2 interstitialListener2 = new InterstitialListener2((InMobiInterstitial.InterstitialAdListener2) arguments.get(0), eventContext);
                return interstitialListener2;
            }
        });
        callbacks.put(decode(24, '\0', 367).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> arguments, EventContext eventContext) {
                BannerListener bannerListener = new BannerListener((InMobiBanner.BannerAdListener) arguments.get(0), eventContext);
                return bannerListener;
            }
        });
        callbacks.put(decode(19, '\0', 411).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> arguments, EventContext eventContext) {
                AdUnit.AdMarkupType adMarkupType;
                String str = (String) arguments.get(0);
                char c = 65535;
                switch (str.hashCode()) {
                    case 556003820:
                        if (str.equals(decode(23, '\0', 505).intern())) {
                            c = 0;
                        }
                        break;
                    case 556062505:
                        if (str.equals(decode(23, '\u5828', 528).intern())) {
                            c = 1;
                        }
                        break;
                    case 1382961856:
                        if (str.equals(decode(22, '\0', 551).intern())) {
                            c = 2;
                        }
                        break;
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        adMarkupType = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
                        break;
                    case 1:
                        adMarkupType = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
                        break;
                    case 2:
                        adMarkupType = AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
                        break;
                    default:
                        adMarkupType = null;
                        break;
                }
                AdUnit.AdMarkupType adMarkupType2 = adMarkupType;
                return adMarkupType2;
            }
        });
        callbacks.put(decode(17, '\u24b5', 442).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> arguments, EventContext eventContext) {
                AdUnit.AdCreativeType adCreativeType;
                String str = (String) arguments.get(0);
                char c = 65535;
                switch (str.hashCode()) {
                    case -2102692847:
                        if (str.equals(decode(24, '\ufe48', 619).intern())) {
                            c = 2;
                        }
                        break;
                    case -1357644918:
                        if (str.equals(decode(22, '\0', 597).intern())) {
                            c = 1;
                        }
                        break;
                    case 235669401:
                        if (str.equals(decode(24, '\0', 573).intern())) {
                            c = 0;
                        }
                        break;
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        adCreativeType = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
                        break;
                    case 1:
                        adCreativeType = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
                        break;
                    case 2:
                        adCreativeType = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                        break;
                    default:
                        adCreativeType = null;
                        break;
                }
                AdUnit.AdCreativeType adCreativeType2 = adCreativeType;
                return adCreativeType2;
            }
        });
        callbacks.put(decode(20, '\u7a76', 391).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> arguments, EventContext eventContext) {
                AdContainer.RenderingProperties.PlacementType placementType;
                String str = (String) arguments.get(0);
                char c = 65535;
                switch (str.hashCode()) {
                    case 1554700484:
                        if (str.equals(decode(21, '\0', 459).intern())) {
                            c = 0;
                        }
                        break;
                    case -1097819034:
                        if (str.equals(decode(25, '\u9ba9', 480).intern())) {
                            c = 1;
                        }
                        break;
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        placementType = safedkGetPlacementTypeInline();
                        break;
                    case 1:
                        placementType = safedkGetPlacementTypeFullscreen();
                        break;
                    default:
                        placementType = null;
                        break;
                }
                AdContainer.RenderingProperties.PlacementType placementType2 = placementType;
                return placementType2;
            }
        });
        callbacks.put(decode(12, '\0', 430).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object handle(List<Object> arguments, EventContext eventContext) {
                Object dataModel = safedkGetDataModel((AdContainer) arguments.get(0));
                return dataModel;
            }
        });
        return callbacks;
    }

    // Falls back to the older identifier getter when the first one is missing or returns nothing,
    // and to the remaining SDK classes when anything else fails.
    private static String getSdkIdentifier() {
        try {
            try {
                String identifier = safedkGetIdentifier();
                if (identifier instanceof String) {
                    return identifier.toString();
                }
            } catch (NoSuchMethodError error) {
            }
            return safedkGetFallbackIdentifier();
        } catch (Throwable th) {
            try {
                String strE = com.inmobi.hw.e();
                return strE;
            } catch (Throwable th2) {
                String strF = com.inmobi.hx.f();
                return strF;
            }
        }
    }

    // Decodes a string from the XOR-masked shared table.
    private static String decode(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }

    static void initDecodeTable() {
        try {
            char[] table = new char[643];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 643);
            decodeTable = table;
            decodeKey = -3711803576088047741L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static String safedkGetVersion() {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/sdk/InMobiSdk;->getVersion()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/sdk/InMobiSdk;->getVersion()Ljava/lang/String;");
        String version = InMobiSdk.getVersion();
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/sdk/InMobiSdk;->getVersion()Ljava/lang/String;");
        return version;
    }

    public static void safedkInterstitialOnAdLoadFailed(InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2, InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdLoadFailed(Lcom/inmobi/ads/InMobiInterstitial;Lcom/inmobi/ads/InMobiAdRequestStatus;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdLoadFailed(Lcom/inmobi/ads/InMobiInterstitial;Lcom/inmobi/ads/InMobiAdRequestStatus;)V");
        interstitialAdListener2.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdLoadFailed(Lcom/inmobi/ads/InMobiInterstitial;Lcom/inmobi/ads/InMobiAdRequestStatus;)V");
    }

    public static void safedkBannerOnAdLoadSucceeded(InMobiBanner.BannerAdListener bannerAdListener, InMobiBanner inMobiBanner) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdLoadSucceeded(Lcom/inmobi/ads/InMobiBanner;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdLoadSucceeded(Lcom/inmobi/ads/InMobiBanner;)V");
        bannerAdListener.onAdLoadSucceeded(inMobiBanner);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdLoadSucceeded(Lcom/inmobi/ads/InMobiBanner;)V");
    }

    public static void safedkInterstitialOnAdLoadSucceeded(InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2, InMobiInterstitial inMobiInterstitial) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdLoadSucceeded(Lcom/inmobi/ads/InMobiInterstitial;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdLoadSucceeded(Lcom/inmobi/ads/InMobiInterstitial;)V");
        interstitialAdListener2.onAdLoadSucceeded(inMobiInterstitial);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdLoadSucceeded(Lcom/inmobi/ads/InMobiInterstitial;)V");
    }

    public static void safedkBannerOnAdLoadFailed(InMobiBanner.BannerAdListener bannerAdListener, InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdLoadFailed(Lcom/inmobi/ads/InMobiBanner;Lcom/inmobi/ads/InMobiAdRequestStatus;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdLoadFailed(Lcom/inmobi/ads/InMobiBanner;Lcom/inmobi/ads/InMobiAdRequestStatus;)V");
        bannerAdListener.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdLoadFailed(Lcom/inmobi/ads/InMobiBanner;Lcom/inmobi/ads/InMobiAdRequestStatus;)V");
    }

    public static void safedkInterstitialOnAdReceived(InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2, InMobiInterstitial inMobiInterstitial) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdReceived(Lcom/inmobi/ads/InMobiInterstitial;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdReceived(Lcom/inmobi/ads/InMobiInterstitial;)V");
        interstitialAdListener2.onAdReceived(inMobiInterstitial);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdReceived(Lcom/inmobi/ads/InMobiInterstitial;)V");
    }

    public static void safedkBannerOnAdDisplayed(InMobiBanner.BannerAdListener bannerAdListener, InMobiBanner inMobiBanner) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdDisplayed(Lcom/inmobi/ads/InMobiBanner;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdDisplayed(Lcom/inmobi/ads/InMobiBanner;)V");
        bannerAdListener.onAdDisplayed(inMobiBanner);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdDisplayed(Lcom/inmobi/ads/InMobiBanner;)V");
    }

    public static void safedkInterstitialOnAdDisplayed(InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2, InMobiInterstitial inMobiInterstitial) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdDisplayed(Lcom/inmobi/ads/InMobiInterstitial;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdDisplayed(Lcom/inmobi/ads/InMobiInterstitial;)V");
        DralatecVideoBridge.InMobiOnAdDisplayed(interstitialAdListener2, inMobiInterstitial);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdDisplayed(Lcom/inmobi/ads/InMobiInterstitial;)V");
    }

    public static void safedkBannerOnAdDismissed(InMobiBanner.BannerAdListener bannerAdListener, InMobiBanner inMobiBanner) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdDismissed(Lcom/inmobi/ads/InMobiBanner;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdDismissed(Lcom/inmobi/ads/InMobiBanner;)V");
        bannerAdListener.onAdDismissed(inMobiBanner);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdDismissed(Lcom/inmobi/ads/InMobiBanner;)V");
    }

    public static void safedkInterstitialOnAdDisplayFailed(InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2, InMobiInterstitial inMobiInterstitial) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdDisplayFailed(Lcom/inmobi/ads/InMobiInterstitial;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdDisplayFailed(Lcom/inmobi/ads/InMobiInterstitial;)V");
        interstitialAdListener2.onAdDisplayFailed(inMobiInterstitial);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdDisplayFailed(Lcom/inmobi/ads/InMobiInterstitial;)V");
    }

    public static void safedkInterstitialOnAdInteraction(InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2, InMobiInterstitial inMobiInterstitial, Map map) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdInteraction(Lcom/inmobi/ads/InMobiInterstitial;Ljava/util/Map;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdInteraction(Lcom/inmobi/ads/InMobiInterstitial;Ljava/util/Map;)V");
        interstitialAdListener2.onAdInteraction(inMobiInterstitial, map);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdInteraction(Lcom/inmobi/ads/InMobiInterstitial;Ljava/util/Map;)V");
    }

    public static void safedkInterstitialOnAdWillDisplay(InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2, InMobiInterstitial inMobiInterstitial) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdWillDisplay(Lcom/inmobi/ads/InMobiInterstitial;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdWillDisplay(Lcom/inmobi/ads/InMobiInterstitial;)V");
        interstitialAdListener2.onAdWillDisplay(inMobiInterstitial);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdWillDisplay(Lcom/inmobi/ads/InMobiInterstitial;)V");
    }

    public static void safedkBannerOnAdInteraction(InMobiBanner.BannerAdListener bannerAdListener, InMobiBanner inMobiBanner, Map map) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdInteraction(Lcom/inmobi/ads/InMobiBanner;Ljava/util/Map;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdInteraction(Lcom/inmobi/ads/InMobiBanner;Ljava/util/Map;)V");
        bannerAdListener.onAdInteraction(inMobiBanner, map);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdInteraction(Lcom/inmobi/ads/InMobiBanner;Ljava/util/Map;)V");
    }

    public static void safedkInterstitialOnUserLeftApplication(InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2, InMobiInterstitial inMobiInterstitial) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onUserLeftApplication(Lcom/inmobi/ads/InMobiInterstitial;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onUserLeftApplication(Lcom/inmobi/ads/InMobiInterstitial;)V");
        interstitialAdListener2.onUserLeftApplication(inMobiInterstitial);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onUserLeftApplication(Lcom/inmobi/ads/InMobiInterstitial;)V");
    }

    public static void safedkBannerOnUserLeftApplication(InMobiBanner.BannerAdListener bannerAdListener, InMobiBanner inMobiBanner) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onUserLeftApplication(Lcom/inmobi/ads/InMobiBanner;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onUserLeftApplication(Lcom/inmobi/ads/InMobiBanner;)V");
        bannerAdListener.onUserLeftApplication(inMobiBanner);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onUserLeftApplication(Lcom/inmobi/ads/InMobiBanner;)V");
    }

    public static void safedkInterstitialOnAdRewardActionCompleted(InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2, InMobiInterstitial inMobiInterstitial, Map map) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdRewardActionCompleted(Lcom/inmobi/ads/InMobiInterstitial;Ljava/util/Map;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdRewardActionCompleted(Lcom/inmobi/ads/InMobiInterstitial;Ljava/util/Map;)V");
        interstitialAdListener2.onAdRewardActionCompleted(inMobiInterstitial, map);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdRewardActionCompleted(Lcom/inmobi/ads/InMobiInterstitial;Ljava/util/Map;)V");
    }

    public static void safedkInterstitialOnAdDismissed(InMobiInterstitial.InterstitialAdListener2 interstitialAdListener2, InMobiInterstitial inMobiInterstitial) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdDismissed(Lcom/inmobi/ads/InMobiInterstitial;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdDismissed(Lcom/inmobi/ads/InMobiInterstitial;)V");
        interstitialAdListener2.onAdDismissed(inMobiInterstitial);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;->onAdDismissed(Lcom/inmobi/ads/InMobiInterstitial;)V");
    }

    public static void safedkBannerOnAdRewardActionCompleted(InMobiBanner.BannerAdListener bannerAdListener, InMobiBanner inMobiBanner, Map map) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdRewardActionCompleted(Lcom/inmobi/ads/InMobiBanner;Ljava/util/Map;)V");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdRewardActionCompleted(Lcom/inmobi/ads/InMobiBanner;Ljava/util/Map;)V");
        bannerAdListener.onAdRewardActionCompleted(inMobiBanner, map);
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/InMobiBanner$BannerAdListener;->onAdRewardActionCompleted(Lcom/inmobi/ads/InMobiBanner;Ljava/util/Map;)V");
    }

    public static String safedkGetIdentifier() {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/commons/a/a;->d()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/commons/a/a;->d()Ljava/lang/String;");
        String strD = com.inmobi.commons.a.a.d();
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/commons/a/a;->d()Ljava/lang/String;");
        return strD;
    }

    public static String safedkGetFallbackIdentifier() {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/commons/a/a;->e()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/commons/a/a;->e()Ljava/lang/String;");
        String strE = com.inmobi.commons.a.a.e();
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/commons/a/a;->e()Ljava/lang/String;");
        return strE;
    }

    public static Object safedkGetDataModel(AdContainer adContainer) {
        Logger.d("inMobi|SafeDK: Call> Lcom/inmobi/ads/AdContainer;->getDataModel()Ljava/lang/Object;");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return (Object) DexBridge.generateEmptyObject("Ljava/lang/Object;");
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/AdContainer;->getDataModel()Ljava/lang/Object;");
        Object dataModel = adContainer.getDataModel();
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/AdContainer;->getDataModel()Ljava/lang/Object;");
        return dataModel;
    }

    public static AdContainer.RenderingProperties.PlacementType safedkGetPlacementTypeFullscreen() {
        Logger.d("inMobi|SafeDK: SField> Lcom/inmobi/ads/AdContainer$RenderingProperties$PlacementType;->PLACEMENT_TYPE_FULLSCREEN:Lcom/inmobi/ads/AdContainer$RenderingProperties$PlacementType;");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return (AdContainer.RenderingProperties.PlacementType) DexBridge.generateEmptyObject("Lcom/inmobi/ads/AdContainer$RenderingProperties$PlacementType;");
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/AdContainer$RenderingProperties$PlacementType;->PLACEMENT_TYPE_FULLSCREEN:Lcom/inmobi/ads/AdContainer$RenderingProperties$PlacementType;");
        AdContainer.RenderingProperties.PlacementType placementType = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/AdContainer$RenderingProperties$PlacementType;->PLACEMENT_TYPE_FULLSCREEN:Lcom/inmobi/ads/AdContainer$RenderingProperties$PlacementType;");
        return placementType;
    }

    public static AdContainer.RenderingProperties.PlacementType safedkGetPlacementTypeInline() {
        Logger.d("inMobi|SafeDK: SField> Lcom/inmobi/ads/AdContainer$RenderingProperties$PlacementType;->PLACEMENT_TYPE_INLINE:Lcom/inmobi/ads/AdContainer$RenderingProperties$PlacementType;");
        if (!DexBridge.isSDKEnabled("com.inmobi")) {
            return (AdContainer.RenderingProperties.PlacementType) DexBridge.generateEmptyObject("Lcom/inmobi/ads/AdContainer$RenderingProperties$PlacementType;");
        }
        StartTimeStats.getInstance().startMeasure("com.inmobi", "Lcom/inmobi/ads/AdContainer$RenderingProperties$PlacementType;->PLACEMENT_TYPE_INLINE:Lcom/inmobi/ads/AdContainer$RenderingProperties$PlacementType;");
        AdContainer.RenderingProperties.PlacementType placementType = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        StartTimeStats.getInstance().stopMeasure("Lcom/inmobi/ads/AdContainer$RenderingProperties$PlacementType;->PLACEMENT_TYPE_INLINE:Lcom/inmobi/ads/AdContainer$RenderingProperties$PlacementType;");
        return placementType;
    }
}
