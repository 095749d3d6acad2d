package im.getsocial.sdk.ui.activities.feed.users;

/**
 * A user offered for a mention ("@") while a comment is typed.
 */
public class UserSuggestion {
}
