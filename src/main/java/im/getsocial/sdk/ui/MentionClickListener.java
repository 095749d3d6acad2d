package im.getsocial.sdk.ui;

/**
 * Hears taps on a mention in a post: the mentioned user's id (or the mention's type when it is not
 * a user).
 */
public interface MentionClickListener {
    void onMentionClicked(String mention);
}
