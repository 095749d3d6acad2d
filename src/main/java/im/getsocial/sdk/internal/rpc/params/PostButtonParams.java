package im.getsocial.sdk.internal.rpc.params;

/**
 * A post's call-to-action button: its title, URL and the action it fires.
 */
public final class PostButtonParams {

    public String title;

    public String url;

    public ActionParams data;
}
