// Stand-in for the AppLovin SDK's AppLovinOrientationAwareInterstitialActivity (outside code that no registry serves):
// the orientation-aware interstitial activity (type only).
package com.applovin.impl.adview;

public class AppLovinOrientationAwareInterstitialActivity {
}
