// Stand-in for the AppLovin SDK's MaxInterstitialImpl (outside code that no registry serves):
// the MAX interstitial implementation (type only).
package com.applovin.impl.mediation.ads;

public class MaxInterstitialImpl {
}
