/*
 * Connects the Vungle ad SDK to the BaseBridge framework. Each concrete adapter reads an app id
 * through reflection, builds a map of named ActionHandler entries, and resolves encoded class
 * names to SDK classes. The wrappers EventListenerAdapter, PlayAdCallbackAdapter and
 * LocalPresenterAdapter sit between the SDK and a listener or presenter. Each of their callbacks
 * is first reported through the owning adapter's dispatchEvent together with an EventContext, and
 * only then forwarded. Forwarded SDK calls go through static safedk helpers, which log the call,
 * return a default when the "com.vungle" key is disabled, and otherwise time the call with
 * StartTimeStats. Map keys and class names are held encoded and decoded by per-class helpers whose
 * key fields are filled by static initializers.
 */
package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.dralatec.traceback.IAgent;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.presenter.AdvertisementPresenter;
import com.vungle.warren.presenter.WebAdPresenter;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebClient;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.state.OptionsState;
import com.vungle.warren.ui.view.LocalAdView;

import dagger.internal.Factory;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of all adapters in this file. It owns the lazily cached app id and hands action building to
 * subclasses through buildActions.
 */
public abstract class VungleAdapter extends BaseBridge {

    /**
     * Key shared by every position in the string-based decode. It is assigned at its declaration,
     * so unlike the table-based keys below it holds its value even when initStatics is skipped.
     */
    private static long cipherKey = 3950222705012597330L;

    static {
        Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/cj;-><clinit>()V");
        // Class setup is gated on DexBridge.isSDKEnabled. When the key is enabled, initStatics
        // runs between startMeasure and stopMeasure so its time is recorded. When the key is
        // disabled, only the log line runs.
        if (DexBridge.isSDKEnabled("com.dralatec")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/cj;-><clinit>()V");
            initStatics();
            instance.stopMeasure("Lcom/dralatec/traceback/i/cj;-><clinit>()V");
        }
    }

    /**
     * Subclasses return the raw app id string, or null when it can't be read. loadAppId calls this
     * only while its cache is still null.
     */
    abstract String findAppIdField();
    /**
     * Called on every getActions call. Each concrete subclass shown puts its handlers into a new
     * HashMap, so callers never share a map.
     */
    abstract Map<String, ActionHandler> buildActions();

    VungleAdapter(String agentName, IAgent agent) {
        super(agentName, agent);
    }

    /**
     * Cache for the raw id; null means no lookup has succeeded yet.
     */
    private String appId;

    @Override
    public final String getAppId() {
        // Splits the raw id at a decoded separator and returns the piece at index 1. String.split
        // treats the separator as a regular expression. For a raw id "a<sep>b<sep>c" the result is
        // "b". The raw id must contain the separator at least once, otherwise reading index 1
        // throws ArrayIndexOutOfBoundsException. A null raw id gives null.
        String appId = loadAppId();
        return appId != null ? (appId.split(decode("").intern())[1]) : null;
    }

    @Override
    public final String loadAppId() {
        // Only a non-null result is cached. A failed lookup is repeated on the next call, and
        // onAppIdLoaded then runs again, receiving null each time the lookup fails.
        if (appId == null) {
            appId = findAppIdField();
            onAppIdLoaded(appId);
        }
        return appId;
    }

    @Override
    final Map<String, ActionHandler> getActions() {
        // Builds a fresh handler map on each call instead of caching one, so new anonymous handler
        // objects are created every time.
        return buildActions();
    }

