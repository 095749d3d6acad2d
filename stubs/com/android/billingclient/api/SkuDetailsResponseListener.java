// Stand-in for com.android.billingclient.api.SkuDetailsResponseListener (Billing Library, no
// registry serves it).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
