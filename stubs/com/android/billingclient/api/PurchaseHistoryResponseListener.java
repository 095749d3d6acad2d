// Stand-in for com.android.billingclient.api.PurchaseHistoryResponseListener (Billing Library, no
// registry serves it).
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
