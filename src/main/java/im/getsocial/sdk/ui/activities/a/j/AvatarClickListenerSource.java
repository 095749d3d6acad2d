package im.getsocial.sdk.ui.activities.a.j;

import im.getsocial.sdk.ui.AvatarClickListener;

/**
 * The source of the app's avatar click listener, handed on to the screens a screen opens.
 */
public interface AvatarClickListenerSource {
    AvatarClickListener getAvatarClickListener();
}
