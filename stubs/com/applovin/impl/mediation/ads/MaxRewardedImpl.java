// Stand-in for the AppLovin SDK's MaxRewardedImpl (outside code that no registry serves):
// the MAX rewarded ad implementation (type only).
package com.applovin.impl.mediation.ads;

public class MaxRewardedImpl {
}
