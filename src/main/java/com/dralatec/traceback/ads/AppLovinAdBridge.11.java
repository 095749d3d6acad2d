package com.dralatec.traceback.ads;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public final class AppLovinAdBridge extends BaseBridge {

    private static int state = 1;
    private static char[] encodedChars;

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
