/*
 * A read-only view over an ActivitiesQuery's package-private fields, giving request mappers access
 * from outside the query's package. It reads the query live, so later changes to the query show
 * through.
 */
package im.getsocial.sdk.activities;

/**
 * The values of an ActivitiesQuery as the request needs them.
 */
public final class ActivitiesQueryModel {

    private final ActivitiesQuery query;

    private ActivitiesQueryModel(ActivitiesQuery query) {
        this.query = query;
    }

    public static ActivitiesQueryModel fromQuery(ActivitiesQuery query) {
        return new ActivitiesQueryModel(query);
    }

    public String getOlderThan() {
        return query.olderThan;
    }

    public Integer getLimit() {
        // Autoboxed from the int field, so it is never null; a limit that was never set reads as
        // 0.
        return query.limit;
    }

    public String getFeed() {
        return query.feed;
    }

    public String getNewerThan() {
        return query.newerThan;
    }

    public String getAuthorId() {
        return query.authorId;
    }

    public boolean isFriendsFeed() {
        return query.friendsFeed;
    }
}
