package im.getsocial.sdk.ui.pushnotifications.center;

import im.getsocial.sdk.pushnotifications.Notification;

class NotificationsList$StartReachedHandler$1 implements Runnable {
    final NotificationsList list;

    NotificationsList$StartReachedHandler$1(NotificationsList notificationsList) {
        this.list = notificationsList;
    }

    public void run() {
        // The listener is always called: it gets the first notification's id, or null when the
        // list is empty.
        this.list.getListener().onFirstItemReached(this.list.notifications.isEmpty() ? null : ((Notification) this.list.notifications.get(0)).getId());
    }
}
