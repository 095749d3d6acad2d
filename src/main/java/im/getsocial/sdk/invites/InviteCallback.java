package im.getsocial.sdk.invites;

/**
 * The outcome of sending an invite through a channel.
 */
public interface InviteCallback {
    void onComplete();

    void onCancel();

    void onError(Throwable throwable);
}
