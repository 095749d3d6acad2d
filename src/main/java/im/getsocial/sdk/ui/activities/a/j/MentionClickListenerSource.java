package im.getsocial.sdk.ui.activities.a.j;

import im.getsocial.sdk.ui.MentionClickListener;

/**
 * The source of the app's mention click listener, handed on to the screens a screen opens.
 */
public interface MentionClickListenerSource {
    MentionClickListener getMentionClickListener();
}
