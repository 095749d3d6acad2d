package im.getsocial.sdk.ui.activities.a;

import im.getsocial.sdk.activities.ActivityPost;

/**
 * What a feed hands on to the comments it opens.
 */
public final class CommentsSettings {
    private CommentsSettings() {
    }

    /**
     * The feed's loaded posts and its name.
     */
    public interface FeedSource {
        im.getsocial.sdk.ui.activities.a.g.SharedStorage<String, ActivityPost> getLoadedPosts();

        String getFeedName();
    }
}
