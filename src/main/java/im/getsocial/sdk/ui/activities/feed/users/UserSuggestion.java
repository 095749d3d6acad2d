package im.getsocial.sdk.ui.activities.feed.users;

/**
 * A user offered for a mention ("@") while a comment is typed. Two suggestions of the same user
 * are equal.
 */
public class UserSuggestion {
    private final String id;
    private final String displayName;
    private final String avatarUrl;

    protected UserSuggestion(String id, String displayName, String avatarUrl) {
        this.id = id;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
    }

    public final String getId() {
        return id;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserSuggestion && id.equals(((UserSuggestion) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
