// Stand-in for the AppLovin SDK's AppLovinInterstitialAd (outside code that no registry serves):
// the interstitial ad entry (type only).
package com.applovin.adview;

public class AppLovinInterstitialAd {
}
