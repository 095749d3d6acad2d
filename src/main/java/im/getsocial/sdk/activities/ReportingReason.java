package im.getsocial.sdk.activities;

/**
 * Why a user reports a post.
 */
public enum ReportingReason {
    INAPPROPRIATE_CONTENT,
    SPAM
}
