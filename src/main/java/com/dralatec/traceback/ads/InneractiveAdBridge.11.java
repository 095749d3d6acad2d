package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;

public abstract class InneractiveAdBridge extends BaseBridge {

    public static final class ClassResolver extends InneractiveAdBridge {
        private static int register;
        private static int value = 1;
        private static char[] keys;
        private static long seed;

        // ---------- Listeners ----------

        // Reports interstitial ad events and then passes them on to the wrapped listener.
        class InterstitialForwarder implements InneractiveInterstitialView.InneractiveInterstitialAdListener, ListenerHolder {
            private static int branchState = 1;
            private static int branchCounter;
            private static long decodeKey = 9005786662036284909L;
            private ClassResolver owner = ClassResolver.this;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
            private EventContext event;

            @Override
            public final Object getDelegate() {
                int n = branchState;
                branchCounter = (n + 121) % 128;
                boolean parity = (n + 121) % 2 != 0;
                Object d = parity ? this.delegate : this.delegate;
                if (parity) ((InterstitialForwarder) null).superHashCode();
                int m = branchState;
                branchCounter = (m + 35) % 128;
                parity = (m + 35) % 2 != 0;
                if (parity) ((InterstitialForwarder) null).superHashCode();
                return d;
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView adView) {
                int n = branchCounter;
                branchState = (n + 49) % 128;
                boolean parity = (n + 49) % 2 == 0;

                ClassResolver owner = this.owner;
                EventContext ctx = this.event;
                String name = decode("").intern();

                if (parity) {
                    Object[] a = new Object[0];
                    a[0] = adView;
                    owner.dispatch(this, ctx, name, a);
                    if (this.delegate != null) {
                        this.delegate.inneractiveAdWillOpenExternalApp(adView);
                    }
                } else {
                    owner.dispatch(this, ctx, name, adView);
                    if (this.delegate != null) {
                        this.delegate.inneractiveAdWillOpenExternalApp(adView);
                    }
                }

                int m = branchCounter;
                branchState = (m + 33) % 128;
                int parity2 = (m + 33) % 2;
            }

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView adView) {
                this.owner.dispatch(this, this.event,
                        decode("").intern(), adView);
                if (this.delegate != null) {
                    int n = branchCounter;
                    branchState = (n + 1) % 128;
                    if ((n + 1) % 2 == 0) {
                        this.delegate.inneractiveInternalBrowserDismissed(adView);
                        Object[] z = null;
                        int x = z.length;
                    } else {
                        this.delegate.inneractiveInternalBrowserDismissed(adView);
                    }
                    int m = branchCounter;
                    branchState = (m + 31) % 128;
                    int parity2 = (m + 31) % 2;
                }
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView interstitial) {
                int n = branchCounter;
                branchState = (n + 11) % 128;
                boolean parity = (n + 11) % 2 != 0;

                ClassResolver owner = this.owner;
                EventContext ctx = this.event;
                String name = decode("").intern();

                if (parity) {
                    owner.dispatch(this, ctx, name, interstitial);
                    if (this.delegate != null) {
                        this.delegate.inneractiveInterstitialVideoCompleted(interstitial);
                    }
                } else {
                    Object[] a = new Object[1];
                    a[1] = interstitial;
                    owner.dispatch(this, ctx, name, a);
                    if (this.delegate != null) {
                        this.delegate.inneractiveInterstitialVideoCompleted(interstitial);
                    }
                }

                int m = branchState;
                branchCounter = (m + 97) % 128;
                if ((m + 97) % 2 != 0) {
                    Object[] z = null;
                    int x = z.length;
                }
            }

            // Decodes an obfuscated string constant; the first four chars are the key.
            private static String decode(String s) {
                Object source = s;
                int n = branchCounter;
                branchState = (n + 57) % 128;
                if ((n + 57) % 2 == 0) {
                    int z = 7 / 0;
                    if (s != null) {
                        source = s.toCharArray();
                    }
                } else if (s != null) {
                    source = s.toCharArray();
                }

                char[] chars = CharScrambler.scramble(decodeKey, (char[]) source);
                int m = branchCounter;
                branchState = (m + 113) % 128;
                int parity = (m + 113) % 2;

                int j = 4;
                while (j < chars.length) {
                    chars[j] = (char) (int) (chars[j] ^ chars[j % 4] ^ (j - 4) * decodeKey);
                    j++;
                    int k = branchCounter;
                    branchState = (k + 7) % 128;
                    int parity2 = (k + 7) % 2;
                }
                return new String(chars, 4, chars.length - 4);
            }

            static void safedkStaticInit() {}

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
