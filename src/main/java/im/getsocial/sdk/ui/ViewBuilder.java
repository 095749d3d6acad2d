package im.getsocial.sdk.ui;

import android.app.Activity;

import im.getsocial.sdk.ui.internal.window.CurrentActivityTracker;
import im.getsocial.sdk.ui.internal.window.UiScreen;
import im.getsocial.sdk.ui.internal.window.UiWindow;

/**
 * Builds one of the SDK's screens and shows it over the app's current activity.
 */
public abstract class ViewBuilder {

    /**
     * Must run on the main thread. False when no activity of the app is shown.
     */
    public boolean show() {
        Activity activity = CurrentActivityTracker.getCurrentActivity();
        if (activity == null) {
            return false;
        }
        UiWindow.get(activity).show(createScreen());
        return true;
    }

    protected abstract UiScreen createScreen();
}
