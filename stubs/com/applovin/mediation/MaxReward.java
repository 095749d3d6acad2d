// Stand-in for the AppLovin SDK's MaxReward (outside code that no registry serves):
// the reward of a MAX rewarded ad (type only).
package com.applovin.mediation;

public interface MaxReward {
}
