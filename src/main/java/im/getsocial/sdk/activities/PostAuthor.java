package im.getsocial.sdk.activities;

import im.getsocial.sdk.usermanagement.PublicUser;

/**
 * The author of a post or comment. Verified authors are the app's own accounts.
 */
public final class PostAuthor extends PublicUser {
    private final boolean verified;

    private PostAuthor(String id, String displayName, String avatarUrl, boolean verified) {
        super(id, displayName, avatarUrl);
        this.verified = verified;
    }

    public boolean isVerified() {
        return verified;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && verified == ((PostAuthor) o).verified;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + (verified ? 1 : 0);
    }

    public static final class Builder {
        private final String id;
        private String displayName;
        private String avatarUrl;
        private boolean verified;

        public Builder(String id) {
            this.id = id;
        }

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setVerified(boolean verified) {
            this.verified = verified;
            return this;
        }

        public PostAuthor build() {
            return new PostAuthor(id, displayName, avatarUrl, verified);
        }
    }
}
