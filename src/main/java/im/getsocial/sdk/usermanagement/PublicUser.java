package im.getsocial.sdk.usermanagement;

import java.util.Objects;

/**
 * What any user can see of another one.
 */
public class PublicUser {
    private final String id;
    private final String displayName;
    private final String avatarUrl;

    protected PublicUser(String id, String displayName, String avatarUrl) {
        this.id = id;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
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

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        PublicUser other = (PublicUser) o;
        return Objects.equals(id, other.id) && Objects.equals(displayName, other.displayName)
                && Objects.equals(avatarUrl, other.avatarUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, displayName, avatarUrl);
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
            return new PublicUser(id, displayName, avatarUrl);
        }
    }
}
