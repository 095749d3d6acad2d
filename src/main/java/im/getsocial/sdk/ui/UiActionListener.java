package im.getsocial.sdk.ui;

/**
 * Hears the user's actions in the UI before they happen; an action goes ahead only when its
 * pending part is proceeded.
 */
public interface UiActionListener {
    void onUiAction(UiAction action, UiAction.Pending pending);
}
