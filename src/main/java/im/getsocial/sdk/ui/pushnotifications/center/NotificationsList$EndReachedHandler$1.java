package im.getsocial.sdk.ui.pushnotifications.center;

import im.getsocial.sdk.pushnotifications.Notification;

class NotificationsList$EndReachedHandler$1 implements Runnable {
    final NotificationsList list;

    NotificationsList$EndReachedHandler$1(NotificationsList notificationsList) {
        this.list = notificationsList;
    }

    public void run() {
        if (!this.list.notifications.isEmpty()) {
            // Passes the id of the last loaded notification to onLastItemReached. Does nothing
            // when the list is empty.
            this.list.getListener().onLastItemReached(((Notification) this.list.notifications.get(this.list.notifications.size() - 1)).getId());
        }
    }
}
