/*
 * Builds the feed screen and forwards its lifecycle (attach, detach, pause, resume) and setup
 * calls to a presenter that must be set first. createView makes only a root column and a frame for
 * the list. setUpHeader and setUpList add the title and the overscroll list later, and the frame
 * also holds the loading, empty and error overlays. One posts list backs the adapter: setPosts,
 * updatePost and onPostDeleted change it in place and notify the adapter. Taps from cells and from
 * the media viewer go to the presenter's post action listener, and the two pull views call back
 * into the presenter to refresh or load more.
 */
package im.getsocial.sdk.ui.activities.feed;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.ui.activities.common.ActivitiesContract;
import im.getsocial.sdk.ui.activities.detail.MediaViewer;
import im.getsocial.sdk.ui.internal.animation.NotificationViewStyler;
import im.getsocial.sdk.ui.internal.sizing.DensityUtils;
import im.getsocial.sdk.ui.internal.views.ActivityContainerView;
import im.getsocial.sdk.ui.internal.views.LoadingIndicator;
import im.getsocial.sdk.ui.internal.views.OverscrollView;
import im.getsocial.sdk.ui.internal.views.OverscrollingListView;
import im.getsocial.sdk.ui.internal.views.PlaceholderView;
import im.getsocial.sdk.ui.internal.window.UiScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity feed's screen: a title over the list of posts. Pulling the list down refreshes it,
 * pulling it up at its end loads older posts. The empty view, errors and the loading indicator
 * show in the list's place.
 */
public class ActivityFeedHost extends UiScreen implements ActivityFeedContract.ActivityFeedView {

    /**
     * The adapter wraps this exact list, so the list is only ever changed in place, never
     * replaced.
     */
    private final List<ActivityPost> posts = new ArrayList<>();

    /**
     * Every setup, lifecycle and listener call reads this, so it must be set before the screen is
     * built or attached.
     */
    private ActivityFeedContract.ActivityFeedPresenter presenter;
    private LinearLayout rootView;
    /**
     * The list and all overlays are placed in this frame, so they cover the list area but never
     * the title.
     */
    private FrameLayout listFrame;
    private OverscrollingListView listView;
    /**
     * Created in setUpList; hideLoading calls both pull views, so setUpList must run before any
     * hideLoading.
     */
    private OverscrollView refreshView;
    private OverscrollView loadMoreView;
    private ArrayAdapter<ActivityPost> adapter;

    public final ActivityFeedContract.ActivityFeedPresenter getPresenter() {
        return presenter;
    }

