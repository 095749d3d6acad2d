// Stand-in for the IAP SDK's public model type Receipt (outside code that no registry serves): a purchase
// receipt, known by its id.
package com.amazon.device.iap.model;

public final class Receipt {
    private final String receiptId;

    public Receipt(String receiptId) {
        this.receiptId = receiptId;
    }

    public String getReceiptId() {
        return receiptId;
    }
}
