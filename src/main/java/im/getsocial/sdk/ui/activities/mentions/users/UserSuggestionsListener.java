package im.getsocial.sdk.ui.activities.mentions.users;

import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.ui.activities.feed.users.UserSuggestion;

import java.util.List;

/**
 * Hears the users found for what was typed after "@", or why none could be.
 */
public interface UserSuggestionsListener {
    void showSuggestions(List<UserSuggestion> suggestions);

    void onError(GetSocialException exception);
}
