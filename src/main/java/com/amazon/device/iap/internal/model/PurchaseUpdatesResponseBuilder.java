/*
 * Collects a request id, a status and receipts through chained setters, and passes them to the
 * PurchaseUpdatesResponse constructor. PurchaseUpdatesV1Command sets all three.
 */
package com.amazon.device.iap.internal.model;

import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;

import java.util.List;

/**
 * Builds a PurchaseUpdatesResponse.
 */
public final class PurchaseUpdatesResponseBuilder {

    private RequestId requestId;
    private PurchaseUpdatesResponse.RequestStatus requestStatus;
    private List<Receipt> receipts;

    public PurchaseUpdatesResponseBuilder setRequestId(RequestId requestId) {
        this.requestId = requestId;
        return this;
    }

    public PurchaseUpdatesResponseBuilder setRequestStatus(PurchaseUpdatesResponse.RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
        return this;
    }

    public PurchaseUpdatesResponseBuilder setReceipts(List<Receipt> receipts) {
        this.receipts = receipts;
        return this;
    }

    /**
     * Any field that was never set goes in as null. Calling build again gives a new response made
     * from the same values.
     */
    public PurchaseUpdatesResponse build() {
        return new PurchaseUpdatesResponse(requestId, requestStatus, receipts);
    }
}
