package im.getsocial.sdk.internal.billing.wrapper;

import com.android.billingclient.api.PurchaseHistoryRecord;

/**
 * One purchase of the store's history: its purchase JSON and signature.
 */
public final class PurchaseRecord {
    public final String _json;
    public final String _signature;

    public PurchaseRecord(PurchaseHistoryRecord record) {
        _json = record.getOriginalJson();
        _signature = record.getSignature();
    }
}
