/*
 * Adapts the billing library's purchase-history callback into the SDK's own types. It wraps every
 * record in a PurchaseRecord and the BillingResult in a SetupResult, then passes both to the
 * subclass's abstract overload.
 */
package im.getsocial.sdk.internal.billing.wrapper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import im.getsocial.sdk.internal.billing2.SetupResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the billing client's purchase history on as a SetupResult and PurchaseRecords; a missing
 * list arrives as an empty one.
 */
public abstract class PurchaseHistoryListener implements PurchaseHistoryResponseListener {
    /**
     * Declared final so subclasses cannot skip the conversion; they receive only the overload
     * below.
     */
    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records) {
        List<PurchaseRecord> purchaseHistory = new ArrayList<>();
        // A null record list becomes an empty list, so subclasses never see null and can iterate
        // right away.
        if (records != null) {
            for (PurchaseHistoryRecord record : records) {
                purchaseHistory.add(new PurchaseRecord(record));
            }
        }
        onPurchaseHistoryResponse(new SetupResult(billingResult), purchaseHistory);
    }

    public abstract void onPurchaseHistoryResponse(SetupResult setupResult, List<PurchaseRecord> purchaseHistory);
}
