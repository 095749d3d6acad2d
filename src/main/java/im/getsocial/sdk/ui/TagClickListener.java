package im.getsocial.sdk.ui;

/**
 * Hears taps on a hashtag in a post: the tag without "#".
 */
public interface TagClickListener {
    void onTagClicked(String tag);
}
