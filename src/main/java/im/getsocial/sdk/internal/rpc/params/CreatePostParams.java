package im.getsocial.sdk.internal.rpc.params;

/**
 * A new post as it is sent to the server.
 */
public final class CreatePostParams {

    public String id;

    public String text;

    public String image;

    public String video;

    public String buttonTitle;

    public String buttonUrl;

    public ActionParams action;
}
