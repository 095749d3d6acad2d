package com.amazon.device.iap.internal.util;

/**
 * String helpers of the IAP client.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * @return true if the string is null or has no characters
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
