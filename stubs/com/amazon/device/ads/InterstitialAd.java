// Stand-in for the Amazon mobile ads SDK's interstitial ad (outside ad SDK that no registry serves): only its class
// is used.
package com.amazon.device.ads;

public class InterstitialAd {
}
