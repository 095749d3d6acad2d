package im.getsocial.sdk.internal.support;

/**
 * The purchase side of a session, run by PurchaseDataHandler at init.
 */
public interface Session {
    void onSessionStart();

    void onSessionEnd();
}
