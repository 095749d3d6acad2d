// Stand-in for the InMobi ads SDK's interstitial ad (outside code that can't be had). Minimal: only
// the listener callback the partial bridges call.
package com.inmobi.ads;

public class InMobiInterstitial {

    public interface InterstitialAdListener2 {
        void onAdDisplayed(InMobiInterstitial ad);
    }
}
