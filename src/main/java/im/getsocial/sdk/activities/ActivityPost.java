/*
 * A feed post or comment, filled in by its Builder, which writes straight into one instance and
 * returns that same instance from build. Every field starts at its zero value except mentions,
 * which starts as an empty list. The has checks treat null and empty strings alike, so views can
 * branch on content with a single call.
 */
package im.getsocial.sdk.activities;

import im.getsocial.sdk.actions.Action;

import java.util.Collections;
import java.util.List;

/**
 * A post (or comment) in an activity feed. Times are seconds since the epoch.
 */
public final class ActivityPost {

    private String id;
    private String text;
    private String imageUrl;
    private String videoUrl;
    private String buttonTitle;
    private String buttonUrl;
    private Action buttonAction;
    private int commentsCount;
    private int likesCount;
    private boolean likedByMe;
    private long createdAt;
    private long stickyStart;
    private long stickyEnd;
    private PostAuthor author;
    private String feedId;
    /**
     * Empty by default, so getMentions never returns null; the builder setter cannot store null
     * either, because Collections.unmodifiableList throws on a null list.
     */
    private List<Mention> mentions = Collections.emptyList();

    private ActivityPost() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public Action getButtonAction() {
        return buttonAction;
    }

    public boolean hasText() {
        return text != null && !text.isEmpty();
    }

    public boolean hasImage() {
        return imageUrl != null && !imageUrl.isEmpty();
    }

    public boolean hasVideo() {
        return videoUrl != null && !videoUrl.isEmpty();
    }

    /**
     * A button counts as present when it has a title, whatever buttonUrl or buttonAction hold.
     */
    public boolean hasButton() {
        return buttonTitle != null && !buttonTitle.isEmpty();
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public boolean isLikedByMe() {
        return likedByMe;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getStickyStart() {
        return stickyStart;
    }

    public long getStickyEnd() {
        return stickyEnd;
    }

    /**
     * Null when the builder never set an author.
     */
    public PostAuthor getAuthor() {
        return author;
    }

    public String getFeedId() {
        return feedId;
    }

    public List<Mention> getMentions() {
        return mentions;
    }

    public static final class Builder {

        /**
         * The one instance this builder fills; every setter writes into it directly, so setter
         * calls made after build also change the post already handed out.
         */
        private final ActivityPost post = new ActivityPost();

        Builder() {
        }

        public Builder id(String id) {
            post.id = id;
            return this;
        }

        public Builder commentsCount(int commentsCount) {
            post.commentsCount = commentsCount;
            return this;
        }

        public Builder likesCount(int likesCount) {
            post.likesCount = likesCount;
            return this;
        }

        public Builder likedByMe(boolean likedByMe) {
            post.likedByMe = likedByMe;
            return this;
        }

        public Builder createdAt(long createdAt) {
            post.createdAt = createdAt;
            return this;
        }

        public Builder stickyStart(long stickyStart) {
            post.stickyStart = stickyStart;
            return this;
        }

        public Builder stickyEnd(long stickyEnd) {
            post.stickyEnd = stickyEnd;
            return this;
        }

        public Builder author(PostAuthor author) {
            post.author = author;
            return this;
        }

        /**
         * Sets all six content fields at once; any argument passed as null leaves that field null,
         * so pass every value the post has in a single call.
         */
        public Builder content(String text, String imageUrl, String videoUrl, String buttonTitle, String buttonUrl, Action buttonAction) {
            post.text = text;
            post.imageUrl = imageUrl;
            post.videoUrl = videoUrl;
            post.buttonTitle = buttonTitle;
            post.buttonUrl = buttonUrl;
            post.buttonAction = buttonAction;
            return this;
        }

        public Builder feedId(String feedId) {
            post.feedId = feedId;
            return this;
        }

        public Builder mentions(List<Mention> mentions) {
            // A read-only wrapper over the caller's list, not a copy: later changes to that list
            // show in the post.
            post.mentions = Collections.unmodifiableList(mentions);
            return this;
        }

        /**
         * The builder hands out its post once; build it only once.
         */
        public ActivityPost build() {
            return post;
        }
    }
}
