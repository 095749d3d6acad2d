/*
 * Builds the user list for mention suggestions and keeps it filtered as the query changes. Each
 * debounced SearchTask runs on the query text. The first successful run loads the current user's
 * friends, and each later run fetches up to 20 users whose display name matches the query, adds
 * them through addUser and asks the base class to reapply the filter. showResults passes the
 * filtered list to the listener. Errors go to the listener's onError unless the task was
 * cancelled.
 */
package im.getsocial.sdk.ui.activities.mentions.users;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.ui.activities.mentions.view.SuggestionsBase;
import im.getsocial.sdk.ui.internal.animation.DebouncedTask;
import im.getsocial.sdk.usermanagement.PublicUser;
import im.getsocial.sdk.usermanagement.UserExclusion;
import im.getsocial.sdk.usermanagement.UserReference;
import im.getsocial.sdk.usermanagement.UsersQuery;

import java.util.List;
import java.util.Locale;

public class UserSuggestions extends SuggestionsBase {
    // Set once the friends list has been loaded; later searches query all users by name
    boolean hasResults;
    final UserSuggestionsListener handler;

    public UserSuggestions(UserSuggestionsListener handler) {
        this.hasResults = false;
        this.handler = handler;
    }

    public final void addSuggestion(SuggestedUser suggestedUser) {
        addItem((Object) suggestedUser);
    }

    public final void addUser(PublicUser publicUser) {
        // Excluded users and the signed-in user are dropped here, so they never appear as
        // suggestions.
        if (new UserExclusion(publicUser).isExcluded() || publicUser.getId().equals(GetSocial.User.getId())) {
            return;
        }
        addItem((Object) new SuggestedUser(publicUser));
    }

    public final void addUser(UserReference userReference) {
        // Only the signed-in user is dropped here; friend references get no exclusion check.
        if (userReference.getId().equals(GetSocial.User.getId())) {
            return;
        }
        addItem((Object) new SuggestedUser(userReference));
    }

    @Override
    protected final DebouncedTask createTask(String str) {
        // Each query gets its own task, so its callbacks can check isCancelled and ignore results
        // that arrive after it was cancelled.
        return new SearchTask(str);
    }

    @Override
    protected final boolean matches(Object item, String str) {
        // Matching is case-insensitive in the default locale. For example, with name "Mary Ann
        // Smith" and query "Sm", "mary ann smith" does not start with "sm", but its word "smith"
        // does, so it matches.
        String name = ((SuggestedUser) item).getDisplayName().toLowerCase(Locale.getDefault());
        String prefix = str.toLowerCase(Locale.getDefault());
        if (name.startsWith(prefix)) {
            return true;
        }
        for (String word : name.split(" ")) {
            if (word.trim().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void showResults(List list) {
        this.handler.showSuggestions(list);
    }

    class SearchTask extends DebouncedTask {
        private final String query;

        SearchTask(String str) {
            this.query = str;
        }

        @Override
        public void run() {
            // hasResults is false until a friends load succeeds, so early runs fetch friends;
            // after that, each query searches all users by name.
            if (UserSuggestions.this.hasResults) {
                final String query = this.query;
                GetSocial.findUsers(UsersQuery.usersByDisplayName(query).withLimit(20), new Callback<List<PublicUser>>() {
                    @Override
                    public void onSuccess(List<PublicUser> list) {
                        if (SearchTask.this.isCancelled()) {
                            return;
                        }
                        for (PublicUser publicUser : list) {
                            UserSuggestions.this.addUser(publicUser);
                        }
                        // Re-filters with this task's query so the newly added users can show up.
                        UserSuggestions.this.applyFilter(query);
                    }

                    @Override
                    public void onFailure(GetSocialException getSocialException) {
                        if (SearchTask.this.isCancelled()) {
                            return;
                        }
                        UserSuggestions.this.handler.onError(getSocialException);
                    }
                });
                return;
            }
            final String query = this.query;
            GetSocial.User.getFriendsReferences(new Callback<List<UserReference>>() {
                @Override
                public void onSuccess(List<UserReference> list) {
                    // The flag and friends are stored before the cancellation check, so a
                    // cancelled task still fills the list and the next task goes straight to name
                    // search.
                    UserSuggestions.this.hasResults = true;
                    for (UserReference userReference : list) {
                        UserSuggestions.this.addUser(userReference);
                    }
                    if (SearchTask.this.isCancelled()) {
                        return;
                    }
                    UserSuggestions.this.applyFilter(query);
                }

                @Override
                public void onFailure(GetSocialException getSocialException) {
                    if (SearchTask.this.isCancelled()) {
                        return;
                    }
                    UserSuggestions.this.handler.onError(getSocialException);
                }
            });
        }
    }
}
