package im.getsocial.sdk.ui;

import im.getsocial.sdk.usermanagement.PublicUser;

/**
 * Hears taps on a user's avatar.
 */
public interface AvatarClickListener {
    void onAvatarClicked(PublicUser user);
}
