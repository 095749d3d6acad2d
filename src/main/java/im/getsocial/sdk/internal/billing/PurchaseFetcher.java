package im.getsocial.sdk.internal.billing;

import im.getsocial.sdk.iap.PurchaseData;

import java.util.List;

/**
 * Reads the purchases from the store: the history, which goes to validation, and the product
 * details of the validated purchases, which complete them before they are reported.
 */
public interface PurchaseFetcher {
    void checkPurchaseHistory();

    void release();

    void fetchProducts(List<PurchaseData.Builder> purchases, String productType, String checkpoint);
}
