/*
 * Connects an event layer built on BaseBridge to the Amazon Mobile Ads SDK. resolveClass maps a
 * class name to an SDK class or to one of this file's wrappers, and getHandlers returns named
 * actions that read SDK values or build wrappers. AdListenerWrapper and ActivityAdapterWrapper
 * pass each callback to fire with their EventContext, then forward it to the wrapped object. Every
 * call into the SDK goes through a static helper that logs the call, checks DexBridge.isSDKEnabled
 * and times the call with StartTimeStats. Action names, event names and class names are rebuilt at
 * runtime by each class's decode from a char table and a key that initStaticFields sets when the
 * class loads.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.SoomlaBridge;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The class is final, and its two wrapper classes are inner (non-static) classes, so each wrapper
 * instance is tied to the AmazonAdsBridge that created it.
 */
public final class AmazonAdsBridge extends BaseBridge {

    /**
     * Multiplied by the char index inside decode, so each position in a rebuilt string is XORed
     * with a different value.
     */
    private static long cipherKey;
    /**
     * Holds every encoded string of this class packed end to end; each decode call reads its own
     * slice, given by offset and length.
     */
    private static char[] encodedChars;

    static {
        // The log line is written on every class load; the table and key are assigned only when
        // isSDKEnabled accepts the package name, and that assignment is timed between startMeasure
        // and stopMeasure.
        Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bn;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.dralatec")) {
            StartTimeStats.getInstance().startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bn;-><clinit>()V");
            initStaticFields();
            StartTimeStats.getInstance().stopMeasure("Lcom/dralatec/traceback/i/bn;-><clinit>()V");
        }
    }

    /**
     * Passes prefix and agent to BaseBridge unchanged; this class adds no state of its own per
     * instance.
     */
    public AmazonAdsBridge(String prefix, IAgent agent) {
        super(prefix, agent);
    }

    @Override
    public final String getShortVersion() {
        // Gets the full SDK version string through getAdRegistrationVersion, so it depends on the
        // isSDKEnabled check made there.
        String fullVersion = getVersion2();
        // The pattern is compiled again on every call and is not cached; its text comes from the
        // first 13 chars of the table.
        final Pattern p = Pattern.compile(
decode(13, '\u7820', 0).intern()
        );
        final Matcher m = p.matcher(fullVersion);
        // matches() needs the whole version string to fit the pattern, and the result is then
        // capture group 1, so the pattern must define at least one group.
        if (m.matches()) {
            return m.group(1);
        } else {
            // Fallback path: split treats the decoded 1-char string (table index 13, just after
            // the pattern's 13 chars) as a regex and returns the last piece; a version string with
            // no delimiter gives a one-element array, so the whole string comes back.
            String[] versionParts = fullVersion.split(
decode(1, '\u2b29', 13).intern()
            );
            return versionParts[versionParts.length - 1];
        }
    }

    @Override
    public final String getVersion2() {
        // Delegates to the static helper so that getShortVersion and any BaseBridge caller see the
        // same value.
        return getAdRegistrationVersion();
    }

    @Override
    final Class resolveClass(String canonicalClassName) {
        // The switch on hashCode narrows the candidates, then each case runs equals against the
        // rebuilt name, because two different strings can share a hash code; a hash hit with a
        // different name returns null instead of falling through.
        switch (canonicalClassName.hashCode()) {
            // Each case compares against its own slice of the table, for example 14 chars at
            // offset 132 here; the slices used across this method and getHandlers sit back to back
            // from offset 0 to offset 455.
            case 1036908700:
                if (canonicalClassName.equals(
        decode(14, '\0', 132).intern())) {
                    return AdRegistration.class;
                } else {
                    return null;
                }
            case 320151695:
                if (canonicalClassName.equals(
        decode(14, '\0', 96).intern())) {
                    return InterstitialAd.class;
                } else {
                    return null;
                }
            case 1165508119:
                if (canonicalClassName.equals(
        decode(10, '\0', 164).intern())) {
                    return AdListener.class;
                } else {
                    return null;
                }
            case 2115:
                if (canonicalClassName.equals(
        decode(2, '\0', 94).intern())) {
                    return Ad.class;
                } else {
                    return null;
                }
            // This case and the next one compare different rebuilt names (30 chars at 64 and 8
            // chars at 56), yet both resolve to AdLayout.
            case -2007616762:
                if (canonicalClassName.equals(
        decode(30, '\0', 64).intern())) {
                    return AdLayout.class;
                } else {
                    return null;
                }
            case -1856278195:
                if (canonicalClassName.equals(
        decode(8, '\ud386', 56).intern())) {
                    return AdLayout.class;
                } else {
                    return null;
                }
            case 297297259:
                if (canonicalClassName.equals(
        decode(22, '\0', 110).intern())) {
                    return ModelessInterstitialAd.class;
                } else {
                    return null;
                }
            case 930237053:
                if (canonicalClassName.equals(
        decode(17, '\0', 174).intern())) {
                    return AdActivity.AdActivityAdapter.class;
                } else {
                    return null;
                }
            // This case and the one at hash -1244093461 also map two different names to the same
            // AdActivity class.
            case -1836618638:
                if (canonicalClassName.equals(
        decode(10, '\ua89d', 14).intern())) {
                    return AdActivity.class;
                } else {
                    return null;
                }
            case 1955869213:
                if (canonicalClassName.equals(
        decode(6, '\udf9b', 158).intern())) {
                    return AdProperties.AdType.class;
                } else {
                    return null;
                }
            // Two cases return this file's own wrapper classes rather than SDK classes, so callers
            // can resolve the types that getHandlers creates.
            case 1626778063:
                if (canonicalClassName.equals(
        decode(19, '\ueaf7', 203).intern())) {
                    return ActivityAdapterWrapper.class;
                } else {
                    return null;
                }
            case -1244093461:
                if (canonicalClassName.equals(
        decode(32, '\0', 24).intern())) {
                    return AdActivity.class;
                } else {
                    return null;
                }
            case 783849221:
                if (canonicalClassName.equals(
        decode(12, '\0', 191).intern())) {
                    return AdListenerWrapper.class;
                } else {
                    return null;
                }
            case 1561344470:
                if (canonicalClassName.equals(
        decode(12, '\0', 146).intern())) {
                    return AdProperties.class;
                } else {
                    return null;
                }
            // Any name whose hash code has no case gets null, the same result as a hash hit whose
            // name does not match.
            default:
                return null;
        }
    }

    @Override
    final Map<String, BaseBridge.ActionHandler> getHandlers() {
        // A new map is built on every call, so each caller gets its own handlers, and changing one
        // map does not affect the others.
        final Map<String, ActionHandler> map = new HashMap<String, ActionHandler>();
        // Inside the anonymous handlers, this means the handler, so the outer instance is kept in
        // bridge to create the inner wrapper classes with bridge.new.
        final AmazonAdsBridge bridge = this;

        // Ignores params and context and returns the version string from the static helper below.
        map.put(decode(15, '\u6e3f', 222).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                return getDralatecBridgeShortVersion();
            }
        });

        map.put(decode(13, '\u6965', 237).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                // Expects a String in params.get(0); a non-String throws ClassCastException, and
                // an empty list throws IndexOutOfBoundsException before any compare runs.
                String type = (String) params.get(0);
                // Each branch compares the argument to a different table slice (30 at 306, 25 at
                // 336, 25 at 361, 30 at 386, 39 at 416) and returns the matching AdType constant
                // from its static getter.
                if (type.equals(decode(30, '\0', 306).intern())) {
                    return getImageBannerType();
                } else if (type.equals(decode(25, '\u5e19', 336).intern()
                )) {
                    return getMraid1Type();
                } else if (type.equals(decode(25, '\0', 361).intern())) {
                    return getMraid2Type();
                } else if (type.equals(decode(30, '\u51ca', 386).intern()
                )) {
                    return getInterstitialType();
                } else if (type.equals(decode(39, '\0', 416).intern())) {
                    return getModelessInterstitialType();
                } else {
                    // A type name matching none of the five slices yields null, not an exception.
                    return null;
                }
            }
        });

        map.put(decode(13, '\0', 250).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                // The first param must be an Ad and the second an AdListener; the listener is
                // often one built by the next handler, so SDK callbacks flow through a wrapper.
                setAdListener((Ad) params.get(0), (AdListener) params.get(1));
                return null;
            }
        });

        map.put(decode(18, '\0', 263).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                AdListener listener = (AdListener) params.get(0);
                // The wrapper keeps this call's EventContext, so the events it fires later carry
                // the context in force when it was made, not the context of the callback.
                return bridge.new AdListenerWrapper(listener, context);
            }
        });

        map.put(decode(25, '\0', 281).intern(), new ActionHandler() {
            @Override
            public final Object handle(List<Object> params, EventContext context) {
                // Same pattern for activity adapters: the SDK adapter in params.get(0) and the
                // current context are stored in a new ActivityAdapterWrapper.
                AdActivity.AdActivityAdapter adapter = (AdActivity.AdActivityAdapter) params.get(0);
                return bridge.new ActivityAdapterWrapper(adapter, context);
            }
        });

        return map;
    }

    // Rebuilds an obfuscated string from the encoded character table.
    private static String decode(int length, char key, int offset) {
        // The output has exactly length chars and reads table indices offset through offset +
        // length - 1, so that range must lie inside encodedChars.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Multiplication binds tighter than XOR, so each char is table[offset+i] ^
            // (i*cipherKey) ^ key, worked out as a long and cut to its low 16 bits by the char
            // cast; at i = 0 the product is 0, so the first char is just table[offset] ^ key.
            chars[i] = (char) (encodedChars[offset + i] ^ i * cipherKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Called only from the static initializer, so the table and key are fixed once for each class
     * load.
     */
    static void initStaticFields() {
        encodedChars = new char[]{};
        cipherKey = 1282376356032625148L;
    }

    /**
     * Wraps an AdActivity.AdActivityAdapter so that each lifecycle call is first reported through
     * fire and then passed to the real adapter; it has its own table, key and decode, separate
     * from the outer class's.
     */
    class ActivityAdapterWrapper implements AdActivity.AdActivityAdapter, ListenerHolder {

        private static long cipherKey;
        private static char[] encodedChars;

        static {
            // Same gated setup as the outer class: the nested table and key are assigned only when
            // isSDKEnabled accepts the package name.
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bn$e;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats.getInstance().startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bn$e;-><clinit>()V");
                initStaticFields();
                StartTimeStats.getInstance().stopMeasure("Lcom/dralatec/traceback/i/bn$e;-><clinit>()V");
            }
        }

        /**
         * May be null; each lifecycle method then still fires its event but forwards nothing.
         */
        private AdActivity.AdActivityAdapter adapter;
        private EventContext context;

        /**
         * Returns the wrapped adapter, not this wrapper, so ListenerHolder callers get back the
         * object the SDK first supplied.
         */
        @Override
        public final Object getListener() {
            return adapter;
        }

        ActivityAdapterWrapper(AdActivity.AdActivityAdapter adapter, EventContext context) {
            this.adapter = adapter;
            this.context = context;
        }

        @Override
        public void setActivity(Activity activity) {
            // fire runs before the adapter, so anything hooked to the event sees the call before
            // the SDK acts on it; the event name is 29 chars at offset 0 of this class's own
            // table.
            fire(this, context, 
decode(29, '\0', 0).intern(), activity);
            if (adapter != null) {
                adapterSetActivity(adapter, activity);
            }
        }

        @Override
        public void preOnCreate() {
            // Event names in this class are packed in order: 0+29 gives 29, 29+29 gives 58, 58+26
            // gives 84, and so on up to 264+31 = 295.
            fire(this, context, 
decode(29, '\udaf7', 29).intern());
            if (adapter != null) {
                adapterPreOnCreate(adapter);
            }
        }

        @Override
        public void onCreate() {
            fire(this, context, 
decode(26, '\u0e60', 58).intern());
            if (adapter != null) {
                adapterOnCreate(adapter);
            }
        }

        @Override
        public void onPause() {
            fire(this, context, 
decode(25, '\0', 84).intern());
            if (adapter != null) {
                adapterOnPause(adapter);
            }
        }

        @Override
        public void onResume() {
            fire(this, context, 
decode(26, '\0', 109).intern());
            if (adapter != null) {
                adapterOnResume(adapter);
            }
        }

        @Override
        public void onWindowFocusChanged() {
            fire(this, context, 
decode(38, '\0', 135)
                    .intern());
            if (adapter != null) {
                adapterOnWindowFocusChanged(adapter);
            }
        }

        @Override
        public void onStop() {
            fire(this, context, 
decode(24, '\u7ce6', 173).intern());
            if (adapter != null) {
                adapterOnStop(adapter);
            }
        }

        @Override
        public void onDestroy() {
            fire(this, context, 
decode(27, '\0', 197).intern());
            if (adapter != null) {
                adapterOnDestroy(adapter);
            }
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {
            // The Configuration is passed both to fire and to the adapter, so both see the same
            // object.
            fire(this, context, 
decode(40, '\0', 224).intern(), configuration);
            if (adapter != null) {
                adapterOnConfigurationChanged(adapter, configuration);
            }
        }

        @Override
        public boolean onBackPressed() {
            // The returned boolean comes only from the wrapped adapter; fire's outcome does not
            // change it.
            fire(this, context, 
decode(31, '\u1e64', 264).intern());
            if (adapter != null) {
                return adapterOnBackPressed(adapter);
            }
            // With no wrapped adapter the back press is reported as not handled.
            return false;
        }

        // Rebuilds an obfuscated string from this class's encoded character table.
        private static String decode(int length, char key, int offset) {
            // Same arithmetic as the outer decode, but it reads this class's table and key, so the
            // same offset gives different text here.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedChars[offset + i] ^ i * cipherKey ^ key);
            }
            return new String(chars);
        }

        /**
         * Returns the adapter's answer only when the ads package is enabled; otherwise it skips
         * the call and returns false.
         */
        public static boolean adapterOnBackPressed(AdActivity.AdActivityAdapter p0) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onBackPressed()Z");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onBackPressed()Z"); boolean result = p0.onBackPressed();StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onBackPressed()Z"); return result;}
    return false;
    }


        /**
         * Like each void helper below, it logs the call, then, only if the ads package is enabled,
         * forwards the call between startMeasure and stopMeasure, keyed by the same signature
         * string; when disabled the call is skipped and nothing happens.
         */
        public static void adapterOnConfigurationChanged(AdActivity.AdActivityAdapter p0, Configuration p1) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onConfigurationChanged(Landroid/content/res/Configuration;)V");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onConfigurationChanged(Landroid/content/res/Configuration;)V"); p0.onConfigurationChanged(p1);StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onConfigurationChanged(Landroid/content/res/Configuration;)V");}
    
    }


        /**
         * Forwards onCreate under the same log, check and timing pattern.
         */
        public static void adapterOnCreate(AdActivity.AdActivityAdapter p0) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onCreate()V");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onCreate()V"); p0.onCreate();StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onCreate()V");}
    
    }


        /**
         * Forwards onDestroy; with the ads package disabled the adapter never sees the teardown.
         */
        public static void adapterOnDestroy(AdActivity.AdActivityAdapter p0) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onDestroy()V");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onDestroy()V"); p0.onDestroy();StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onDestroy()V");}
    
    }


        /**
         * Forwards onPause under the same log, check and timing pattern.
         */
        public static void adapterOnPause(AdActivity.AdActivityAdapter p0) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onPause()V");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onPause()V"); p0.onPause();StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onPause()V");}
    
    }


        /**
         * Forwards onResume under the same log, check and timing pattern.
         */
        public static void adapterOnResume(AdActivity.AdActivityAdapter p0) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onResume()V");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onResume()V"); p0.onResume();StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onResume()V");}
    
    }


        /**
         * Forwards onStop under the same log, check and timing pattern.
         */
        public static void adapterOnStop(AdActivity.AdActivityAdapter p0) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onStop()V");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onStop()V"); p0.onStop();StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onStop()V");}
    
    }


        /**
         * Forwards onWindowFocusChanged, which takes no arguments in this adapter interface.
         */
        public static void adapterOnWindowFocusChanged(AdActivity.AdActivityAdapter p0) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onWindowFocusChanged()V");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onWindowFocusChanged()V"); p0.onWindowFocusChanged();StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->onWindowFocusChanged()V");}
    
    }


        /**
         * Forwards preOnCreate; ActivityAdapterWrapper reports it through fire before onCreate's
         * helper is reached.
         */
        public static void adapterPreOnCreate(AdActivity.AdActivityAdapter p0) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->preOnCreate()V");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->preOnCreate()V"); p0.preOnCreate();StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->preOnCreate()V");}
    
    }


        /**
         * Hands the Activity to the adapter only when the ads package is enabled.
         */
        public static void adapterSetActivity(AdActivity.AdActivityAdapter p0, Activity p1) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->setActivity(Landroid/app/Activity;)V");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->setActivity(Landroid/app/Activity;)V"); p0.setActivity(p1);StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdActivity$AdActivityAdapter;->setActivity(Landroid/app/Activity;)V");}
    
    }

        /**
         * Sets this class's table and key; it runs only from this class's gated static block.
         */
        static void initStaticFields() {
            encodedChars = new char[]{};
            cipherKey = 2579134250065048627L;
        }

    }

    /**
     * Wraps an SDK AdListener so that each ad event is reported through fire and then given to the
     * real listener; its decode uses CharCipher plus a rolling 4-char key instead of a table.
     */
    class AdListenerWrapper implements AdListener, ListenerHolder {

        /**
         * Set at declaration, so unlike the other two classes this key exists whether or not the
         * SDK check in the static block passes.
         */
        private static long cipherKey = 235841709648467517L;

        static {
            // The static block keeps the same gated, timed shape, even though this class's
            // initStaticFields assigns nothing.
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bn$b;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats.getInstance().startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bn$b;-><clinit>()V");
                initStaticFields();
                StartTimeStats.getInstance().stopMeasure("Lcom/dralatec/traceback/i/bn$b;-><clinit>()V");
            }
        }

        /**
         * May be null; events are then fired but not forwarded.
         */
        private AdListener listener;
        private EventContext context;

        @Override
        public final Object getListener() {
            return listener;
        }

        AdListenerWrapper(AdListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            // Both ad and adProperties go to fire before the wrapped listener runs, so observers
            // see the load first.
            fire(this, context, 
decode("").intern(), ad,
                                    adProperties);
            if (listener != null) {
                listenerOnAdLoaded(listener, ad, adProperties);
            }
        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError adError) {
            // Failure events carry the AdError unchanged to fire and then to the listener.
            fire(this, context, 
decode("").intern(), ad,
                                    adError);
            if (listener != null) {
                listenerOnAdFailedToLoad(listener, ad, adError);
            }
        }

        @Override
        public void onAdExpanded(Ad ad) {
            fire(this, context, 
decode("").intern(), ad);
            if (listener != null) {
                listenerOnAdExpanded(listener, ad);
            }
        }

        @Override
        public void onAdCollapsed(Ad ad) {
            fire(this, context, 
decode("").intern(), ad);
            if (listener != null) {
                listenerOnAdCollapsed(listener, ad);
            }
        }

        @Override
        public void onAdDismissed(Ad ad) {
            fire(this, context, 
decode("").intern(), ad);
            if (listener != null) {
                listenerOnAdDismissed(listener, ad);
            }
        }

        // Rebuilds an obfuscated string; the first four decoded chars act as a rolling key.
        private static String decode(String encoded) {
            // A null input becomes a null array that is passed as is to CharCipher.transform.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] decoded = CharCipher.transform(cipherKey, chars);
            // Chars 0 to 3 are never changed by this loop, so they serve as a fixed repeating key:
            // index 4 is XORed with chars[0] and 0*cipherKey = 0, index 5 with chars[1] and
            // cipherKey, index 8 again with chars[0] and 4*cipherKey.
            for (int i = 4; i < decoded.length; i++) {
                decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
            }
            // Drops the four key chars, so the transformed input must hold at least four chars or
            // the String constructor throws.
            return new String(decoded, 4, decoded.length - 4);
        }

        /**
         * Like the other listener helpers, it logs, checks isSDKEnabled, and only then forwards
         * the callback between timing calls; when disabled the listener is never told.
         */
        public static void listenerOnAdCollapsed(AdListener p0, Ad p1) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdListener;->onAdCollapsed(Lcom/amazon/device/ads/Ad;)V");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdListener;->onAdCollapsed(Lcom/amazon/device/ads/Ad;)V"); p0.onAdCollapsed(p1);StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdListener;->onAdCollapsed(Lcom/amazon/device/ads/Ad;)V");}
    
    }


        /**
         * Forwards onAdDismissed under the same log, check and timing pattern.
         */
        public static void listenerOnAdDismissed(AdListener p0, Ad p1) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdListener;->onAdDismissed(Lcom/amazon/device/ads/Ad;)V");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdListener;->onAdDismissed(Lcom/amazon/device/ads/Ad;)V"); p0.onAdDismissed(p1);StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdListener;->onAdDismissed(Lcom/amazon/device/ads/Ad;)V");}
    
    }


        /**
         * Forwards onAdExpanded under the same log, check and timing pattern.
         */
        public static void listenerOnAdExpanded(AdListener p0, Ad p1) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdListener;->onAdExpanded(Lcom/amazon/device/ads/Ad;)V");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdListener;->onAdExpanded(Lcom/amazon/device/ads/Ad;)V"); p0.onAdExpanded(p1);StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdListener;->onAdExpanded(Lcom/amazon/device/ads/Ad;)V");}
    
    }


        /**
         * Passes both the Ad and the AdError on unchanged.
         */
        public static void listenerOnAdFailedToLoad(AdListener p0, Ad p1, AdError p2) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdListener;->onAdFailedToLoad(Lcom/amazon/device/ads/Ad;Lcom/amazon/device/ads/AdError;)V");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdListener;->onAdFailedToLoad(Lcom/amazon/device/ads/Ad;Lcom/amazon/device/ads/AdError;)V"); p0.onAdFailedToLoad(p1, p2);StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdListener;->onAdFailedToLoad(Lcom/amazon/device/ads/Ad;Lcom/amazon/device/ads/AdError;)V");}
    
    }


        /**
         * Passes both the Ad and its AdProperties on unchanged.
         */
        public static void listenerOnAdLoaded(AdListener p0, Ad p1, AdProperties p2) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdListener;->onAdLoaded(Lcom/amazon/device/ads/Ad;Lcom/amazon/device/ads/AdProperties;)V");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdListener;->onAdLoaded(Lcom/amazon/device/ads/Ad;Lcom/amazon/device/ads/AdProperties;)V"); p0.onAdLoaded(p1, p2);StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdListener;->onAdLoaded(Lcom/amazon/device/ads/Ad;Lcom/amazon/device/ads/AdProperties;)V");}
    
    }

        /**
         * Nothing to set here, since cipherKey is assigned at its declaration.
         */
        static void initStaticFields() {
        }

    }

    /**
     * Source of getVersion2 and so of getShortVersion; the version is read only when the ads
     * package is enabled.
     */
    public static String getAdRegistrationVersion() {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/AdRegistration;->getVersion()Ljava/lang/String;");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdRegistration;->getVersion()Ljava/lang/String;"); String getVersionResult =   AdRegistration.getVersion();StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdRegistration;->getVersion()Ljava/lang/String;"); return getVersionResult;}
    // When disabled, the result is whatever generateEmptyObject gives for the String type
    // descriptor, and getShortVersion then parses that value.
    return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
    }


    /**
     * Attaches the listener, often an AdListenerWrapper, to the ad; when the ads package is
     * disabled the ad keeps its previous listener.
     */
    public static void setAdListener(Ad p0, AdListener p1) {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/Ad;->setListener(Lcom/amazon/device/ads/AdListener;)V");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/Ad;->setListener(Lcom/amazon/device/ads/AdListener;)V"); p0.setListener(p1);StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/Ad;->setListener(Lcom/amazon/device/ads/AdListener;)V");}
    
    }


    /**
     * Backs the first handler in getHandlers; it returns the String from the static ｋ() call when
     * enabled, and the generateEmptyObject fallback otherwise.
     */
    public static String getDralatecBridgeShortVersion() {
    Logger.d("AmazonAds|SafeDK: Call> Lcom/amazon/device/ads/SoomlaBridge;->ｋ()Ljava/lang/String;");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/SoomlaBridge;->ｋ()Ljava/lang/String;"); String result =   SoomlaBridge.ｋ();StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/SoomlaBridge;->ｋ()Ljava/lang/String;"); return result;}
    return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
    }


    /**
     * Each AdType getter reads one enum constant inside the same log, check and timing pattern and
     * falls back to generateEmptyObject for the AdType descriptor, so the type handler can return
     * that fallback instead of a real constant.
     */
    public static AdProperties.AdType getImageBannerType() {
    Logger.d("AmazonAds|SafeDK: SField> Lcom/amazon/device/ads/AdProperties$AdType;->IMAGE_BANNER:Lcom/amazon/device/ads/AdProperties$AdType;");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdProperties$AdType;->IMAGE_BANNER:Lcom/amazon/device/ads/AdProperties$AdType;"); AdProperties.AdType type =  AdProperties.AdType.IMAGE_BANNER;StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdProperties$AdType;->IMAGE_BANNER:Lcom/amazon/device/ads/AdProperties$AdType;"); return type;}
    return  (AdProperties.AdType) DexBridge.generateEmptyObject("Lcom/amazon/device/ads/AdProperties$AdType;");
    }


    /**
     * Same pattern for the INTERSTITIAL constant.
     */
    public static AdProperties.AdType getInterstitialType() {
    Logger.d("AmazonAds|SafeDK: SField> Lcom/amazon/device/ads/AdProperties$AdType;->INTERSTITIAL:Lcom/amazon/device/ads/AdProperties$AdType;");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdProperties$AdType;->INTERSTITIAL:Lcom/amazon/device/ads/AdProperties$AdType;"); AdProperties.AdType type =  AdProperties.AdType.INTERSTITIAL;StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdProperties$AdType;->INTERSTITIAL:Lcom/amazon/device/ads/AdProperties$AdType;"); return type;}
    return  (AdProperties.AdType) DexBridge.generateEmptyObject("Lcom/amazon/device/ads/AdProperties$AdType;");
    }


    /**
     * Same pattern for the MODELESS_INTERSTITIAL constant, the target of the longest type name (39
     * chars) in the type handler.
     */
    public static AdProperties.AdType getModelessInterstitialType() {
    Logger.d("AmazonAds|SafeDK: SField> Lcom/amazon/device/ads/AdProperties$AdType;->MODELESS_INTERSTITIAL:Lcom/amazon/device/ads/AdProperties$AdType;");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdProperties$AdType;->MODELESS_INTERSTITIAL:Lcom/amazon/device/ads/AdProperties$AdType;"); AdProperties.AdType type =  AdProperties.AdType.MODELESS_INTERSTITIAL;StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdProperties$AdType;->MODELESS_INTERSTITIAL:Lcom/amazon/device/ads/AdProperties$AdType;"); return type;}
    return  (AdProperties.AdType) DexBridge.generateEmptyObject("Lcom/amazon/device/ads/AdProperties$AdType;");
    }


    /**
     * Same pattern for the MRAID_1 constant.
     */
    public static AdProperties.AdType getMraid1Type() {
    Logger.d("AmazonAds|SafeDK: SField> Lcom/amazon/device/ads/AdProperties$AdType;->MRAID_1:Lcom/amazon/device/ads/AdProperties$AdType;");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdProperties$AdType;->MRAID_1:Lcom/amazon/device/ads/AdProperties$AdType;"); AdProperties.AdType type =  AdProperties.AdType.MRAID_1;StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdProperties$AdType;->MRAID_1:Lcom/amazon/device/ads/AdProperties$AdType;"); return type;}
    return  (AdProperties.AdType) DexBridge.generateEmptyObject("Lcom/amazon/device/ads/AdProperties$AdType;");
    }


    /**
     * Same pattern for the MRAID_2 constant.
     */
    public static AdProperties.AdType getMraid2Type() {
    Logger.d("AmazonAds|SafeDK: SField> Lcom/amazon/device/ads/AdProperties$AdType;->MRAID_2:Lcom/amazon/device/ads/AdProperties$AdType;");
    if(DexBridge.isSDKEnabled("com.amazon.device.ads")){ StartTimeStats.getInstance().startMeasure("com.amazon.device.ads", "Lcom/amazon/device/ads/AdProperties$AdType;->MRAID_2:Lcom/amazon/device/ads/AdProperties$AdType;"); AdProperties.AdType type =  AdProperties.AdType.MRAID_2;StartTimeStats.getInstance().stopMeasure("Lcom/amazon/device/ads/AdProperties$AdType;->MRAID_2:Lcom/amazon/device/ads/AdProperties$AdType;"); return type;}
    return  (AdProperties.AdType) DexBridge.generateEmptyObject("Lcom/amazon/device/ads/AdProperties$AdType;");
    }

}
