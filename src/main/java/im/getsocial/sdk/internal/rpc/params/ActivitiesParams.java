package im.getsocial.sdk.internal.rpc.params;

/**
 * The server query for a page of activity-feed posts.
 */
public final class ActivitiesParams {

    public String olderThan;

    public Integer limit;

    public String feed;

    public String newerThan;

    public String authorId;

    public Boolean friendsFeed;
}
