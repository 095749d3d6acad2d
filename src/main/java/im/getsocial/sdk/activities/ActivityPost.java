package im.getsocial.sdk.activities;

import im.getsocial.sdk.actions.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A post or comment of an activity feed. Two posts are equal when all their values are, so a copy
 * with another like count is a different post.
 */
public final class ActivityPost {
    private final String id;
    private final int commentsCount;
    private final int likesCount;
    private final boolean likedByMe;
    private final long createdAt;
    private final PostAuthor author;
    private final String text;
    private final String imageUrl;
    private final String videoUrl;
    private final String buttonTitle;
    private final String buttonAction;
    private final Action action;
    private final List<Mention> mentions;

    private ActivityPost(Builder builder) {
        id = builder.id;
        commentsCount = builder.commentsCount;
        likesCount = builder.likesCount;
        likedByMe = builder.likedByMe;
        createdAt = builder.createdAt;
        author = builder.author;
        text = builder.text;
        imageUrl = builder.imageUrl;
        videoUrl = builder.videoUrl;
        buttonTitle = builder.buttonTitle;
        buttonAction = builder.buttonAction;
        action = builder.action;
        mentions = Collections.unmodifiableList(new ArrayList<>(builder.mentions));
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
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

    /**
     * Seconds since the epoch.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public PostAuthor getAuthor() {
        return author;
    }

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return !isEmpty(text);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImage() {
        return !isEmpty(imageUrl);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean hasVideo() {
        return !isEmpty(videoUrl);
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    /**
     * The url or action name the post's button hands on.
     */
    public String getButtonAction() {
        return buttonAction;
    }

    public boolean hasButton() {
        return !isEmpty(buttonTitle);
    }

    public Action getAction() {
        return action;
    }

    public List<Mention> getMentions() {
        return mentions;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ActivityPost)) {
            return false;
        }
        ActivityPost other = (ActivityPost) o;
        return commentsCount == other.commentsCount && likesCount == other.likesCount && likedByMe == other.likedByMe
                && createdAt == other.createdAt && Objects.equals(id, other.id) && Objects.equals(author, other.author)
                && Objects.equals(text, other.text) && Objects.equals(imageUrl, other.imageUrl)
                && Objects.equals(videoUrl, other.videoUrl) && Objects.equals(buttonTitle, other.buttonTitle)
                && Objects.equals(buttonAction, other.buttonAction) && Objects.equals(action, other.action)
                && mentions.equals(other.mentions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, commentsCount, likesCount, likedByMe, createdAt, author, text, imageUrl, videoUrl,
                buttonTitle, buttonAction, action, mentions);
    }

    public static final class Builder {
        private String id;
        private int commentsCount;
        private int likesCount;
        private boolean likedByMe;
        private long createdAt;
        private PostAuthor author;
        private String text;
        private String imageUrl;
        private String videoUrl;
        private String buttonTitle;
        private String buttonAction;
        private Action action;
        private final List<Mention> mentions = new ArrayList<>();

        Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder commentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
            return this;
        }

        public Builder likesCount(int likesCount) {
            this.likesCount = likesCount;
            return this;
        }

        public Builder likedByMe(boolean likedByMe) {
            this.likedByMe = likedByMe;
            return this;
        }

        public Builder createdAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder author(PostAuthor author) {
            this.author = author;
            return this;
        }

        public Builder content(String text, String imageUrl, String videoUrl, String buttonTitle, String buttonAction, Action action) {
            this.text = text;
            this.imageUrl = imageUrl;
            this.videoUrl = videoUrl;
            this.buttonTitle = buttonTitle;
            this.buttonAction = buttonAction;
            this.action = action;
            return this;
        }

        public Builder mentions(List<Mention> mentions) {
            if (mentions != null) {
                this.mentions.addAll(mentions);
            }
            return this;
        }

        public ActivityPost build() {
            return new ActivityPost(this);
        }
    }
}
