// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Billing Library, no registry
// serves it): told of purchases made through the client's purchase flow, which the project never starts.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
