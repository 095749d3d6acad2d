/*
 * Read-only view of a notification for the app. A Builder made by builder(id) writes the fields
 * one by one through chained with-methods, and build hands back that same instance. The fields are
 * non-final so the nested Builder can assign them after the private no-argument constructor. In
 * this code NotificationsUseCase.toNotification fills it from the backend's params.
 */
package im.getsocial.sdk.pushnotifications;

import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.usermanagement.PublicUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A notification as the app sees it: what it says, the action it carries, its buttons and its
 * look. Built once through its builder.
 */
public final class Notification {
    private String id;
    private String status;
    private String title;
    private String text;
    private Action action;
    private String imageUrl;
    private String videoUrl;
    private int actionType;
    /**
     * Seconds since the epoch, as getCreatedAt documents, not milliseconds.
     */
    private long createdAt;
    private String type;
    /**
     * Final and created empty, so a notification without buttons returns an empty list, never
     * null.
     */
    private final List<ActionButton> actionButtons = new ArrayList<>();
    private NotificationCustomization customization;
    private PublicUser sender;

    /**
     * Private, so instances come only from Builder.
     */
    private Notification() {
    }

    /**
     * The id is the only field set up front; every other field stays null or 0 until its
     * with-method runs.
     */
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

    public List<ActionButton> getActionButtons() {
        // An unmodifiable view over the live list: callers cannot add or remove buttons, but
        // buttons added later through the builder still show up here.
        return Collections.unmodifiableList(actionButtons);
    }

    public NotificationCustomization getNotificationCustomization() {
        return customization;
    }

    /**
     * Seconds since the epoch.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public PublicUser getSender() {
        return sender;
    }

    public String getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public static final class Builder {
        /**
         * Each Builder owns exactly one Notification and writes into it directly; no copy step
         * exists.
         */
        private final Notification notification = new Notification();

        Builder(String id) {
            notification.id = id;
        }

        public Builder withStatus(String status) {
            notification.status = status;
            return this;
        }

        public Builder withTitle(String title) {
            notification.title = title;
            return this;
        }

        public Builder withText(String text) {
            notification.text = text;
            return this;
        }

        public Builder withAction(Action action) {
            notification.action = action;
            return this;
        }

        public Builder withImageUrl(String imageUrl) {
            notification.imageUrl = imageUrl;
            return this;
        }

        public Builder withVideoUrl(String videoUrl) {
            notification.videoUrl = videoUrl;
            return this;
        }

        public Builder withActionType(int actionType) {
            notification.actionType = actionType;
            return this;
        }

        public Builder withCreatedAt(long createdAt) {
            notification.createdAt = createdAt;
            return this;
        }

        public Builder withType(String type) {
            notification.type = type;
            return this;
        }

        public Builder addActionButtons(List<ActionButton> actionButtons) {
            // Appends, so two calls keep the buttons of both, in call order; a null list throws
            // from addAll.
            notification.actionButtons.addAll(actionButtons);
            return this;
        }

        public Builder withNotificationCustomization(NotificationCustomization customization) {
            notification.customization = customization;
            return this;
        }

        public Builder withSender(PublicUser sender) {
            notification.sender = sender;
            return this;
        }

        public Notification build() {
            // Returns the object the builder filled, not a copy, so with-calls made after build
            // still change it, and a second build returns the same instance.
            return notification;
        }
    }
}
