package im.getsocial.sdk.internal.rpc.params;

/**
 * Why a post is reported, as the server names it.
 */
public enum ReportType {
    INAPPROPRIATE_CONTENT,
    SPAM
}
