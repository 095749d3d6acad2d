package im.getsocial.sdk.pushnotifications.dispatch.routing;

/**
 * Picks the handler for a broadcast by its action. The broadcasts come from the notifications the
 * SDK posts: a tap sends the notification's action type, a button its id. Each of them is a
 * notification's action, handled by PushActionReceiver.
 */
public final class PushReceiverRouter {
    private PushReceiverRouter() {
    }

    public static BasePushReceiver receiverFor(String action) {
        return new PushActionReceiver();
    }
}
