package im.getsocial.sdk.internal.rpc.params;

/**
 * The content of a post: text, media URLs and an optional call-to-action button.
 */
public final class PostContentParams {

    public String text;

    public String image;

    public String video;

    public PostButtonParams action;
}
