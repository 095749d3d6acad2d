/*
 * Collects a request id, a status and a UserData through chained setters, each of which returns
 * the builder, so a response can be built in one expression.
 */
package com.amazon.device.iap.internal.model;

import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserData;
import com.amazon.device.iap.model.UserDataResponse;

/**
 * Builds a UserDataResponse.
 */
public final class UserDataResponseBuilder {

    private RequestId requestId;
    private UserDataResponse.RequestStatus requestStatus;
    private UserData userData;

    public UserDataResponseBuilder setRequestId(RequestId requestId) {
        this.requestId = requestId;
        return this;
    }

    public UserDataResponseBuilder setRequestStatus(UserDataResponse.RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
        return this;
    }

    public UserDataResponseBuilder setUserData(UserData userData) {
        this.userData = userData;
        return this;
    }

    /**
     * Every call creates a new response from the current values. Any field that was never set is
     * passed as null.
     */
    public UserDataResponse build() {
        return new UserDataResponse(requestId, requestStatus, userData);
    }
}
