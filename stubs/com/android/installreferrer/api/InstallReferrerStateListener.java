// Stand-in for the Play Install Referrer library's listener (com.android.installreferrer, served
// from Google's repository, not Maven Central).
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
