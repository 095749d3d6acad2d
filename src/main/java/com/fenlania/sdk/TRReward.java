/*
 * Reads one reward from a JSON object sent by the server. The opt getters don't throw, so a
 * missing field gives an empty string or 0 instead of an error. Values are fixed at construction,
 * and the constructor is package-private, so only this package creates rewards.
 */
package com.fenlania.sdk;

import org.json.JSONObject;

/**
 * A reward the server granted the user for a completed survey.
 */
public class TRReward {

    private final String transactionIdentifier;
    private final String placementIdentifier;
    private final String currencyName;
    private final int rewardAmount;

    TRReward(JSONObject json) {
        transactionIdentifier = json.optString("transaction_identifier");
        placementIdentifier = json.optString("placement_identifier");
        currencyName = json.optString("currency_name");
        rewardAmount = json.optInt("reward_amount");
    }

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public String getPlacementIdentifier() {
        return placementIdentifier;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
