package im.getsocial.sdk.invites.a.b;

/**
 * The invite link the server made: its url and token.
 */
public final class XdbacJlTDQ {
    private final String url;
    private final String token;

    public XdbacJlTDQ(String url, String token) {
        this.url = url;
        this.token = token;
    }

    public String getsocial() {
        return url;
    }

    public String attribution() {
        return token;
    }
}
