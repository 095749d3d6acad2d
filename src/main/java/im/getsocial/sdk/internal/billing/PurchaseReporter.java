package im.getsocial.sdk.internal.billing;

import im.getsocial.sdk.iap.PurchaseData;

/**
 * Where a PurchaseFetcher sends the store's purchase records to be validated, and the completed
 * purchases to be tracked.
 */
public interface PurchaseReporter {
    void validateRawPurchases(byte[] purchaseData, byte[] signature, String productType, boolean hasMorePurchases);

    void trackPurchase(PurchaseData purchaseData, String productType, String checkpoint);
}
