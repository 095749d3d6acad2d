package im.getsocial.sdk.pushnotifications;

import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.usermanagement.PublicUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A notification as the app sees it: what it says, the action it carries, its buttons and its
 * look. Built once through its builder. Two notifications are equal when all their values are, so a
 * copy with another status is a different notification.
 */
public final class Notification {
    private final String id;
    private final String status;
    private final String title;
    private final String text;
    private final Action action;
    private final String imageUrl;
    private final String videoUrl;
    private final int actionType;
    private final long createdAt;
    private final String type;
    private final List<ActionButton> actionButtons;
    private final PublicUser sender;
    private final NotificationCustomization customization;

    private Notification(Builder builder) {
        id = builder.id;
        status = builder.status;
        title = builder.title;
        text = builder.text;
        action = builder.action;
        imageUrl = builder.imageUrl;
        videoUrl = builder.videoUrl;
        actionType = builder.actionType;
        createdAt = builder.createdAt;
        type = builder.type;
        actionButtons = Collections.unmodifiableList(new ArrayList<>(builder.actionButtons));
        sender = builder.sender;
        customization = builder.customization;
    }

    public static Builder builder(String id) {
        return new Builder(id);
    }

    public String getId() {
        return id;
    }

    /**
     * "unread", "read", "consumed" or "ignored".
     */
    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Action getAction() {
        return action;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Seconds since the epoch.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public String getType() {
        return type;
    }

    public List<ActionButton> getActionButtons() {
        return actionButtons;
    }

    public PublicUser getSender() {
        return sender;
    }

    public NotificationCustomization getNotificationCustomization() {
        return customization;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Notification)) {
            return false;
        }
        Notification other = (Notification) o;
        return createdAt == other.createdAt && actionType == other.actionType && Objects.equals(id, other.id)
                && Objects.equals(status, other.status) && Objects.equals(title, other.title)
                && Objects.equals(text, other.text) && Objects.equals(action, other.action)
                && Objects.equals(imageUrl, other.imageUrl) && Objects.equals(videoUrl, other.videoUrl)
                && Objects.equals(type, other.type) && actionButtons.equals(other.actionButtons)
                && Objects.equals(sender, other.sender);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, status, title, text, action, createdAt, type, actionButtons, sender);
    }

    public static final class Builder {
        private final String id;
        private String status;
        private String title;
        private String text;
        private Action action;
        private String imageUrl;
        private String videoUrl;
        private int actionType;
        private long createdAt;
        private String type;
        private final List<ActionButton> actionButtons = new ArrayList<>();
        private PublicUser sender;
        private NotificationCustomization customization;

        Builder(String id) {
            this.id = id;
        }

        public Builder withStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withText(String text) {
            this.text = text;
            return this;
        }

        public Builder withAction(Action action) {
            this.action = action;
            return this;
        }

        public Builder withImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder withVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public Builder withActionType(int actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder withCreatedAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder addActionButtons(List<ActionButton> actionButtons) {
            if (actionButtons != null) {
                this.actionButtons.addAll(actionButtons);
            }
            return this;
        }

        public Builder withSender(PublicUser sender) {
            this.sender = sender;
            return this;
        }

        public Builder withNotificationCustomization(NotificationCustomization customization) {
            this.customization = customization;
            return this;
        }

        public Notification build() {
            return new Notification(this);
        }
    }
}
