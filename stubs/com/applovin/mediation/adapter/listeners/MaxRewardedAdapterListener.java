// Stand-in for the AppLovin SDK's MaxRewardedAdapterListener (outside code that no registry serves):
// the rewarded ad adapter listener (type only).
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedAdapterListener {
}
