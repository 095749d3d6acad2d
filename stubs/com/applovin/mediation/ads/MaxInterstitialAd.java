// Stand-in for the AppLovin SDK's MaxInterstitialAd (outside code that no registry serves):
// the MAX interstitial ad (type only).
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
}
