package im.getsocial.sdk.ui.activities.a.c;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.ui.activities.AbstractActivitiesViewBuilder;
import im.getsocial.sdk.ui.activities.a.g.SharedStorage;
import im.getsocial.sdk.ui.activities.comments.CommentsViewBuilder;

/**
 * The post's own screen, opened by a tap on it: the post over its comments, in the feed it is in.
 */
public final class PostViewBuilderFactory {
    private PostViewBuilderFactory() {
    }

    public static AbstractActivitiesViewBuilder create(ActivityPost post, SharedStorage<String, ActivityPost> storage) {
        return CommentsViewBuilder.create(storage, post, post.getFeedId());
    }
}
