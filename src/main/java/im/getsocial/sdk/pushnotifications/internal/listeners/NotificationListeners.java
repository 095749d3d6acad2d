package im.getsocial.sdk.pushnotifications.internal.listeners;

import im.getsocial.sdk.pushnotifications.NotificationListener;
import im.getsocial.sdk.pushnotifications.data.PushNotificationData;

/**
 * Holds the app's notification listener and hands it the notifications; without one they are
 * dropped.
 */
public class NotificationListeners {
    private volatile NotificationListener listener;

    public void setListener(NotificationListener listener) {
        this.listener = listener;
    }

    public void notify(PushNotificationData notification) {
        NotificationListener current = listener;
        if (current != null) {
            current.onNotificationReceived(notification.getNotification());
        }
    }
}
