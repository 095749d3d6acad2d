package im.getsocial.sdk.activities;

import java.util.Objects;

/**
 * A mention in a post's text: the characters from the start index up to (not including) the end
 * index. A mention of type "user" names the user's id.
 */
public final class Mention {
    private final String userId;
    private final String type;
    private final int startIndex;
    private final int endIndex;

    private Mention(Builder builder) {
        userId = builder.userId;
        type = builder.type;
        startIndex = builder.startIndex;
        endIndex = builder.endIndex;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Mention)) {
            return false;
        }
        Mention other = (Mention) o;
        return startIndex == other.startIndex && endIndex == other.endIndex && Objects.equals(userId, other.userId)
                && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, type, startIndex, endIndex);
    }

    public static final class Builder {
        private String userId;
        private String type;
        private int startIndex;
        private int endIndex;

        Builder() {
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withStartIndex(int startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public Builder withEndIndex(int endIndex) {
            this.endIndex = endIndex;
            return this;
        }

        public Mention build() {
            return new Mention(this);
        }
    }
}
