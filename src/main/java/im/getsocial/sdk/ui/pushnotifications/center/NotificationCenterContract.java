package im.getsocial.sdk.ui.pushnotifications.center;

import im.getsocial.sdk.pushnotifications.ActionButton;
import im.getsocial.sdk.pushnotifications.Notification;

import java.util.List;

/**
 * The notification center: its presenter, which loads the user's notifications into its view and
 * changes them.
 */
public final class NotificationCenterContract {
    private NotificationCenterContract() {
    }

    public abstract static class Presenter {
        private NotificationCenterView view;

        public final void setView(NotificationCenterView view) {
            this.view = view;
        }

        public NotificationCenterView getView() {
            return view;
        }

        public abstract void loadNotifications();

        /**
         * The notifications newer than the one with the id.
         */
        public abstract void loadNewer(String afterNotificationId);

        /**
         * The notifications older than the one with the id.
         */
        public abstract void loadOlder(String beforeNotificationId);

        public abstract void markAsRead(Notification notification);

        public abstract void markAsUnread(Notification notification);

        public abstract void markAllAsRead(List<Notification> notifications);

        public abstract void remove(Notification notification);

        public abstract void removeAll(List<Notification> notifications);

        public abstract void onNotificationClicked(Notification notification);

        public abstract void onActionButtonClicked(ActionButton button, Notification notification);
    }
}
