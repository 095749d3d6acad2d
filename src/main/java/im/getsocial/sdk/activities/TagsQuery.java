package im.getsocial.sdk.activities;

/**
 * A search for tags: those starting with query, in one feed, at most limit of them.
 */
public final class TagsQuery {

    private final String query;
    private String feedName;
    private int limit;

    private TagsQuery(String query) {
        this.query = query;
    }

    public static TagsQuery tagsForQuery(String query) {
        return new TagsQuery(query);
    }

    public TagsQuery inFeed(String feedName) {
        this.feedName = feedName;
        return this;
    }

    public TagsQuery withLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public int getLimit() {
        return limit;
    }

    public String getQuery() {
        return query;
    }

    public String getFeedName() {
        return feedName;
    }
}
