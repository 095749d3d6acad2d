package im.getsocial.sdk.ui;

/**
 * What a user is about to do in the UI; the app's UiActionListener decides whether it goes ahead.
 */
public enum UiAction {
    POST_ACTIVITY,
    LIKE_ACTIVITY,
    OPEN_COMMENTS;

    /**
     * The action waiting for the app's decision: proceed() lets it go ahead.
     */
    public interface Pending {
        void proceed();
    }
}
