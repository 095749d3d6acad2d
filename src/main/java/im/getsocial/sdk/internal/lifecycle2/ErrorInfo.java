package im.getsocial.sdk.internal.lifecycle2;

import im.getsocial.sdk.GetSocialException;

/**
 * Which errors are worth reporting to analytics, and how bad they are. Errors the caller's own
 * input or the user caused, and network timeouts, are not reported; errors of the SDK itself are.
 */
public final class ErrorInfo {

    public enum Severity {
        WARNING,
        ERROR
    }

    public static final class Report {
        public final boolean shouldTrack;
        public final Severity severity;

        Report(boolean shouldTrack, Severity severity) {
            this.shouldTrack = shouldTrack;
            this.severity = severity;
        }
    }

    private ErrorInfo() {
    }

    public static Report from(GetSocialException exception) {
        switch (exception.getErrorCode()) {
            // cancelled, already exists, no match, bad input, not found, banned, timed out
            case 100:
            case 101:
            case 102:
            case 204:
            case 207:
            case 208:
            case 701:
                return new Report(false, Severity.WARNING);
            // the app's setup on the backend: unauthorized, platform not enabled, signature mismatch
            case 205:
            case 209:
            case 210:
                return new Report(true, Severity.WARNING);
            default:
                return new Report(true, Severity.ERROR);
        }
    }

    // a crash is reported only when the SDK's own code is in its trace
    public static boolean isReportable(String trace) {
        return trace != null && trace.contains("im.getsocial.");
    }
}
