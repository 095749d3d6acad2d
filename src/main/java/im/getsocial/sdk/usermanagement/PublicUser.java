package im.getsocial.sdk.usermanagement;

import java.util.Map;

/**
 * What anyone may see of a user: id, name, avatar, identities (provider to the user's id there)
 * and public properties.
 */
public class PublicUser {

    protected final String id;
    protected String displayName;
    protected String avatarUrl;
    protected Map<String, String> identities;
    protected Map<String, String> publicProperties;
    boolean anonymous;

    protected PublicUser(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Map<String, String> getIdentities() {
        return identities;
    }

    public Map<String, String> getPublicProperties() {
        return publicProperties;
    }

    public boolean isAnonymous() {
        return anonymous;
    }
}
