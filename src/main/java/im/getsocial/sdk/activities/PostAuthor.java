/*
 * A PublicUser with one extra flag, verified, built through Builder. Each build call creates a new
 * author and fills the inherited profile fields from the values collected so far. The id is fixed
 * when the builder is made; everything else is optional and stays null or false if it is never
 * set.
 */
package im.getsocial.sdk.activities;

import im.getsocial.sdk.usermanagement.PublicUser;

import java.util.Map;

/**
 * The user who wrote a post.
 */
public final class PostAuthor extends PublicUser {

    private boolean verified;

    private PostAuthor(String id) {
        super(id);
    }

    public boolean isVerified() {
        return verified;
    }

    public static final class Builder {

        private final String id;
        private String avatarUrl;
        private String displayName;
        /**
         * Maps are kept by reference: build hands them to the author as they are, so later changes
         * to the caller's map show in the author.
         */
        private Map<String, String> identities;
        private boolean verified;
        private Map<String, String> publicProperties;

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

        public Builder setIdentities(Map<String, String> identities) {
            this.identities = identities;
            return this;
        }

        public Builder setVerified(boolean verified) {
            this.verified = verified;
            return this;
        }

        public Builder setPublicProperties(Map<String, String> publicProperties) {
            this.publicProperties = publicProperties;
            return this;
        }

        /**
         * Can be called more than once; each call yields a separate author, and all of them share
         * the same maps.
         */
        public PostAuthor build() {
            PostAuthor author = new PostAuthor(id);
            author.avatarUrl = avatarUrl;
            author.displayName = displayName;
            author.identities = identities;
            author.publicProperties = publicProperties;
            author.verified = verified;
            return author;
        }
    }
}
