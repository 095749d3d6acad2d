// Stand-in for the Play Install Referrer library's client (com.android.installreferrer, not on Maven
// Central), which asks the Play Store app for the install's referrer. There is no Play Store here: it
// answers with the details a test or run gives it (setReferrerDetails), or SERVICE_UNAVAILABLE. The
// setup result comes on the caller's thread.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

public class InstallReferrerClient {
    private static ReferrerDetails storeDetails;

    private boolean connected;

    private InstallReferrerClient() {
    }

    // what the Play Store holds for this install; null for no Play Store
    public static void setReferrerDetails(ReferrerDetails details) {
        storeDetails = details;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        connected = storeDetails != null;
        listener.onInstallReferrerSetupFinished(connected ? InstallReferrerResponse.OK : InstallReferrerResponse.SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!connected) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        return storeDetails;
    }

    public void endConnection() {
        connected = false;
    }

    public static final class Builder {
        private Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;

        private InstallReferrerResponse() {
        }
    }
}
