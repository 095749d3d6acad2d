package im.getsocial.sdk.ui.activities.feed;

import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.sharedl10n.Localization;
import im.getsocial.sdk.ui.UiAction;
import im.getsocial.sdk.ui.UiActionListener;
import im.getsocial.sdk.ui.activities.AbstractActivitiesViewBuilder;
import im.getsocial.sdk.ui.activities.a.g.SharedStorage;
import im.getsocial.sdk.ui.activities.common.ActivitiesContract;
import im.getsocial.sdk.ui.internal.PostScreenOpener;
import im.getsocial.sdk.usermanagement.PublicUser;

import java.util.List;

/**
 * The activity feed: what its screen shows, what loads and changes its posts, and its presenter.
 */
public final class ActivityFeedContract {
    private ActivityFeedContract() {
    }

    public interface ActivityFeedView extends ActivitiesContract.ActivitiesView {
        void showReportedMessage();

        void onPostDeleted();

        void setPosts(List<ActivityPost> posts);

        void updatePost(ActivityPost post);

        void showMedia(ActivityPost post);
    }

    /**
     * Loads the feed's posts and changes them; it keeps the loaded posts in its storage.
     */
    public interface ActivityFeedListener {
        void refresh();

        void loadMore();

        void openComments(ActivityPost post);

        void reportPost(ActivityPost post, ReportingReason reason);

        void deletePost(ActivityPost post);

        /**
         * The stored post changes at once; the backend's answer replaces it.
         */
        void setLiked(ActivityPost post, boolean liked);

        SharedStorage<String, ActivityPost> getPostStorage();
    }

    /**
     * Presents the feed's posts in its view. The taps on the posts come through the post action
     * listener it makes; what the app's listeners of the builder it gets handle goes to them.
     */
    public abstract static class ActivityFeedPresenter {
        private static final GetSocialLogger logger = LoggerFactory.getLogger(ActivityFeedPresenter.class);

        @Inject
        protected Localization localization;

        protected UiActionListener uiActionListener;

        private final ActivityFeedView view;
        private final ActivityFeedListener listener;
        private AbstractActivitiesViewBuilder callbacks;
        private ActivitiesContract.ActivitiesView.PostActionListener postActionListener;

        protected ActivityFeedPresenter(ActivityFeedView view, ActivityFeedListener listener) {
            this.view = view;
            this.listener = listener;
            EventRelay.inject(this);
        }

        /**
         * The builder whose listeners the feed hands its users' taps and actions to.
         */
        public final void setCallbacks(AbstractActivitiesViewBuilder callbacks) {
            this.callbacks = callbacks;
            uiActionListener = callbacks.getUiActionListener();
        }

        public final AbstractActivitiesViewBuilder getCallbacks() {
            return callbacks;
        }

        public final ActivityFeedView getView() {
            return view;
        }

        public final ActivityFeedListener getListener() {
            return listener;
        }

        public final ActivitiesContract.ActivitiesView.PostActionListener getPostActionListener() {
            if (postActionListener == null) {
                postActionListener = createPostActionListener();
            }
            return postActionListener;
        }

        /**
         * The view is shown: the feed loads.
         */
        public final void attach() {
            onAttached();
            refresh();
        }

        public final void detach() {
            onDetached();
        }

        /**
         * Opens the post with its comments.
         */
        protected final void openPost(ActivityPost post) {
            PostScreenOpener.openPost(callbacks, post, listener.getPostStorage());
        }

        /**
         * Opens the list of the users who like the post.
         */
        public final void openLikers(ActivityPost post) {
            PostScreenOpener.openLikers(callbacks, post, listener.getPostStorage());
        }

        /**
         * The post's call-to-action: to the app's button listener if it has one, else its action
         * to the app's action listener and, unless that handles it, to the SDK.
         */
        protected final void handlePostAction(ActivityPost post) {
            if (callbacks.getButtonActionListener() != null) {
                callbacks.getButtonActionListener().onButtonClicked(post.getButtonUrl(), post);
                return;
            }
            if (post.getButtonAction() == null) {
                return;
            }
            if (callbacks.getActionListener() == null || !callbacks.getActionListener().handleAction(post.getButtonAction())) {
                GetSocial.processAction(post.getButtonAction());
            }
        }

        protected final void openUserProfile(PublicUser user) {
            if (callbacks.getAvatarClickListener() != null) {
                callbacks.getAvatarClickListener().onAvatarClicked(user);
            }
        }

        /**
         * The user's own post can be deleted, anyone else's reported.
         */
        protected final void showPostMenu(ActivityPost post) {
            if (post.getAuthor().getId().equals(GetSocial.User.getId())) {
                confirmDeletion(post);
            } else {
                showReportOptions(post);
            }
        }

        /**
         * A mention in a post is the link to the user it names: the user's id goes to the app's
         * mention listener.
         */
        protected final void openLink(String mention) {
            if (callbacks.getMentionClickListener() != null) {
                callbacks.getMentionClickListener().onMentionClicked(mention);
            }
        }

        /**
         * A hashtag's action is the app's tag listener's: it gets the tag.
         */
        protected final void handleAction(String tag) {
            if (callbacks.getTagClickListener() != null) {
                callbacks.getTagClickListener().onTagClicked(tag);
            }
        }

        protected final void handleError(GetSocialException exception) {
            logger.error("Activity feed error: " + exception.getMessage());
        }

        public abstract String getTitle();

        public abstract String getScreenName();

        protected abstract void requestPostActivity(UiAction.Pending action);

        protected abstract ActivitiesContract.ActivitiesView.PostActionListener createPostActionListener();

        protected abstract void showReportOptions(ActivityPost post);

        protected abstract void confirmDeletion(ActivityPost post);

        protected abstract void onAttached();

        protected abstract void onDetached();

        public abstract void refresh();

        public abstract void loadMore();

        public abstract void onPause();

        public abstract void onResume();

        public abstract void onLoadingStarted();

        public abstract void onLoadingFinished();

        public abstract void onPostsLoaded(List<ActivityPost> posts);

        public abstract void onLoadingFailed(GetSocialException exception);

        public abstract void setUpViews();
    }
}
