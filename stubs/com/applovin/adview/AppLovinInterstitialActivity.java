// Stand-in for the AppLovin SDK's AppLovinInterstitialActivity (outside code that no registry serves):
// the interstitial activity (type only).
package com.applovin.adview;

public class AppLovinInterstitialActivity {
}