    // Decodes an obfuscated string constant.
    private static String decode(String encoded) {
        char[] input = null;
        if (encoded != null) {
            input = encoded.toCharArray();
        }
        // First pass, done by LongKeyCipher with this class's key. The loop below then refines its
        // output.
        char[] chars = LongKeyCipher.decrypt(cipherKey, input);
        // Second pass. Positions 0 to 3 act as a four-character key, and the loop starts at 4 so
        // it never rewrites them, which keeps chars[i % 4] stable throughout. For i = 6 the
        // character is XORed with chars[2] and with 2 * cipherKey. The char cast keeps only the
        // low 16 bits of that long result.
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * cipherKey);
        }
        // The four key characters are dropped from the result, so the decrypted array must hold at
        // least four characters. An array of exactly four gives an empty string.
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Hook for the static block. It sets nothing here because this class's key is initialized at
     * its declaration.
     */
    static void initStatics() {}

    /**
     * Adapter for the VunglePub entry point. It reads the app id from a static String field on
     * VunglePub and offers handlers to fetch the instance, wrap an EventListener and register that
     * wrapper.
     */
    public static final class VunglePubAdapter extends VungleAdapter {

        /**
         * Both fields are assigned only in initStatics. When the static block skips it, they keep
         * Java's defaults of 0 and null.
         */
        private static long cipherKey;
        private static char[] charTable;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/cj$b;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/cj$b;-><clinit>()V");
                initStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/cj$b;-><clinit>()V");
            }
        }

        public VunglePubAdapter(String agentName, IAgent agent) {
            super(agentName, agent);
        }

        @Override
        final String findAppIdField() {
            try {
                // Takes the first String-typed field that the reflection helper finds on
                // VunglePub. It reads the field with a null receiver, so the field has to be
                // static. Any failure, errors included, is caught and gives null, which makes
                // loadAppId try again later.
                return (String)
                        getReflectionHelper().getFirstFieldOfType(VunglePub.class, String.class).get(null);
            } catch (Throwable e) {
                return null;
            }
        }

        @Override
        final Map<String, ActionHandler> buildActions() {
            // A new map per call, filled with three handlers. Their keys are consecutive slices of
            // charTable: 20 characters from offset 0, then 16 from offset 20 (0 + 20), then 21
            // from offset 36 (20 + 16).
            Map<String, ActionHandler> actions = new HashMap<>();
            actions.put(decode(20, '\0', 0).intern(), new ActionHandler() {
                @Override
                public final Object invoke(List<Object> params, EventContext context) {
                    // Ignores its parameters and returns the VunglePub singleton.
                    return VunglePub.getInstance();
                }
            });
            actions.put(decode(16, '\0', 20).intern(), new ActionHandler() {
                @Override
                public final Object invoke(List<Object> params, EventContext context) {
                    // Expects the VunglePub instance at index 0 and the wrapper at index 1. The
                    // wrapper is cast to EventListenerAdapter, so passing a plain EventListener
                    // throws ClassCastException. The wrapping handler must therefore run before
                    // this one.
                    VunglePub instance = (VunglePub) params.get(0);
                    EventListenerAdapter listener = (EventListenerAdapter) params.get(1);
                    // Registers the wrapper rather than the original listener. This routes every
                    // SDK event through dispatchEvent before the original listener sees it.
                    instance.addEventListeners(listener);
                    return null;
                }
            });
            actions.put(decode(21, '\0', 36).intern(), new ActionHandler() {
                @Override
                public final Object invoke(List<Object> params, EventContext context) {
                    // Binds the listener to the EventContext of this handler call. A null listener
                    // is allowed; the wrapper then only dispatches events.
                    EventListener listener = (EventListener) params.get(0);
                    return new EventListenerAdapter(listener, context);
                }
            });
            return actions;
        }

        // Decodes an obfuscated string constant from the character table.
        private static String decode(int length, char mask, int offset) {
            // Builds each character as the table entry XOR (i * cipherKey) XOR mask, truncated to
            // 16 bits. At i = 0 the key term is zero, so the first character is just
            // charTable[offset] XOR mask. A mask of '\0' leaves every character unchanged by the
            // mask. The slice from offset to offset + length - 1 must lie inside charTable.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (charTable[offset + i] ^ i * cipherKey ^ mask);
            }
            return new String(chars);
        }

        static void initStatics() {
            // Fills the table and key that the table-based decode reads. The static block calls
            // this only when its key is enabled.
            charTable = new char[]{};
            cipherKey = 5354684414903294036L;
        }

        /**
         * Inner wrapper tied to the VunglePubAdapter that created it. It implements EventListener
         * for the SDK and ListenerHolder so that the wrapped listener can be recovered through
         * getListener.
         */
        final class EventListenerAdapter
                implements EventListener, ListenerHolder {

            /**
             * Four fixed keys handed to CharPairCipher for every pair. They are assigned at
             * declaration and don't depend on initStatics.
             */
            private static char firstKey = '\u2e28';
            private static char secondKey = '\ua975';
            private static char thirdKey = '\u18a7';
            private static char fourthKey = '\uf729';

            static {
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/cj$b$b;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/cj$b$b;-><clinit>()V");
                    initStatics();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/cj$b$b;-><clinit>()V");
                }
            }

            /**
             * Enclosing adapter whose dispatchEvent receives every callback this wrapper gets.
             */
            private VunglePubAdapter parentAdapter = VunglePubAdapter.this;
            /**
             * Context captured when the wrapper was created. It is passed unchanged to every
             * dispatch.
             */
            private EventContext callbackRouter;
            private EventListener listener;

            EventListenerAdapter(EventListener listener, EventContext ctxt) {
                this.listener = listener;
                this.callbackRouter = ctxt;
            }

            @Override public final void onAdStart() {
                // The event is dispatched before the listener is called, so it is reported even
                // when no listener is wrapped, and before listener code can throw.
                parentAdapter.dispatchEvent(this, callbackRouter, decode("").intern());
                if (listener != null) {
                    listener.onAdStart();
                }
            }

            @Override public final void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                // Both flags are boxed in callback order, success first and call-to-action second,
                // so dispatch receives the same argument order the listener gets.
                parentAdapter.dispatchEvent(this, callbackRouter, decode("").intern(),
                        Boolean.valueOf(wasSuccessfulView), Boolean.valueOf(wasCallToActionClicked));
                if (listener != null) {
                    listener.onAdEnd(wasSuccessfulView, wasCallToActionClicked);
                }
            }

            @Override public final void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
                // Arguments keep the callback order: completion flag, watched milliseconds, then
                // duration. The two ints are boxed as Integer.
                parentAdapter.dispatchEvent(this, callbackRouter, decode("").intern(),
                        Boolean.valueOf(isCompletedView), Integer.valueOf(watchedMillis),
                        Integer.valueOf(videoDurationMillis));
                if (listener != null) {
                    listener.onVideoView(isCompletedView, watchedMillis, videoDurationMillis);
                }
            }

            @Override public final void onAdUnavailable(String reason) {
                // The reason string is passed through as received, null included.
                parentAdapter.dispatchEvent(this, callbackRouter, decode("").intern(), reason);
                if (listener != null) {
                    listener.onAdUnavailable(reason);
                }

            }

            @Override public final void onAdPlayableChanged(boolean isAdPlayable) {
                // Same pattern as the other callbacks: the flag is dispatched as a Boolean, then
                // forwarded when a listener exists.
                parentAdapter.dispatchEvent(this, callbackRouter, decode("").intern(), Boolean.valueOf(isAdPlayable));
                if (listener != null) {
                    listener.onAdPlayableChanged(isAdPlayable);
                }
            }

            @Override
            public final Object getListener() {
                // Returns the wrapped listener, which may be null.
                return listener;
            }

            // Decodes an obfuscated string constant two characters at a time.
            private static String decode(String encoded) {
                char[] input = null;
                if (encoded != null) {
                    input = encoded.toCharArray();
                }
                // Output has the same length as the input. The input must be non-null and even in
                // length, because each step reads index i and index i + 1.
                char[] output = new char[input.length];
                char[] pair = new char[2];
                for (int i = 0; i < input.length; i += 2) {
                    pair[0] = input[i];
                    int next = i + 1;
                    pair[1] = input[next];
                    // Decrypts the pair in place using the four class keys. The two characters are
                    // then copied back to the same positions.
                    CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
                    output[i] = pair[0];
                    output[next] = pair[1];
                }
                // The first decoded character holds the payload length. If output[0] is 3, the
                // result is output[1] through output[3]. That length plus one must not exceed the
                // array length.
                char length = output[0];
                return new String(output, 1, length);
            }

            /**
             * Nothing to set here, because the four keys are initialized at declaration.
             */
            static void initStatics() {}
        }

        // Maps an encoded class name to the class it stands for.
        @Override
        final Class findClassByName(String className) {
            // Stays null when no case matches, and the caller then receives null.
            Class clazz = null;

            // The hash code is a cheap first filter and equals confirms the match, so a hash
            // collision can't return the wrong class. A null className throws NullPointerException
            // at hashCode.
            switch (className.hashCode()) {
                // Names are consecutive charTable slices following the action keys (36 + 21 = 57):
                // 57 and 7 give 64, then 64 and 9 give 73, and so on up to 272 and 13. Some
                // classes answer to two names of different lengths. Mraid and video activities
                // each have a 25- and a 46-character name; the flex activity has a 39- and an
                // 18-character one.
                case -1586594172:
                    if (className.equals(decode(25, '\0', 73).intern())) {
                        clazz = MraidFullScreenAdActivity.class;
                    }
                    break;
                case -1179092756:
                    if (className.equals(decode(9, '\ue360', 64).intern())) {
                        clazz = VunglePub.class;
                    }
                    break;
                case -1172071544:
                    if (className.equals(decode(25, '\udf4e', 144).intern())) {
                        clazz = VideoFullScreenAdActivity.class;
                    }
                    break;
                case -994784974:
                    if (className.equals(decode(39, '\ued94', 233).intern())) {
                        clazz = FlexViewAdActivity.class;
                    }
                    break;
                case 236294478:
                    if (className.equals(decode(13, '\ubd98', 272).intern())) {
                        clazz = EventListener.class;
                    }
                    break;
                case 572770538:
                    if (className.equals(decode(7, '\0', 57).intern())) {
                        clazz = Factory.class;
                    }
                    break;
                case 1555624034:
                    if (className.equals(decode(46, '\0', 98).intern())) {
                        clazz = MraidFullScreenAdActivity.class;
                    }
                    break;
                case 1797258576:
                    if (className.equals(decode(18, '\0', 215).intern())) {
                        clazz = FlexViewAdActivity.class;
                    }
                    break;
                case 1970146662:
                    if (className.equals(decode(46, '\u1fbe', 169).intern())) {
                        clazz = VideoFullScreenAdActivity.class;
                    }
                    break;
                default:
                    break;
            }

            return clazz;
        }
    }

    /**
     * Shared base for the adapters that use the warren model types. It supplies the app id search,
     * five common action handlers and class name resolution. Subclasses provide the API class and
     * any extra actions.
     */
    abstract static class AdvertisementAdapter extends VungleAdapter {

        /**
         * Assigned only by initStatics, so they keep null and 0 when the static block skips it.
         */
        private static char[] charTable;
        private static long cipherKey;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/cj$a;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/cj$a;-><clinit>()V");
                initStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/cj$a;-><clinit>()V");
            }
        }

        AdvertisementAdapter(String agentName, IAgent agent) {
            super(agentName, agent);
        }

        @Override
        final String findAppIdField() {
            // The subclass chooses which API class is scanned for the app id.
            Class apiClass = getApiClass();
            // Matches only fields that are public, static and of type String. Being static is what
            // allows f.get(null) below to work.
            FieldDef fieldDef = getReflectionHelper().createFieldDefBuilder().ofType(String.class)
                    .isPublic()
                    .isStatic().build();
            List<Field> fields = getReflectionHelper().getFields(apiClass, fieldDef);

            try {
                // Returns the first field value that starts with either of two decoded prefixes:
                // 12 characters from offset 0 or 11 from offset 12. If several fields match, the
                // order of getFields decides which one wins.
                for (Field f : fields) {
                    String appId = (String) f.get(null);
                    if (appId.startsWith(decode(12, '\0', 0).intern()) || appId.startsWith(decode(11, '\u3594', 12).intern())) {
                        return appId;
                    }
                }
            } catch (Exception e) {
                // Any exception ends the whole search with null. This includes a field whose value
                // is null, because startsWith on it throws.
                return null;
            }
            return null;
        }

        /**
         * Returns the class whose static String fields are searched for the app id.
         */
        abstract Class getApiClass();

        @Override
        final Map<String, ActionHandler> buildActions() {
            // Subclass handlers go in first and the five shared handlers are added after.
            // HashMap.put replaces an entry with the same key, so a shared handler would override
            // a subclass one.
            Map<String, ActionHandler> actions = createActionMap();

            // Keys continue the table after the class names: offset 228 plus 14 gives 242, then
            // 242 plus 13 gives 255, 255 plus 11 gives 266, and 266 plus 19 gives 285. A null
            // placement gives false without calling the SDK.
            actions.put(decode(14, '\uc1f9', 228).intern(), new ActionHandler() {
                @Override
                public final Object invoke(List<Object> params, EventContext context) {
                    Placement placement = (Placement) params.get(0);
                    return placement != null ? safedkIsIncentivized(placement) : false;
                }
            });
            actions.put(decode(13, '\0', 242).intern(), new ActionHandler() {
                @Override
                public final Object invoke(List<Object> params, EventContext context) {
                    // A null advertisement gives null without calling the SDK. The two handlers
                    // that follow apply the same guard.
                    Advertisement ad = (Advertisement) params.get(0);
                    return ad != null ? safedkGetAdMarketId(ad) : null;
                }
            });
            actions.put(decode(11, '\0', 255).intern(), new ActionHandler() {
                @Override
                public final Object invoke(List<Object> params, EventContext context) {
                    Advertisement ad = (Advertisement) params.get(0);
                    return ad != null ? safedkGetCampaign(ad) : null;
                }
            });
            actions.put(decode(19, '\0', 266).intern(), new ActionHandler() {
                @Override
                public final Object invoke(List<Object> params, EventContext context) {
                    Advertisement ad = (Advertisement) params.get(0);
                    return ad != null ? safedkGetDownloadableUrls(ad) : null;
                }
            });
            actions.put(decode(22, '\u0721', 285).intern(), new ActionHandler() {
                @Override
                public final Object invoke(List<Object> params, EventContext context) {
                    // Wraps the callback together with this call's EventContext. A null callback
                    // yields a wrapper that only dispatches.
                    PlayAdCallback callback = (PlayAdCallback) params.get(0);
                    return new PlayAdCallbackAdapter(callback, context);
                }
            });
            return actions;
        }

        abstract Map<String, ActionHandler> createActionMap();

        // Decodes an obfuscated string constant from the character table.
        private static String decode(int length, char mask, int offset) {
            // Same table decode as in VunglePubAdapter, but it reads this class's own table and
            // key. Index 0 has no key term, so it is table XOR mask.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (charTable[offset + i] ^ i * cipherKey ^ mask);
            }
            return new String(chars);
        }

        /**
         * When the "com.vungle" key is disabled, the SDK getter is not called and the empty object
         * from DexBridge.generateEmptyObject is returned instead. Otherwise the getter is timed
         * between startMeasure and stopMeasure under the same signature string.
         */
        public static String safedkGetAdMarketId(Advertisement advertisement) {
            Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/model/Advertisement;->getAdMarketId()Ljava/lang/String;");
            if (!DexBridge.isSDKEnabled("com.vungle")) {
                return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.vungle",
                    "Lcom/vungle/warren/model/Advertisement;->getAdMarketId()Ljava/lang/String;");
            String adMarketId = advertisement.getAdMarketId();
            instance.stopMeasure("Lcom/vungle/warren/model/Advertisement;->getAdMarketId()Ljava/lang/String;");
            return adMarketId;
        }

        /**
         * Same gate and timing as the market id helper, but for the campaign. It returns
         * DexBridge's empty String when the key is disabled.
         */
        public static String safedkGetCampaign(Advertisement advertisement) {
            Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/model/Advertisement;->getCampaign()Ljava/lang/String;");
            if (!DexBridge.isSDKEnabled("com.vungle")) {
                return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.vungle",
                    "Lcom/vungle/warren/model/Advertisement;->getCampaign()Ljava/lang/String;");
            String campaign = advertisement.getCampaign();
            instance.stopMeasure("Lcom/vungle/warren/model/Advertisement;->getCampaign()Ljava/lang/String;");
            return campaign;
        }

        /**
         * Returns DexBridge's empty Map when the key is disabled. Otherwise it returns the map the
         * advertisement provides.
         */
        public static Map safedkGetDownloadableUrls(Advertisement advertisement) {
            Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/model/Advertisement;->getDownloadableUrls()Ljava/util/Map;");
            if (!DexBridge.isSDKEnabled("com.vungle")) {
                return (Map) DexBridge.generateEmptyObject("Ljava/util/Map;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.vungle",
                    "Lcom/vungle/warren/model/Advertisement;->getDownloadableUrls()Ljava/util/Map;");
            Map<String, String> downloadableUrls = advertisement.getDownloadableUrls();
            instance.stopMeasure("Lcom/vungle/warren/model/Advertisement;->getDownloadableUrls()Ljava/util/Map;");
            return downloadableUrls;
        }

        /**
         * Returns false when the key is disabled, so a disabled SDK reads as not incentivized.
         */
        public static boolean safedkIsIncentivized(Placement placement) {
            Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/model/Placement;->isIncentivized()Z");
            if (!DexBridge.isSDKEnabled("com.vungle")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.vungle", "Lcom/vungle/warren/model/Placement;->isIncentivized()Z");
            boolean incentivized = placement.isIncentivized();
            instance.stopMeasure("Lcom/vungle/warren/model/Placement;->isIncentivized()Z");
            return incentivized;
        }

        /**
         * Fills the table and key used by the table-based decode. It is called only from the gated
         * static block.
         */
        static void initStatics() {
            charTable = new char[]{};
            cipherKey = 2976663594505480175L;
        }

        /**
         * Wraps a PlayAdCallback. Each callback is reported through the enclosing adapter's
         * dispatchEvent and then forwarded through the timed safedk helpers.
         */
        class PlayAdCallbackAdapter
                implements PlayAdCallback, ListenerHolder {

            /**
             * Block cipher keys. Each decode works on a copy of this table.
             */
            private static int[] keyTable;

            static {
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/cj$a$e;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/cj$a$e;-><clinit>()V");
                    initStatics();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/cj$a$e;-><clinit>()V");
                }
            }

            /**
             * Enclosing adapter that receives the dispatched events.
             */
            private AdvertisementAdapter parentAdapter = AdvertisementAdapter.this;
            private PlayAdCallback callback;
            private EventContext callbackRouter;

            PlayAdCallbackAdapter(PlayAdCallback callback, EventContext ctxt) {
                this.callback = callback;
                this.callbackRouter = ctxt;
            }

            @Override
            public void onAdStart(String placementId) {
                // The second argument to decode is the number of decoded characters kept, here 24,
                // with 22 in the two callbacks that follow. Dispatch happens before forwarding,
                // even when no callback is wrapped.
                parentAdapter.dispatchEvent(this, callbackRouter, decode(new int[]{}, 24).intern(), placementId);
                if (callback != null) {
                    // Forwards through the gated helper, so a disabled "com.vungle" key suppresses
                    // the call while dispatch still happens.
                    safedkOnAdStart(callback, placementId);
                }
            }

            @Override
            public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                // The placement id and both flags are dispatched in the same order they are
                // forwarded in.
                parentAdapter.dispatchEvent(this, callbackRouter, decode(new int[]{}, 22).intern(), placementId,
                        Boolean.valueOf(completed), Boolean.valueOf(isCTAClicked));
                if (callback != null) {
                    safedkOnAdEnd(callback, placementId, completed, isCTAClicked);
                }
            }

            @Override
            public void onError(String placementId, Throwable throwable) {
                // The throwable is dispatched unchanged alongside the placement id, then
                // forwarded.
                parentAdapter.dispatchEvent(this, callbackRouter, decode(new int[]{}, 22).intern(), placementId, throwable);
                if (callback != null) {
                    safedkOnError(callback, placementId, throwable);
                }
            }

            @Override
            public final Object getListener() {
                // Returns the wrapped callback, which may be null.
                return callback;
            }

            // Decodes an obfuscated string constant in blocks of four characters.
            private static String decode(int[] data, int length) {
                char[] block = new char[4];
                // Each int packs two characters, so the output holds twice as many characters as
                // there are ints. The data must have an even number of ints, because each step
                // reads data[i] and data[i + 1].
                char[] output = new char[data.length << 1];
                // The clone gives each decode its own key array instead of passing the shared
                // static table into BlockCipher.process.
                int[] keys = keyTable.clone();
                for (int i = 0; i < data.length; i += 2) {
                    // The high 16 bits of an int become the first character and the low 16 bits
                    // the second. For 0x00410042 these are 0x0041 and 0x0042.
                    block[0] = (char) (data[i] >> 16);
                    block[1] = (char) data[i];
                    int next = i + 1;
                    block[2] = (char) (data[next] >> 16);
                    block[3] = (char) data[next];
                    // Processes the four-character block in place. The false argument is passed on
                    // every call.
                    BlockCipher.process(block, keys, false);
                    // Two ints map to four characters, so i = 2 writes output[4] through
                    // output[7].
                    int offset = i << 1;
                    output[offset] = block[0];
                    output[offset + 1] = block[1];
                    output[offset + 2] = block[2];
                    output[offset + 3] = block[3];
                }
                // Keeps only the first length characters, which must not exceed twice the int
                // count.
                return new String(output, 0, length);
            }

            /**
             * When the "com.vungle" key is disabled, the wrapped callback is never called.
             * Otherwise the call is logged and timed.
             */
            public static void safedkOnAdEnd(PlayAdCallback callback, String placementId, boolean completed,
                    boolean isCTAClicked) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/PlayAdCallback;->onAdEnd(Ljava/lang/String;ZZ)V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/PlayAdCallback;->onAdEnd(Ljava/lang/String;ZZ)V");
                callback.onAdEnd(placementId, completed, isCTAClicked);
                instance.stopMeasure("Lcom/vungle/warren/PlayAdCallback;->onAdEnd(Ljava/lang/String;ZZ)V");
            }

            /**
             * Same gate and timing as the end helper, applied to the start callback.
             */
            public static void safedkOnAdStart(PlayAdCallback callback, String placementId) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/PlayAdCallback;->onAdStart(Ljava/lang/String;)V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/PlayAdCallback;->onAdStart(Ljava/lang/String;)V");
                callback.onAdStart(placementId);
                instance.stopMeasure("Lcom/vungle/warren/PlayAdCallback;->onAdStart(Ljava/lang/String;)V");
            }

            /**
             * Same gate and timing, applied to the error callback together with its throwable.
             */
            public static void safedkOnError(PlayAdCallback callback, String placementId, Throwable throwable) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/PlayAdCallback;->onError(Ljava/lang/String;Ljava/lang/Throwable;)V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/PlayAdCallback;->onError(Ljava/lang/String;Ljava/lang/Throwable;)V");
                callback.onError(placementId, throwable);
                instance.stopMeasure("Lcom/vungle/warren/PlayAdCallback;->onError(Ljava/lang/String;Ljava/lang/Throwable;)V");
            }

            /**
             * Fills the key table. It runs only when the static block's check passes.
             */
            static void initStatics() {
                keyTable = new int[]{};
            }
        }

        // Maps an encoded class name to the class it stands for.
        @Override
        Class findClassByName(String className) {
            // Not final, unlike the other adapters, because the two subclasses override it and
            // fall back to it for names they don't handle.
            Class clazz = null;

            switch (className.hashCode()) {
                // Names are consecutive table slices from 23 to 228: 23 and 6 give 29, then 29 and
                // 14 give 43, and so on up to 212 and 16. VungleActivity and VungleWebViewActivity
                // each match two names of different lengths. PlayAdCallbackAdapter is listed so
                // that the wrapper type itself can be resolved.
                case -1850654380:
                    if (className.equals(decode(6, '\u6fd2', 192).intern())) {
                        clazz = Report.class;
                    }
                    break;
                case -1738296854:
                    if (className.equals(decode(16, '\u782e', 212).intern())) {
                        clazz = PlayAdCallbackAdapter.class;
                    }
                    break;
                case -1721428911:
                    if (className.equals(decode(6, '\u97c0', 23).intern())) {
                        clazz = Vungle.class;
                    }
                    break;
                case -899612152:
                    if (className.equals(decode(42, '\0', 99).intern())) {
                        clazz = VungleWebViewActivity.class;
                    }
                    break;
                case -498060603:
                    if (className.equals(decode(9, '\0', 154).intern())) {
                        clazz = Placement.class;
                    }
                    break;
                case 505165239:
                    if (className.equals(decode(21, '\u800f', 78).intern())) {
                        clazz = VungleWebViewActivity.class;
                    }
                    break;
                case 670892517:
                    if (className.equals(decode(13, '\u9e23', 141).intern())) {
                        clazz = Advertisement.class;
                    }
                    break;
                case 1033471823:
                    if (className.equals(decode(35, '\ubd5f', 43).intern())) {
                        clazz = VungleActivity.class;
                    }
                    break;
                case 1205766784:
                    if (className.equals(decode(14, '\uf075', 29).intern())) {
                        clazz = VungleActivity.class;
                    }
                    break;
                case 1208038126:
                    if (className.equals(decode(15, '\0', 163).intern())) {
                        clazz = VungleWebClient.class;
                    }
                    break;
                case 1230133745:
                    if (className.equals(decode(14, '\0', 178).intern())) {
                        clazz = WebAdPresenter.class;
                    }
                    break;
                case 1777696764:
                    if (className.equals(decode(14, '\u26b2', 198).intern())) {
                        clazz = PlayAdCallback.class;
                    }
                    break;
                default:
                    break;
            }

            return clazz;
        }
    }

    /**
     * Concrete adapter for the warren presenter path. It adds no actions of its own and adds one
     * class name before falling back to the shared lookup.
     */
    public static final class PresenterAdapter extends AdvertisementAdapter {

        /**
         * Assigned at declaration, so the string decode works whether or not initStatics ran.
         */
        private static long cipherKey = 8037830256257642663L;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/cj$d;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/cj$d;-><clinit>()V");
                initStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/cj$d;-><clinit>()V");
            }
        }

        public PresenterAdapter(String agentName, IAgent agent) {
            super(agentName, agent);
        }

        @Override
        final Class getApiClass() {
            // Scans the VungleApiClient in the com.vungle.warren.network package. PlacementAdapter
            // uses the com.vungle.warren class of the same simple name.
            return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override
        final Map<String, ActionHandler> createActionMap() {
            // Returns an empty map, so this adapter exposes only the five shared handlers.
            Map<String, ActionHandler> actions = new HashMap<>();

            return actions;
        }

        @Override
        final Class findClassByName(String className) {
            Class clazz = null;

            // The hash code is checked first and equals confirms. Any other name, or a failed
            // match, falls through to the shared lookup.
            if (className.hashCode() == -1807437245 && className.equals(decode("").intern())) {
                clazz = AdvertisementPresenter.class;
            }
            if (clazz == null) {
                clazz = super.findClassByName(className);
            }

            return clazz;
        }

        // Decodes an obfuscated string constant.
        private static String decode(String encoded) {
            char[] input = null;
            if (encoded != null) {
                input = encoded.toCharArray();
            }
            // Same two-pass scheme as the base class decode, using this class's key. The first
            // four decrypted characters are a key and are left out of the result.
            char[] chars = LongKeyCipher.decrypt(cipherKey, input);
            for (int i = 4; i < chars.length; i++) {
                chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * cipherKey);
            }
            return new String(chars, 4, chars.length - 4);
        }

        /**
         * Nothing to set here, because the key is initialized at declaration.
         */
        static void initStatics() {}
    }

    /**
     * Concrete adapter for placements and local presenters. It adds a handler that loads a
     * Placement from a Repository, a handler that wraps a LocalPresenter, and nine more class
     * names.
     */
    public static final class PlacementAdapter extends AdvertisementAdapter {

        /**
         * Assigned only in initStatics. They keep null and 0 when the static block skips it.
         */
        private static char[] charTable;
        private static long cipherKey;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/cj$c;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/cj$c;-><clinit>()V");
                initStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/cj$c;-><clinit>()V");
            }
        }

        public PlacementAdapter(String agentName, IAgent agent) {
            super(agentName, agent);
        }

        @Override
        final Class getApiClass() {
            return VungleApiClient.class;
        }

        @Override
        final Map<String, ActionHandler> createActionMap() {
            Map<String, ActionHandler> actions = new HashMap<>();
            // Keys are the table slices at offset 150 (12 characters) and offset 162 (22), right
            // after the class names.
            actions.put(decode(12, '\u3f9a', 150).intern(), new ActionHandler() {
                @Override
                public final Object invoke(List<Object> params, EventContext context) {
                    // Expects the Repository at index 0 and the placement id at index 1. A null
                    // repository gives null without any load.
                    Repository instance = (Repository) params.get(0);
                    String pid = (String) params.get(1);
                    if (instance != null) {
                        // Loads the id as a Placement and waits on the result. Both helpers check
                        // the same key. When it is disabled, the load returns null, and the get
                        // returns an empty Placement without using that null.
                        return (Placement) safedkFutureResultGet(safedkRepositoryLoad(instance, pid, Placement.class));
                    }
                    return null;
                }
            });
            actions.put(decode(22, '\0', 162).intern(), new ActionHandler() {
                @Override
                public final Object invoke(List<Object> params, EventContext context) {
                    // Wraps the presenter with this call's EventContext. A null presenter gives a
                    // wrapper that dispatches only, and whose boolean methods return false.
                    LocalAdContract.LocalPresenter delegate = (LocalAdContract.LocalPresenter) params.get(0);
                    return new LocalPresenterAdapter(delegate, context);
                }
            });
            return actions;
        }

        // Decodes an obfuscated string constant from the character table.
        private static String decode(int length, char mask, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (charTable[offset + i] ^ i * cipherKey ^ mask);
            }
            return new String(chars);
        }

        public static Object safedkFutureResultGet(Repository.FutureResult result) {
            Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/persistence/Repository$FutureResult;->get()Ljava/lang/Object;");
            if (!DexBridge.isSDKEnabled("com.vungle")) {
                // When the key is disabled, this returns DexBridge's empty Placement and never
                // touches result, which may then be null.
                return (Placement) DexBridge.generateEmptyObject("Lcom/vungle/warren/model/Placement;");
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.vungle",
                    "Lcom/vungle/warren/persistence/Repository$FutureResult;->get()Ljava/lang/Object;");
            // result.get() is called only when the key is enabled, and it is timed. The returned
            // value is handed back untyped.
            Object value = result.get();
            instance.stopMeasure("Lcom/vungle/warren/persistence/Repository$FutureResult;->get()Ljava/lang/Object;");
            return value;
        }

        public static Repository.FutureResult safedkRepositoryLoad(Repository repository, String id, Class type) {
            Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/persistence/Repository;->load(Ljava/lang/String;Ljava/lang/Class;)Lcom/vungle/warren/persistence/Repository$FutureResult;");
            // Returns null when the key is disabled. Callers rely on the future helper not reading
            // that null.
            if (!DexBridge.isSDKEnabled("com.vungle")) {
                return null;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.vungle",
                    "Lcom/vungle/warren/persistence/Repository;->load(Ljava/lang/String;Ljava/lang/Class;)Lcom/vungle/warren/persistence/Repository$FutureResult;");
            // Repository.load with the id and class, timed under the method's signature string.
            Repository.FutureResult result = repository.load(id, type);
            instance.stopMeasure("Lcom/vungle/warren/persistence/Repository;->load(Ljava/lang/String;Ljava/lang/Class;)Lcom/vungle/warren/persistence/Repository$FutureResult;");
            return result;
        }

        /**
         * Fills the table and key read by this class's decode.
         */
        static void initStatics() {
            charTable = new char[]{};
            cipherKey = 7061086810917550380L;
        }

        /**
         * Wraps a LocalPresenter. Every lifecycle and UI call is dispatched first and then
         * forwarded through a gated, timed helper when a presenter is wrapped.
         */
        class LocalPresenterAdapter
                implements LocalAdContract.LocalPresenter,
                ListenerHolder {

            /**
             * This wrapper's own table and key, separate from those of the enclosing adapter, and
             * set only by its initStatics.
             */
            private static char[] charTable;
            private static long cipherKey;

            static {
                Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/cj$c$c;-><clinit>()V");
                if (DexBridge.isSDKEnabled("com.dralatec")) {
                    StartTimeStats instance = StartTimeStats.getInstance();
                    instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/cj$c$c;-><clinit>()V");
                    initStatics();
                    instance.stopMeasure("Lcom/dralatec/traceback/i/cj$c$c;-><clinit>()V");
                }
            }

            /**
             * Enclosing adapter whose dispatchEvent receives each call.
             */
            private PlacementAdapter parentAdapter = PlacementAdapter.this;
            private LocalAdContract.LocalPresenter presenter;
            private EventContext callbackRouter;

            LocalPresenterAdapter(LocalAdContract.LocalPresenter presenter, EventContext ctxt) {
                this.presenter = presenter;
                callbackRouter = ctxt;
            }

            @Override
            public void onViewConfigurationChanged() {
                // Event names are consecutive slices of this wrapper's table, from 0 up to 423;
                // for example, 354 plus 41 gives 395, the offset of the next name.
                parentAdapter.dispatchEvent(this, callbackRouter, decode(41, '\0', 354).intern());
                if (presenter != null) {
                    safedkOnViewConfigurationChanged(presenter);
                }
            }

            @Override
            public void onMraidAction(String action) {
                parentAdapter.dispatchEvent(this, callbackRouter, decode(28, '\u91b7', 395).intern(), action);
                if (presenter != null) {
                    safedkOnMraidAction(presenter, action);
                }
            }

            @Override
            public boolean onMediaError(String error) {
                // Returns the presenter's answer through the helper. With no presenter it returns
                // false, and with the key disabled the helper also returns false.
                parentAdapter.dispatchEvent(this, callbackRouter, decode(27, '\0', 104).intern(), error);
                if (presenter != null) {
                    return safedkOnMediaError(presenter, error);
                }
                return false;
            }

            @Override
            public void detach(boolean isFinishing) {
                // The flag is boxed for dispatch and passed raw to the helper.
                parentAdapter.dispatchEvent(this, callbackRouter, decode(21, '\uff1c', 176).intern(), Boolean.valueOf(isFinishing));
                if (presenter != null) {
                    safedkDetach(presenter, isFinishing);
                }
            }

            @Override
            public void start() {
                // Dispatch comes first, so the start is reported even when the "com.vungle" key
                // blocks the forwarded call.
                parentAdapter.dispatchEvent(this, callbackRouter, decode(20, '\u76fe', 222).intern());
                if (presenter != null) {
                    safedkStart(presenter);
                }
            }

            @Override
            public void attach(@NonNull AdContract.AdView view, @Nullable OptionsState state) {
                // The view is cast to LocalView before anything else. Any other AdView throws
                // ClassCastException, and then nothing is dispatched or forwarded.
                LocalAdContract.LocalView localView = (LocalAdContract.LocalView) view;
                parentAdapter.dispatchEvent(this, callbackRouter, decode(21, '\0', 155).intern(), localView, state);
                if (presenter != null) {
                    safedkAttach(presenter, localView, state);
                }
            }

            @Override
            public void stop(boolean isChangingConfigurations, boolean isFinishing) {
                // Both flags are dispatched in parameter order: configuration change first,
                // finishing second.
                parentAdapter.dispatchEvent(this, callbackRouter, decode(19, '\0', 242).intern(),
                        Boolean.valueOf(isChangingConfigurations), Boolean.valueOf(isFinishing));
                if (presenter != null) {
                    safedkStop(presenter, isChangingConfigurations, isFinishing);
                }
            }

            @Override
            public void generateSaveState(@Nullable OptionsState state) {
                // The state, possibly null, is dispatched and forwarded as the same object.
                parentAdapter.dispatchEvent(this, callbackRouter, decode(32, '\u49ee', 261).intern(), state);
                if (presenter != null) {
                    safedkGenerateSaveState(presenter, state);
                }
            }

            @Override
            public void restoreFromSave(@Nullable OptionsState state) {
                parentAdapter.dispatchEvent(this, callbackRouter, decode(30, '\ue0df', 293).intern(), state);
                if (presenter != null) {
                    safedkRestoreFromSave(presenter, state);
                }
            }

            @Override
            public void setEventListener(@Nullable AdContract.AdvertisementPresenter.EventListener listener) {
                // The listener is dispatched before it is installed on the wrapped presenter.
                parentAdapter.dispatchEvent(this, callbackRouter, decode(31, '\u73d6', 323).intern(), listener);
                if (presenter != null) {
                    safedkSetEventListener(presenter, listener);
                }
            }

            @Override
            public void onProgressUpdate(int progress, float duration) {
                // The float duration is widened to double for Double.valueOf, so observers receive
                // a Double while the presenter still gets the float.
                parentAdapter.dispatchEvent(this, callbackRouter, decode(31, '\0', 0).intern(),
                        Integer.valueOf(progress), Double.valueOf(duration));
                if (presenter != null) {
                    safedkOnProgressUpdate(presenter, progress, duration);
                }
            }

            @Override
            public void onPrivacy() {
                parentAdapter.dispatchEvent(this, callbackRouter, decode(24, '\0', 131).intern());
                if (presenter != null) {
                    safedkOnPrivacy(presenter);
                }
            }

            @Override
            public void onVideoStart(int videoLength, float duration) {
                // The same boxing applies here: the length becomes an Integer and the float
                // duration a Double.
                parentAdapter.dispatchEvent(this, callbackRouter, decode(27, '\0', 31).intern(),
                        Integer.valueOf(videoLength), Double.valueOf(duration));
                if (presenter != null) {
                    safedkOnVideoStart(presenter, videoLength, duration);
                }
            }

            @Override
            public void onDownload() {
                parentAdapter.dispatchEvent(this, callbackRouter, decode(25, '\u1852', 79).intern());
                if (presenter != null) {
                    safedkOnDownload(presenter);
                }
            }

            @Override
            public void onMute(boolean muted) {
                // The mute flag is dispatched as a Boolean, then forwarded.
                parentAdapter.dispatchEvent(this, callbackRouter, decode(21, '\u9e22', 58).intern(), Boolean.valueOf(muted));
                if (presenter != null) {
                    safedkOnMute(presenter, muted);
                }
            }

            @Override
            public boolean handleExit(@Nullable String buttonId) {
                // The button id may be null. The boolean result comes from the presenter, or is
                // false when no presenter is wrapped.
                parentAdapter.dispatchEvent(this, callbackRouter, decode(25, '\0', 197).intern(), buttonId);
                if (presenter != null) {
                    return safedkHandleExit(presenter, buttonId);
                }
                return false;
            }

            @Override
            public final Object getListener() {
                // Returns the wrapped presenter, which may be null.
                return presenter;
            }

            // Decodes an obfuscated string constant from the character table.
            private static String decode(int length, char mask, int offset) {
                // Same XOR of table entry, index times key, and mask as the other table decodes,
                // read from this wrapper's own table.
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (charTable[offset + i] ^ i * cipherKey ^ mask);
                }
                return new String(chars);
            }

            /**
             * The view reaching here has already been cast to LocalView by attach. It is forwarded
             * only when the "com.vungle" key is enabled, and the call is timed.
             */
            public static void safedkAttach(LocalAdContract.LocalPresenter presenter,
                    AdContract.AdView view, OptionsState state) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->attach(Lcom/vungle/warren/ui/contract/AdContract$AdView;Lcom/vungle/warren/ui/state/OptionsState;)V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->attach(Lcom/vungle/warren/ui/contract/AdContract$AdView;Lcom/vungle/warren/ui/state/OptionsState;)V");
                presenter.attach(view, state);
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->attach(Lcom/vungle/warren/ui/contract/AdContract$AdView;Lcom/vungle/warren/ui/state/OptionsState;)V");
            }

            /**
             * Each helper below follows one pattern: log, return when the key is disabled,
             * otherwise time the single forwarded call.
             */
            public static void safedkDetach(LocalAdContract.LocalPresenter presenter, boolean isFinishing) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->detach(Z)V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->detach(Z)V");
                presenter.detach(isFinishing);
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->detach(Z)V");
            }

            public static void safedkGenerateSaveState(LocalAdContract.LocalPresenter presenter, OptionsState state) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->generateSaveState(Lcom/vungle/warren/ui/state/OptionsState;)V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->generateSaveState(Lcom/vungle/warren/ui/state/OptionsState;)V");
                presenter.generateSaveState(state);
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->generateSaveState(Lcom/vungle/warren/ui/state/OptionsState;)V");
            }

            /**
             * Returns false when the key is disabled. Otherwise it returns the presenter's own
             * answer.
             */
            public static boolean safedkHandleExit(LocalAdContract.LocalPresenter presenter, String buttonId) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->handleExit(Ljava/lang/String;)Z");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return false;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->handleExit(Ljava/lang/String;)Z");
                boolean handleExit = presenter.handleExit(buttonId);
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->handleExit(Ljava/lang/String;)Z");
                return handleExit;
            }

            public static void safedkOnDownload(LocalAdContract.LocalPresenter presenter) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onDownload()V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onDownload()V");
                presenter.onDownload();
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onDownload()V");
            }

            /**
             * Returns false when the key is disabled. This matches the wrapper's result when no
             * presenter is present.
             */
            public static boolean safedkOnMediaError(LocalAdContract.LocalPresenter presenter, String error) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onMediaError(Ljava/lang/String;)Z");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return false;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onMediaError(Ljava/lang/String;)Z");
                boolean onMediaError = presenter.onMediaError(error);
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onMediaError(Ljava/lang/String;)Z");
                return onMediaError;
            }

            public static void safedkOnMraidAction(LocalAdContract.LocalPresenter presenter, String action) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onMraidAction(Ljava/lang/String;)V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onMraidAction(Ljava/lang/String;)V");
                presenter.onMraidAction(action);
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onMraidAction(Ljava/lang/String;)V");
            }

            public static void safedkOnMute(LocalAdContract.LocalPresenter presenter, boolean muted) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onMute(Z)V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onMute(Z)V");
                presenter.onMute(muted);
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onMute(Z)V");
            }

            public static void safedkOnPrivacy(LocalAdContract.LocalPresenter presenter) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onPrivacy()V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onPrivacy()V");
                presenter.onPrivacy();
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onPrivacy()V");
            }

            /**
             * Forwards the original float duration unchanged. Only the dispatched copy was widened
             * to double.
             */
            public static void safedkOnProgressUpdate(LocalAdContract.LocalPresenter presenter, int progress,
                    float duration) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onProgressUpdate(IF)V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onProgressUpdate(IF)V");
                presenter.onProgressUpdate(progress, duration);
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onProgressUpdate(IF)V");
            }

            public static void safedkOnVideoStart(LocalAdContract.LocalPresenter presenter, int videoLength,
                    float duration) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onVideoStart(IF)V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onVideoStart(IF)V");
                presenter.onVideoStart(videoLength, duration);
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onVideoStart(IF)V");
            }

            public static void safedkOnViewConfigurationChanged(LocalAdContract.LocalPresenter presenter) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onViewConfigurationChanged()V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onViewConfigurationChanged()V");
                presenter.onViewConfigurationChanged();
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->onViewConfigurationChanged()V");
            }

            public static void safedkRestoreFromSave(LocalAdContract.LocalPresenter presenter, OptionsState state) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->restoreFromSave(Lcom/vungle/warren/ui/state/OptionsState;)V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->restoreFromSave(Lcom/vungle/warren/ui/state/OptionsState;)V");
                presenter.restoreFromSave(state);
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->restoreFromSave(Lcom/vungle/warren/ui/state/OptionsState;)V");
            }

            /**
             * Installs the listener on the wrapped presenter only when the key is enabled.
             */
            public static void safedkSetEventListener(LocalAdContract.LocalPresenter presenter,
                    AdContract.AdvertisementPresenter.EventListener listener) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->setEventListener(Lcom/vungle/warren/ui/contract/AdContract$AdvertisementPresenter$EventListener;)V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->setEventListener(Lcom/vungle/warren/ui/contract/AdContract$AdvertisementPresenter$EventListener;)V");
                presenter.setEventListener(listener);
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->setEventListener(Lcom/vungle/warren/ui/contract/AdContract$AdvertisementPresenter$EventListener;)V");
            }

            public static void safedkStart(LocalAdContract.LocalPresenter presenter) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->start()V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->start()V");
                presenter.start();
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->start()V");
            }

            /**
             * Both flags are forwarded in the order they were received.
             */
            public static void safedkStop(LocalAdContract.LocalPresenter presenter, boolean isChangingConfigurations,
                    boolean isFinishing) {
                Logger.d("Vungle|SafeDK: Call> Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->stop(ZZ)V");
                if (!DexBridge.isSDKEnabled("com.vungle")) {
                    return;
                }
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.vungle",
                        "Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->stop(ZZ)V");
                presenter.stop(isChangingConfigurations, isFinishing);
                instance.stopMeasure("Lcom/vungle/warren/ui/contract/LocalAdContract$LocalPresenter;->stop(ZZ)V");
            }

            /**
             * Runs only from the gated static block, setting this wrapper's table and key.
             */
            static void initStatics() {
                charTable = new char[]{};
                cipherKey = -7296355539985542031L;
            }
        }

        // Maps an encoded class name to the class it stands for.
        @Override
        final Class findClassByName(String className) {
            Class clazz = null;

            // Names are table slices from 0 to 150; for example, 0 plus 10 gives 10, and 134 plus
            // 16 gives 150. The hash code filters and equals confirms.
            switch (className.hashCode()) {
                case -1740904301:
                    if (className.equals(decode(11, '\0', 35).intern())) {
                        clazz = LocalAdView.class;
                    }
                    break;
                case -747599243:
                    if (className.equals(decode(10, '\0', 10).intern())) {
                        clazz = AdContract.class;
                    }
                    break;
                case -350701718:
                    if (className.equals(decode(10, '\0', 0).intern())) {
                        clazz = Repository.class;
                    }
                    break;
                case 746354589:
                    if (className.equals(decode(14, '\0', 55).intern())) {
                        clazz = LocalAdContract.LocalPresenter.class;
                    }
                    break;
                case 798818448:
                    if (className.equals(decode(9, '\uabe9', 46).intern())) {
                        clazz = LocalAdContract.LocalView.class;
                    }
                    break;
                case 1461477995:
                    if (className.equals(decode(32, '$', 102).intern())) {
                        clazz = AdvertisementPresentationFactory.class;
                    }
                    break;
                case 1525328267:
                    if (className.equals(decode(16, '\0', 134).intern())) {
                        clazz = LocalPresenterAdapter.class;
                    }
                    break;
                case 1731532800:
                    if (className.equals(decode(15, '\ub483', 20).intern())) {
                        clazz = LocalAdContract.class;
                    }
                    break;
                case 1861686093:
                    if (className.equals(decode(33, '\uf59e', 69).intern())) {
                        clazz = AdContract.AdvertisementPresenter.class;
                    }
                    break;
                default:
                    break;
            }
            // Names not matched here fall back to the shared warren lookup, so this adapter
            // resolves both sets of names.
            if (clazz == null) {
                clazz = super.findClassByName(className);
            }

            return clazz;
        }
    }
}
