/*
 * Holds a user's public profile data: its id, display name, avatar URL, identities, public
 * properties and an anonymous flag. The `Builder` fills in only the id, the name and the avatar.
 */
package im.getsocial.sdk.usermanagement;

import java.util.Map;

/**
 * What anyone may see of a user: id, name, avatar, identities (provider to the user's id there)
 * and public properties.
 */
public class PublicUser {

    /**
     * Fixed at construction; every other field can be set after the object is built.
     */
    protected final String id;
    protected String displayName;
    protected String avatarUrl;
    protected Map<String, String> identities;
    protected Map<String, String> publicProperties;
    /**
     * Package-private, so code outside this package changes it only through
     * `UserHelper.setAnonymous`; it defaults to false.
     */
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

    public static class Builder {
        private final String id;
        private String displayName;
        private String avatarUrl;

        public Builder(String id) {
            this.id = id;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public PublicUser build() {
            // Built users have null identities and null public properties, and `anonymous` stays
            // false.
            PublicUser user = new PublicUser(id);
            user.displayName = displayName;
            user.avatarUrl = avatarUrl;
            return user;
        }
    }
}
