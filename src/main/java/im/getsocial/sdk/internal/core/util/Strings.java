/*
 * Null-safe emptiness test: null and a zero-length string both count as empty.
 */
package im.getsocial.sdk.internal.core.util;

public final class Strings {
    private Strings() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
