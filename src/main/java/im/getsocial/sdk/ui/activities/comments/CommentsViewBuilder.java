package im.getsocial.sdk.ui.activities.comments;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.ui.activities.AbstractActivitiesViewBuilder;
import im.getsocial.sdk.ui.activities.a.g.SharedStorage;
import im.getsocial.sdk.ui.internal.window.UiScreen;

/**
 * Builds the comments screen of a post: the post over its comments, and the input for a new one
 * unless the user may only read.
 */
public final class CommentsViewBuilder extends AbstractActivitiesViewBuilder {

    private final SharedStorage<String, ActivityPost> storage;
    private final ActivityPost post;
    private final String feed;

    private CommentsViewBuilder(SharedStorage<String, ActivityPost> storage, ActivityPost post, String feed) {
        this.storage = storage;
        this.post = post;
        this.feed = feed;
    }

    /**
     * storage: the posts of the feed the post is in, which the screen's changes of the post go to
     * (null when there is none); feed: the feed's name, whose hashtags are offered.
     */
    public static CommentsViewBuilder create(SharedStorage<String, ActivityPost> storage, ActivityPost post, String feed) {
        return new CommentsViewBuilder(storage, post, feed);
    }

    @Override
    protected UiScreen createScreen() {
        CommentsScreen screen = new CommentsScreen(readOnly);
        screen.setPresenter(new CommentsPresenter(screen, post, storage, feed, this));
        return screen;
    }
}
