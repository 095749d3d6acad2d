// Stand-in for the AppLovin SDK's AppLovinIncentivizedInterstitial (outside code that no registry serves):
// the incentivized interstitial (type only).
package com.applovin.adview;

public class AppLovinIncentivizedInterstitial {
}
