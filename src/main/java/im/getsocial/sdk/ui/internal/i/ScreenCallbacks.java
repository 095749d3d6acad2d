package im.getsocial.sdk.ui.internal.i;

import im.getsocial.sdk.ui.UiActionListener;

/**
 * What a shown screen hands on to the screens it opens.
 */
public final class ScreenCallbacks {
    private ScreenCallbacks() {
    }

    /**
     * The source of the app's UI action listener.
     */
    public interface UiActionListenerSource {
        UiActionListener getUiActionListener();
    }
}
