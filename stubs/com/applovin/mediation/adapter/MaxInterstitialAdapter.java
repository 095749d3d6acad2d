// Stand-in for the AppLovin SDK's MaxInterstitialAdapter (outside code that no registry serves):
// the interstitial adapter (type only).
package com.applovin.mediation.adapter;

public interface MaxInterstitialAdapter {
}
