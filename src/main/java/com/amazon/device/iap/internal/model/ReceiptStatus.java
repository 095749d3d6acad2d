package com.amazon.device.iap.internal.model;

/**
 * The status a receipt is reported to the store with.
 */
public enum ReceiptStatus {
    FULFILLED
}
