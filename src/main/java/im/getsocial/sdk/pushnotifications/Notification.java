package im.getsocial.sdk.pushnotifications;

import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.usermanagement.PublicUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A notification of the current user. Two notifications are equal when all their values are, so a
 * copy with another status is a different notification.
 */
public final class Notification {
    private final String id;
    private final String status;
    private final String title;
    private final String text;
    private final Action action;
    private final long createdAt;
    private final List<ActionButton> actionButtons;
    private final PublicUser sender;

    private Notification(Builder builder) {
        id = builder.id;
        status = builder.status;
        title = builder.title;
        text = builder.text;
        action = builder.action;
        createdAt = builder.createdAt;
        actionButtons = Collections.unmodifiableList(new ArrayList<>(builder.actionButtons));
        sender = builder.sender;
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

    /**
     * Seconds since the epoch.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public List<ActionButton> getActionButtons() {
        return actionButtons;
    }

    public PublicUser getSender() {
        return sender;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Notification)) {
            return false;
        }
        Notification other = (Notification) o;
        return createdAt == other.createdAt && Objects.equals(id, other.id) && Objects.equals(status, other.status)
                && Objects.equals(title, other.title) && Objects.equals(text, other.text)
                && Objects.equals(action, other.action) && actionButtons.equals(other.actionButtons)
                && Objects.equals(sender, other.sender);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, status, title, text, action, createdAt, actionButtons, sender);
    }

    public static final class Builder {
        private final String id;
        private String status;
        private String title;
        private String text;
        private Action action;
        private long createdAt;
        private final List<ActionButton> actionButtons = new ArrayList<>();
        private PublicUser sender;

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

        public Builder withCreatedAt(long createdAt) {
            this.createdAt = createdAt;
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

        public Notification build() {
            return new Notification(this);
        }
    }
}
