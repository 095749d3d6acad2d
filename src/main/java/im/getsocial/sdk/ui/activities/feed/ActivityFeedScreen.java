/*
 * Presenter for the activity feed, sitting between the feed view and its listener. Load events
 * from the listener drive the view's loading, list, empty and error states. Post interactions
 * arrive through ActivityActions: like and comment actions are handed to the UI-action listener as
 * pending work, and other clicks go to inherited helpers. While attached and resumed, a
 * single-thread scheduler refreshes the feed every 30 seconds. Attach and resume start that
 * schedule, pause and detach cancel it, and detach also shuts down the executor; a later start
 * creates a new executor.
 */
package im.getsocial.sdk.ui.activities.feed;

import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.ui.UiAction;
import im.getsocial.sdk.ui.activities.common.ActivitiesContract.ActivitiesView.ConfirmationListener;
import im.getsocial.sdk.ui.activities.common.ActivitiesContract.ActivitiesView.PostActionListener;
import im.getsocial.sdk.ui.activities.common.ActivitiesContract.ActivitiesView.ReportReasonListener;
import im.getsocial.sdk.ui.activities.feed.ActivityFeedContract.ActivityFeedListener;
import im.getsocial.sdk.ui.activities.feed.ActivityFeedContract.ActivityFeedPresenter;
import im.getsocial.sdk.ui.activities.feed.ActivityFeedContract.ActivityFeedView;
import im.getsocial.sdk.ui.internal.sizing.DensityUtils;
import im.getsocial.sdk.usermanagement.PublicUser;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ActivityFeedScreen extends ActivityFeedPresenter {
    /**
     * A single thread runs the scheduled refreshes, so they never overlap and run off the caller's
     * thread.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Handle of the current schedule; null while no auto-refresh is scheduled.
     */
    private ScheduledFuture<?> refreshFuture;
    final boolean readOnly;

    public ActivityFeedScreen(ActivityFeedView view, ActivityFeedListener activityFeedListener, boolean readOnly) {
        super(view, activityFeedListener);
        this.readOnly = readOnly;
    }

    @Override
    public final String getTitle() {
        return localization.strings().ActivityTitle;
    }

    @Override
    protected final void requestPostActivity(UiAction.Pending action) {
        // The pending action goes to the UI-action listener tagged POST_ACTIVITY.
        this.uiActionListener.onUiAction(UiAction.POST_ACTIVITY, action);
    }

    @Override
    protected final PostActionListener createPostActionListener() {
        return new ActivityActions();
    }

    @Override
    protected final void showReportOptions(final ActivityPost post) {
        getView().showReportDialog(new ReportReasonListener() {
            @Override
            public final void onReasonSelected(ReportingReason reason) {
                // The "reported" message is shown before the report is passed to the listener.
                ActivityFeedScreen.this.getView().showReportedMessage();
                ActivityFeedScreen.this.getListener().reportPost(post, reason);
            }
        });
    }

    @Override
    protected final void confirmDeletion(final ActivityPost post) {
        // Deletion happens only after the user confirms the dialog.
        getView().showConfirmation(localization.strings().DeleteActivity, new ConfirmationListener() {
            @Override
            public final void onConfirmed() {
                ActivityFeedScreen.this.getListener().deletePost(post);
                ActivityFeedScreen.this.getView().onPostDeleted();
            }
        });
    }

    @Override
    protected final void onAttached() {
        startAutoRefresh();
    }

    @Override
    protected final void onDetached() {
        stopAutoRefresh();
        // After cancelling, the executor's thread is stopped too; startAutoRefresh replaces a
        // shut-down executor if the screen comes back.
        this.executor.shutdownNow();
    }

    @Override
    public final void refresh() {
        getListener().refresh();
    }

    @Override
    public final void loadMore() {
        getListener().loadMore();
    }

    @Override
    public final void onPause() {
        stopAutoRefresh();
    }

    @Override
    public final void onResume() {
        startAutoRefresh();
    }

    @Override
    public final void onLoadingStarted() {
        getView().showLoading();
    }

    @Override
    public final void onLoadingFinished() {
        getView().hideLoading();
    }

    @Override
    public final void onPostsLoaded(List<ActivityPost> list) {
        // Posts are handed to the view before choosing a state; an empty list shows the empty view
        // and returns early, so the list is not shown.
        getView().setPosts(list);
        if (list.isEmpty()) {
            getView().showEmptyView();
            return;
        }
        getView().hideEmptyView();
        getView().showList();
    }

    @Override
    public final void onLoadingFailed(GetSocialException getSocialException) {
        handleError(getSocialException);
        // The error screen appears only when storage holds no posts; otherwise already loaded
        // posts stay on screen and only handleError runs.
        if (getListener().getPostStorage().getAll().isEmpty()) {
            getView().showError(localization.strings().ConnectionLostTitle, localization.strings().ConnectionLostMessage,
                    DensityUtils.getInstance().getConfig().getAssets().getNoConnectionImage().getValue());
        }
    }

    @Override
    public final void setUpViews() {
        getView().setUpHeader();
        getView().setUpList();
        getView().setUpFooter();
    }

    @Override
    public final String getScreenName() {
        return "activities";
    }

    // Reloads the feed every 30 seconds until stopAutoRefresh() is called.
    private void startAutoRefresh() {
        // The first refresh runs 30 s after start, not at once. The future is kept so that
        // stopAutoRefresh can cancel it; a schedule still running is cancelled first, so attach and
        // resume together keep one.
        stopAutoRefresh();
        // A shut-down executor rejects new tasks, so a new one is made after onDetached.
        if (this.executor.isShutdown()) {
            this.executor = Executors.newSingleThreadScheduledExecutor();
        }
        // The task runs on the executor thread, not the UI thread.
        this.refreshFuture = this.executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                ActivityFeedScreen.this.getListener().refresh();
            }
        }, 30, 30, TimeUnit.SECONDS);
    }

    private void stopAutoRefresh() {
        if (this.refreshFuture != null) {
            // cancel(true) also interrupts a refresh that is running at that moment.
            this.refreshFuture.cancel(true);
            this.refreshFuture = null;
        }
    }

    /**
     * Maps each post interaction from the view to the presenter's helpers, or to pending UI
     * actions handed to the UI-action listener.
     */
    private final class ActivityActions extends PostActionListener {
        private ActivityActions() {
        }

        @Override
        public final void onLikeClicked(final ActivityPost item) {
            // The like work sits in proceed(), which the UI-action listener receives along with
            // LIKE_ACTIVITY.
            ActivityFeedScreen.this.uiActionListener.onUiAction(UiAction.LIKE_ACTIVITY, new UiAction.Pending() {
                @Override
                public void proceed() {
                    // Likes are toggled: a post liked by me is set to false, one not liked to
                    // true. The row is then redrawn from the stored copy, fetched by id.
                    ActivityFeedScreen.this.getListener().setLiked(item, !item.isLikedByMe());
                    ActivityFeedScreen.this.getView().updatePost(ActivityFeedScreen.this.getListener().getPostStorage().getById(item.getId()));
                }
            });
        }

        @Override
        public final void onPostClicked(ActivityPost activityPost) {
            ActivityFeedScreen.this.openPost(activityPost);
        }

        @Override
        public final void onCommentsClicked(final ActivityPost post) {
            // Clicks on an inactive view are ignored; otherwise opening comments goes through the
            // UI-action listener.
            if (ActivityFeedScreen.this.getView().isActive()) {
                ActivityFeedScreen.this.uiActionListener.onUiAction(UiAction.OPEN_COMMENTS, new UiAction.Pending() {
                    @Override
                    public void proceed() {
                        ActivityFeedScreen.this.getListener().openComments(post);
                    }
                });
            }
        }

        @Override
        public final void onPostActionClicked(ActivityPost activityPost) {
            ActivityFeedScreen.this.handlePostAction(activityPost);
        }

        @Override
        public final void onCommentCountClicked(final ActivityPost post) {
            // Clicking the comment count opens comments exactly as onCommentsClicked does,
            // including the active-view check.
            if (ActivityFeedScreen.this.getView().isActive()) {
                ActivityFeedScreen.this.uiActionListener.onUiAction(UiAction.OPEN_COMMENTS, new UiAction.Pending() {
                    @Override
                    public void proceed() {
                        ActivityFeedScreen.this.getListener().openComments(post);
                    }
                });
            }
        }

        @Override
        public final void onUserClicked(PublicUser publicUser) {
            ActivityFeedScreen.this.openUserProfile(publicUser);
        }

        @Override
        public final void onMenuClicked(ActivityPost activityPost) {
            ActivityFeedScreen.this.showPostMenu(activityPost);
        }

        @Override
        public final void onMediaClicked(ActivityPost activityPost) {
            // Media opens in the view directly, without going through the UI-action listener.
            ActivityFeedScreen.this.getView().showMedia(activityPost);
        }

        @Override
        public final void onLinkClicked(String deepLink) {
            ActivityFeedScreen.this.openLink(deepLink);
        }

        @Override
        public final void onActionClicked(String deepLink) {
            ActivityFeedScreen.this.handleAction(deepLink);
        }
    }
}
