/*
 * A mention record built through Builder. Builder collects the four values and copies them into a
 * fresh Mention on each build, so one builder can yield several independent mentions.
 */
package im.getsocial.sdk.activities;

/**
 * A mention of a user inside a post's text, from startIndex up to endIndex.
 */
public final class Mention {

    private String userId;
    private String type;
    /**
     * Indexes default to 0 when the builder never sets them, so an unset mention spans from 0 to
     * 0.
     */
    private int startIndex;
    private int endIndex;

    private Mention() {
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
            // A new object on every call, so changing the builder afterwards leaves earlier
            // mentions as they were.
            Mention mention = new Mention();
            mention.userId = userId;
            mention.type = type;
            mention.startIndex = startIndex;
            mention.endIndex = endIndex;
            return mention;
        }
    }
}
