// Stand-in for the AppLovin SDK's MaxRewardedAd (outside code that no registry serves):
// the MAX rewarded ad (type only).
package com.applovin.mediation.ads;

public class MaxRewardedAd {
}
