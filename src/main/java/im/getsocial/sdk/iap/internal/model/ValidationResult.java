package im.getsocial.sdk.iap.internal.model;

import im.getsocial.sdk.iap.PurchaseData;

import java.util.List;

/**
 * The backend's answer: the purchases it validated that are newer than the request's checkpoint,
 * and the checkpoint to send next time.
 */
public final class ValidationResult {
    public final List<PurchaseData.Builder> purchases;
    public final String checkpoint;

    public ValidationResult(List<PurchaseData.Builder> purchases, String checkpoint) {
        this.purchases = purchases;
        this.checkpoint = checkpoint;
    }
}
