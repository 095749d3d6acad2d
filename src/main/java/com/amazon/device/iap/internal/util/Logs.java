package com.amazon.device.iap.internal.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Debug log of the IAP client. The lines go to the "AmazonInAppPurchase" logger at FINE level, so they
 * show only when that level is switched on.
 */
public final class Logs {

    private static final Logger LOGGER = Logger.getLogger("AmazonInAppPurchase");

    private Logs() {
    }

    public static void log(String tag, String msg) {
        LOGGER.log(Level.FINE, tag + ": " + msg);
    }
}
