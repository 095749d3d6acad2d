package im.getsocial.sdk.internal.core.util;

public final class EventValidator {
    private EventValidator() {
    }

    public static Object checkCallback(Object callback) {
        return callback;
    }

    public static final class Checks {
        private Checks() {
        }

        public static void checkNotNull(Object value, String message) {
            if (value == null) {
                throw new IllegalArgumentException(message);
            }
        }
    }
}
