package im.getsocial.sdk.pushnotifications;

/**
 * The app's listener for the notifications that reach it while it runs.
 */
public interface NotificationListener {
    void onNotificationReceived(Notification notification);
}
