package im.getsocial.sdk.ui.activities.a.j;

import im.getsocial.sdk.actions.ActionListener;
import im.getsocial.sdk.ui.activities.ActionButtonListener;

/**
 * The source of the app's listeners of post buttons and their actions, handed on to the screens a
 * screen opens.
 */
public interface PostButtonListenerSource {
    ActionButtonListener getButtonActionListener();

    ActionListener getActionListener();
}
