package im.getsocial.sdk.usermanagement;

/**
 * A search for users whose display name contains the query, at most limit of them.
 */
public final class UsersQuery {

    private final String query;
    private int limit;

    private UsersQuery(String query) {
        this.query = query;
    }

    public static UsersQuery usersByDisplayName(String query) {
        return new UsersQuery(query);
    }

    public UsersQuery withLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public String getQuery() {
        return query;
    }

    public int getLimit() {
        return limit;
    }
}
