package im.getsocial.sdk.internal.rpc.params;

/**
 * A mention inside a post's text, between startIndex and endIndex.
 */
public final class MentionParams {

    public String userId;

    public String type;

    public Integer startIndex;

    public Integer endIndex;
}
