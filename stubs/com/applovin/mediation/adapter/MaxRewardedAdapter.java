// Stand-in for the AppLovin SDK's MaxRewardedAdapter (outside code that no registry serves):
// the rewarded ad adapter (type only).
package com.applovin.mediation.adapter;

public interface MaxRewardedAdapter {
}
