package im.getsocial.sdk.ui.activities.a.j;

import im.getsocial.sdk.ui.TagClickListener;

/**
 * The source of the app's hashtag click listener, handed on to the screens a screen opens.
 */
public interface TagClickListenerSource {
    TagClickListener getTagClickListener();
}