    public final void setPresenter(ActivityFeedContract.ActivityFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View createView(ViewGroup parent) {
        // Only the root and list frame are made here; the header and list come later through the
        // setUp methods.
        rootView = new LinearLayout(getContext());
        rootView.setOrientation(LinearLayout.VERTICAL);
        listFrame = new FrameLayout(getContext());
        // A height of 0 with weight 1 gives the frame all the height the title leaves free.
        rootView.addView(listFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return rootView;
    }

    @Override
    public void setupViews() {
        // Building the header, list and footer is left to the presenter's setUpViews.
        presenter.setUpViews();
    }

    @Override
    protected void onAttached() {
        // The presenter's attach runs onAttached and then refresh, so the feed reloads each time
        // the screen attaches.
        presenter.attach();
    }

    @Override
    protected void onDetached() {
        presenter.detach();
    }

    @Override
    protected void onPause() {
        presenter.onPause();
    }

    @Override
    protected void onResume() {
        presenter.onResume();
    }

    @Override
    public void setUpHeader() {
        TextView title = new TextView(getContext());
        title.setText(presenter.getTitle());
        title.setGravity(Gravity.CENTER);
        // 12 dp is converted for the screen density; for example, at density 3 the padding is 36
        // px on each side.
        int padding = DensityUtils.getInstance().dpToPx(12);
        title.setPadding(padding, padding, padding, padding);
        NotificationViewStyler.create(getContext()).styleTitle(title);
        // Index 0 places the title above the list frame, which createView already added.
        rootView.addView(title, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setUpList() {
        // The pull views are made first because the list view takes them in its constructor.
        refreshView = new RefreshListener();
        loadMoreView = new ActivityListener();
        listView = new OverscrollingListView(getContext(), refreshView, loadMoreView);
        // Resource id 0 is unused because getView builds its own cells; the adapter reads the
        // posts field directly.
        adapter = new ArrayAdapter<ActivityPost>(getContext(), 0, posts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused only if it is already a post cell; otherwise a new cell
                // is made.
                ActivityContainerView cell = convertView instanceof ActivityContainerView
                        ? (ActivityContainerView) convertView : new ActivityContainerView(getContext());
                ActivityPost post = getItem(position);
                cell.bind(post);
                // A new listener on every bind ties a recycled cell's taps to the post it shows
                // now, not the one it showed before.
                cell.setOnActivityEventListener(new CellListener(post));
                return cell;
            }
        };
        listView.setListAdapter(adapter);
        listFrame.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The feed has no footer.
     */
    @Override
    public void setUpFooter() {
    }

    @Override
    public void showLoading() {
        LoadingIndicator.show(listFrame);
    }

    /**
     * A pull that started the loading closes too.
     */
    @Override
    public void hideLoading() {
        LoadingIndicator.hide(listFrame);
        // Both pull views are reset because hideLoading cannot tell which pull, if either, started
        // the load.
        refreshView.onOverscrollActionDone();
        loadMoreView.onOverscrollActionDone();
    }

    @Override
    public void showEmptyView() {
        PlaceholderView.show(listFrame, localization.strings().NoActivityPlaceholderTitle,
                localization.strings().NoActivityPlaceholderMessage, null, true);
    }

    @Override
    public void hideEmptyView() {
        PlaceholderView.hide(listFrame);
    }

    @Override
    public void showList() {
        // This only makes the list visible; any placeholder shown over it stays until hidden
        // separately.
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String title, String text, String image) {
        PlaceholderView.show(listFrame, title, text, image, true);
    }

    @Override
    public void showReportDialog(final ActivitiesContract.ActivitiesView.ReportReasonListener listener) {
        // The item order must match the mapping below: index 0 is spam, and any other index is
        // inappropriate content. The cancel button has no listener, so it only closes the dialog.
        createDialogBuilder().setItems(new CharSequence[]{
            localization.strings().ReportAsSpam,
            localization.strings().ReportAsInappropriate
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                listener.onReasonSelected(index == 0 ? ReportingReason.SPAM : ReportingReason.INAPPROPRIATE_CONTENT);
                dialog.dismiss();
            }
        }).setNegativeButton(localization.strings().CancelButton, null).show();
    }

    @Override
    public void showConfirmation(String text, final ActivitiesContract.ActivitiesView.ConfirmationListener listener) {
        // The confirmation is a one-item list: tapping the text confirms, and cancel just closes
        // the dialog.
        createDialogBuilder().setItems(new CharSequence[]{text}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                listener.onConfirmed();
                dialog.dismiss();
            }
        }).setNegativeButton(localization.strings().CancelButton, null).show();
    }

    @Override
    public void showReportedMessage() {
        Toast.makeText(getContext(), localization.strings().ActivityReportedMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * The list shows the posts left in the storage.
     */
    @Override
    public void onPostDeleted() {
        // Rather than removing one row, the whole list is reloaded from the presenter's post
        // storage, so it matches the storage's contents and order.
        setPosts(presenter.getListener().getPostStorage().getAll());
        // The empty view appears only when no post is left after the reload.
        if (posts.isEmpty()) {
            showEmptyView();
        }
    }

    @Override
    public void setPosts(List<ActivityPost> newPosts) {
        // Clearing and refilling keeps the adapter's list object; a null argument makes addAll
        // throw NullPointerException.
        posts.clear();
        posts.addAll(newPosts);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updatePost(ActivityPost post) {
        // The list is searched by id, and only the first matching post is replaced; a post not in
        // the list changes nothing and the adapter is not notified.
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).getId().equals(post.getId())) {
                posts.set(i, post);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Taps in the viewer go where the same taps in the list go.
     */
    @Override
    public void showMedia(ActivityPost post) {
        // getPostActionListener creates the listener once, so the viewer and the list cells share
        // one instance.
        final ActivitiesContract.ActivitiesView.PostActionListener actions = presenter.getPostActionListener();
        MediaViewer mediaViewer = new MediaViewer();
        mediaViewer.setPost(post);
        mediaViewer.setListener(new FeedContract.Screen.MediaListener() {
            @Override
            public void onMoreClicked(ActivityPost post) {
                // The viewer's more button maps to the list's menu handler, which offers delete or
                // report.
                actions.onMenuClicked(post);
            }

            @Override
            public void onLikesClicked(ActivityPost post) {
                // Likes bypass the post action listener, which has no likers handler, just as in
                // CellListener.
                presenter.openLikers(post);
            }

            @Override
            public void onCommentsClicked(ActivityPost post) {
                actions.onCommentsClicked(post);
            }

            @Override
            public void onLikeClicked(ActivityPost post) {
                actions.onLikeClicked(post);
            }

            @Override
            public void onPostActionClicked(ActivityPost post) {
                actions.onPostActionClicked(post);
            }
        });
        // The viewer is a dialog fragment shown through the host activity's fragment manager under
        // the tag "MediaPreview".
        mediaViewer.show(getHost().getActivity().getFragmentManager(), "MediaPreview");
    }

    /**
     * Pull-to-refresh at the top of the list.
     */
    final class RefreshListener extends OverscrollView {
        RefreshListener() {
            // The two strings are the pull and release prompts, and the runnable refreshes the
            // feed.
            super(ActivityFeedHost.this.getContext(), ActivityFeedHost.this.localization.strings().PullDownToRefresh,
                    ActivityFeedHost.this.localization.strings().ReleaseToRefresh, new RefreshFeed(ActivityFeedHost.this));
        }

        /**
         * Runnable that asks the host's presenter to refresh the feed.
         */
        static class RefreshFeed implements Runnable {
            /**
             * The presenter is read from the host at run time, so the presenter current at that
             * moment is used.
             */
            final ActivityFeedHost host;

            RefreshFeed(ActivityFeedHost activityFeedHost) {
                this.host = activityFeedHost;
            }

            @Override
            public void run() {
                this.host.getPresenter().refresh();
            }
        }
    }

    /**
     * Pull at the end of the list: older posts.
     */
    final class ActivityListener extends OverscrollView {
        ActivityListener() {
            // Same as the refresh view, but with the pull-up prompts and a runnable that loads
            // more posts.
            super(ActivityFeedHost.this.getContext(), ActivityFeedHost.this.localization.strings().PullUpToLoadMore,
                    ActivityFeedHost.this.localization.strings().ReleaseToLoadMore, new LoadMorePosts(ActivityFeedHost.this));
        }

        /**
         * Runnable that asks the host's presenter to load the next page of posts.
         */
        static class LoadMorePosts implements Runnable {
            final ActivityFeedHost host;

            LoadMorePosts(ActivityFeedHost activityFeedHost) {
                this.host = activityFeedHost;
            }

            @Override
            public void run() {
                this.host.getPresenter().loadMore();
            }
        }
    }

    /**
     * A cell's taps, for the post it shows.
     */
    private final class CellListener extends ActivityContainerView.OnActivityEventListener {
        /**
         * Fixed when the cell is bound; every tap below refers to this post.
         */
        private final ActivityPost post;

        CellListener(ActivityPost post) {
            this.post = post;
        }

        @Override
        public void onActionClicked() {
            // The call-to-action button maps to onPostActionClicked.
            presenter.getPostActionListener().onPostActionClicked(post);
        }

        @Override
        public void onMoreClicked() {
            presenter.getPostActionListener().onMenuClicked(post);
        }

        @Override
        public void onAvatarClicked() {
            // An avatar tap passes the post's author, not the post.
            presenter.getPostActionListener().onUserClicked(post.getAuthor());
        }

        @Override
        public void onLikeClicked() {
            presenter.getPostActionListener().onLikeClicked(post);
        }

        @Override
        public void onMentionClicked(String mention) {
            // The mention text, not the post, goes to onLinkClicked.
            presenter.getPostActionListener().onLinkClicked(mention);
        }

        @Override
        public void onMediaClicked() {
            presenter.getPostActionListener().onMediaClicked(post);
        }

        @Override
        public void onContentClicked() {
            // A tap on the post body maps to onPostClicked, which is separate from the comments
            // button below.
            presenter.getPostActionListener().onPostClicked(post);
        }

        @Override
        public void onHashtagClicked(String tag) {
            // The hashtag text goes to onActionClicked.
            presenter.getPostActionListener().onActionClicked(tag);
        }

        @Override
        public void onCommentsClicked() {
            presenter.getPostActionListener().onCommentsClicked(post);
        }

        @Override
        public void onLikesClicked() {
            // Like the viewer's likes tap, this goes straight to the presenter's openLikers.
            presenter.openLikers(post);
        }
    }
}
