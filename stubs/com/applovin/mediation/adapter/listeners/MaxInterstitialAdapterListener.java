// Stand-in for the AppLovin SDK's MaxInterstitialAdapterListener (outside code that no registry serves):
// the interstitial adapter listener (type only).
package com.applovin.mediation.adapter.listeners;

public interface MaxInterstitialAdapterListener {
}
