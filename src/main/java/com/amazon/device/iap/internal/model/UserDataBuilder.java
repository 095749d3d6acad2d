/*
 * Chained setters collect a user id and a marketplace, and build passes them to a new UserData.
 * Any value that was never set goes in as null.
 */
package com.amazon.device.iap.internal.model;

import com.amazon.device.iap.model.UserData;

/**
 * Builds a UserData.
 */
public final class UserDataBuilder {

    private String userId;
    private String marketplace;

    public UserDataBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserDataBuilder setMarketplace(String marketplace) {
        this.marketplace = marketplace;
        return this;
    }

    public UserData build() {
        return new UserData(userId, marketplace);
    }
}
