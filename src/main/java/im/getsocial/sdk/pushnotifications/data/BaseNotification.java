package im.getsocial.sdk.pushnotifications.data;

/**
 * What the dispatcher asks of any notification: whether it was made on this device and whether it
 * is a marketing message.
 */
public abstract class BaseNotification {
    public abstract boolean isLocal();

    public boolean isMarketing() {
        return false;
    }
}
