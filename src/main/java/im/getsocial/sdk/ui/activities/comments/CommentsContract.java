/*
 * Declares the two halves of the comments screen: Screen, a UiScreen the presenter drives through
 * its abstract methods, and Presenter, which hears the comment input and the picks from the
 * suggestion lists. Screen ties the presenter's life to its own: being attached starts the
 * presenter and being detached stops it. setPresenter must therefore come before the screen is
 * attached, since onAttached calls the presenter with no null check.
 */
package im.getsocial.sdk.ui.activities.comments;

import android.view.View;
import android.view.ViewGroup;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.ui.activities.feed.FeedContract;
import im.getsocial.sdk.ui.activities.feed.tags.TagSuggestion;
import im.getsocial.sdk.ui.activities.feed.users.UserSuggestion;
import im.getsocial.sdk.ui.internal.events.EventSource;
import im.getsocial.sdk.ui.internal.views.ActivityContainerView;
import im.getsocial.sdk.ui.internal.views.InputContainer;
import im.getsocial.sdk.ui.internal.window.UiScreen;

import java.util.List;

/**
 * The comments of a post: what their screen shows, and its presenter.
 */
public final class CommentsContract {
    private CommentsContract() {
    }

    /**
     * The screen; its presenter starts once it is shown.
     */
    public abstract static class Screen extends UiScreen {
        /**
         * Set once by the builder right after the screen is made and before show().
         */
        private Presenter presenter;

        public final Presenter getPresenter() {
            return presenter;
        }

        public final void setPresenter(Presenter presenter) {
            this.presenter = presenter;
        }

        @Override
        protected void onAttached() {
            // Loading starts here, so nothing is fetched for a screen that is never shown.
            presenter.start();
        }

        @Override
        protected void onDetached() {
            // In CommentsPresenter this cancels a user search still running.
            presenter.stop();
        }

        public abstract void updateComments(List<ActivityPost> comments);

        public abstract void resetCommentInput();

        public abstract void setInputEnabled(boolean enabled);

        /**
         * Set before the screen is shown: the comment cells get it when the views are set up.
         */
        public abstract void setMediaListener(FeedContract.Screen.MediaListener listener);

        public abstract void refreshList();

        public abstract void showReportDialog(FeedContract.Screen.ReportListener listener);

        /**
         * The listener runs only when the user confirms, as when deleting a post or comment.
         */
        public abstract void showConfirmDialog(String content, FeedContract.Screen.ActionListener listener);

        public abstract void updateMentionUsers(List<UserSuggestion> users);

        public abstract void updateMentionTags(List<TagSuggestion> tags);

        public abstract void hideMentionUsers();

        public abstract void hideMentionTags();

        public abstract void removeContainer();

        public abstract void showMedia(ActivityPost post);

        public abstract void refreshMedia(ActivityPost post);

        public abstract void dismissMedia();

        public abstract void showLoading();

        public abstract void hideLoading();

        /**
         * The users the input asks for ("@").
         */
        public abstract EventSource<UserSuggestion> getCommentsSource();

        /**
         * The hashtags the input asks for ("#").
         */
        public abstract EventSource<TagSuggestion> getMentionsSource();

        public abstract void updateHeader(ActivityPost post);

        public abstract void setActivityListener(ActivityContainerView.OnActivityEventListener listener);

        /**
         * The presenter shows it only when the last page it got was full.
         */
        public abstract void setLoadMoreVisible(boolean visible);

        /**
         * Scrolls to the last comment.
         */
        public abstract void refreshCount();

        public abstract void scrollToComment(String commentId);

        @Override
        public abstract View createView(ViewGroup viewGroup);

        @Override
        public abstract void setupViews();
    }

    /**
     * Hears the comment input's submits and the picked suggestions.
     */
    public abstract static class Presenter implements InputContainer.Listener {
        /**
         * Called from onAttached. It wires the input's queries and loads the newest page of
         * comments.
         */
        public abstract void start();

        public abstract void stop();

        /**
         * Called when the user picks from the list given to updateMentionUsers.
         */
        public abstract void onUserSuggestionSelected(UserSuggestion user);

        public abstract void onTagSuggestionSelected(TagSuggestion tag);

        /**
         * Fetches the page older than the first comment held and puts it in front.
         */
        public abstract void loadMoreComments();
    }
}
