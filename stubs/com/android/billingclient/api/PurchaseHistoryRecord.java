// Stand-in for com.android.billingclient.api.PurchaseHistoryRecord (Billing Library, no registry
// serves it): one purchase of the history, the store's purchase JSON and its signature.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    private final String originalJson;
    private final String signature;

    public PurchaseHistoryRecord(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
