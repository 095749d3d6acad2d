package im.getsocial.sdk.ui.activities;

import im.getsocial.sdk.activities.ActivityPost;

/**
 * Hears taps on a post's call-to-action button: the button's URL and the post.
 */
public interface ActionButtonListener {
    void onButtonClicked(String buttonUrl, ActivityPost post);
}
