package im.getsocial.sdk.activities;

/**
 * Which posts to load from an activity feed: a page of at most limit posts, optionally only those
 * older or newer than a given post, by one author, or from friends.
 */
public final class ActivitiesQuery {

    final String feed;
    int limit;
    String olderThan;
    String newerThan;
    String authorId;
    boolean friendsFeed;

    private ActivitiesQuery(String feed) {
        this.feed = feed;
    }

    public static ActivitiesQuery postsForFeed(String feed) {
        return new ActivitiesQuery(feed);
    }

    public ActivitiesQuery withLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public ActivitiesQuery olderThan(String postId) {
        this.olderThan = postId;
        return this;
    }

    public ActivitiesQuery newerThan(String postId) {
        this.newerThan = postId;
        return this;
    }

    public ActivitiesQuery filterByUser(String userId) {
        this.authorId = userId;
        return this;
    }

    public ActivitiesQuery friendsFeed(boolean friendsFeed) {
        this.friendsFeed = friendsFeed;
        return this;
    }
}
