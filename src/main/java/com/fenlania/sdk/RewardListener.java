package com.fenlania.sdk;

/**
 * Told of each reward the server grants the user.
 */
public interface RewardListener {
    void onDidReceiveReward(TRReward reward);
}
