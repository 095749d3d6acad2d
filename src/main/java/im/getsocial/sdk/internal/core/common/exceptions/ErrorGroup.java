/*
 * An exception that keeps the error details of one answer next to the code and message it was
 * built with; each detail holds a code, a message and a map of parameters.
 */
package im.getsocial.sdk.internal.core.common.exceptions;

import im.getsocial.sdk.GetSocialException;

import java.util.List;
import java.util.Map;

/**
 * The errors of one server answer; the exception carries the first one's code and message.
 */
public class ErrorGroup extends GetSocialException {
    /**
     * Kept as the list passed in, not copied, so later changes by the caller show here.
     */
    private final List<ErrorDetail> details;

    public ErrorGroup(String message, int code, List<ErrorDetail> details) {
        // GetSocialException takes the code first, so the order is swapped relative to this
        // constructor.
        super(code, message);
        this.details = details;
    }

    public List<ErrorDetail> getDetails() {
        return details;
    }

    public static final class ErrorDetail {
        private final int code;
        private final String message;
        private final Map<String, String> params;

        public ErrorDetail(int code, String message, Map<String, String> params) {
            this.code = code;
            this.message = message;
            this.params = params;
        }

        public int code() {
            return code;
        }

        public String message() {
            return message;
        }
    }
}
