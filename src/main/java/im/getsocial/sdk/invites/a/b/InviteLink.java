package im.getsocial.sdk.invites.a.b;

/**
 * The invite link the server made: its url and token.
 */
public final class InviteLink {
    private final String url;
    private final String token;

    public InviteLink(String url, String token) {
        this.url = url;
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public String getToken() {
        return token;
    }
}
