/*
 * Like the util class of the same name, except that validate returns whether the value is non-null
 * instead of the value itself; asCheckable still returns its argument unchanged.
 */
package im.getsocial.sdk.internal.core.validation;

/**
 * Argument checks: validate tells whether a value is there, Argument.check refuses a false
 * condition with its message.
 */
public final class EventValidator {
    private EventValidator() {
    }

    public static boolean validate(Object value) {
        return value != null;
    }

    public static Object asCheckable(Object value) {
        return value;
    }

    public static final class Checks {
        private Checks() {
        }

        /**
         * A null value fails with IllegalArgumentException, not NullPointerException, so callers
         * catching argument errors catch this too.
         */
        public static void checkNotNull(Object value, String message) {
            if (value == null) {
                throw new IllegalArgumentException(message);
            }
        }
    }

    public static final class Argument {
        private Argument() {
        }

        public static void check(boolean condition, String message) {
            if (!condition) {
                throw new IllegalArgumentException(message);
            }
        }
    }
}
