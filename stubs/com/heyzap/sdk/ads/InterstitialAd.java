// Stand-in for the Heyzap ads SDK's InterstitialAd (outside code that no registry serves): the interstitial
// ad unit.
package com.heyzap.sdk.ads;

public class InterstitialAd {
}
