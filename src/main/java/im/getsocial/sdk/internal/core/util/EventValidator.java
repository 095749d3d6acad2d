/*
 * Pass-through helpers and two argument checks: checkCallback, validate and asCheckable return
 * their argument unchanged, while Checks.checkNotNull and Check.require throw
 * IllegalArgumentException with the given message on a null value or a false condition.
 */
package im.getsocial.sdk.internal.core.util;

public final class EventValidator {
    private EventValidator() {
    }

    public static Object checkCallback(Object callback) {
        return callback;
    }

    public static Object validate(Object value) {
        return value;
    }

    public static Object asCheckable(Object value) {
        return value;
    }

    public static final class Checks {
        private Checks() {
        }

        /**
         * IllegalArgumentException rather than NullPointerException, even for a null value.
         */
        public static void checkNotNull(Object value, String message) {
            if (value == null) {
                throw new IllegalArgumentException(message);
            }
        }
    }

    public static final class Check {
        private Check() {
        }

        public static void require(boolean condition, String message) {
            if (!condition) {
                throw new IllegalArgumentException(message);
            }
        }
    }
}
