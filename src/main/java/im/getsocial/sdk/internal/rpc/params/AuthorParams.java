package im.getsocial.sdk.internal.rpc.params;

import java.util.List;
import java.util.Map;

/**
 * The author of a post as the server sends it.
 */
public final class AuthorParams {

    public String id;

    public String avatarUrl;

    public String displayName;

    public List<IdentityParams> identities;

    public Boolean verified;

    public Map<String, String> publicProperties;

    public Boolean anonymous;
}
