package im.getsocial.sdk.internal.core.util;

/**
 * Argument checks.
 */
public final class Check {
    private Check() {
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static final class Argument {
        private Argument() {
        }

        /**
         * Throws IllegalArgumentException with the message when the condition is false.
         */
        public static void isTrue(boolean condition, String message) {
            if (!condition) {
                throw new IllegalArgumentException(message);
            }
        }
    }
}
