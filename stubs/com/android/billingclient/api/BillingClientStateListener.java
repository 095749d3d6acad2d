// Stand-in for com.android.billingclient.api.BillingClientStateListener (Billing Library, no
// registry serves it): the setup outcome of BillingClient.startConnection.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
