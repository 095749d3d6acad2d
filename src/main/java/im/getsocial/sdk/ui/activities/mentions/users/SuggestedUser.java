package im.getsocial.sdk.ui.activities.mentions.users;

import im.getsocial.sdk.ui.activities.feed.users.UserSuggestion;
import im.getsocial.sdk.usermanagement.PublicUser;
import im.getsocial.sdk.usermanagement.UserReference;

/**
 * A user found for a mention, from a friends list or a search.
 */
public class SuggestedUser extends UserSuggestion {
    public SuggestedUser(PublicUser user) {
        super(user.getId(), user.getDisplayName(), user.getAvatarUrl());
    }

    public SuggestedUser(UserReference user) {
        super(user.getId(), user.getDisplayName(), user.getAvatarUrl());
    }
}
