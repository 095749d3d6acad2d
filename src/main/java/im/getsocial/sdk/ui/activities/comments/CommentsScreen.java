/*
 * Builds the Android view for a comments screen: a list whose header shows the parent post and a
 * load-more button, an input bar for writing comments, and an overlay for user and tag
 * suggestions. The presenter pushes data in through the overridden contract methods and gets user
 * actions back through getPresenter(). createView must run before setupViews, because setupViews
 * configures the list that createView builds, and most other methods assume both have run. The
 * comments list is owned here and handed by reference to the adapter, so updates change its
 * contents instead of replacing it. A read-only flag hides the input and the header's action
 * buttons.
 */
package im.getsocial.sdk.ui.activities.comments;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.activities.feed.FeedContract;
import im.getsocial.sdk.ui.activities.detail.MediaViewer;
import im.getsocial.sdk.ui.activities.mentions.view.MentionsAdapter;
import im.getsocial.sdk.ui.activities.mentions.view.MentionsHandler;
import im.getsocial.sdk.ui.activities.mentions.view.MentionsView;
import im.getsocial.sdk.ui.activities.feed.tags.TagSuggestion;
import im.getsocial.sdk.ui.activities.feed.tags.TagSuggestionAdapter;
import im.getsocial.sdk.ui.activities.feed.users.UserSuggestion;
import im.getsocial.sdk.ui.activities.feed.users.UserSuggestionAdapter;
import im.getsocial.sdk.ui.internal.animation.NotificationViewStyler;
import im.getsocial.sdk.ui.internal.events.EventSource;
import im.getsocial.sdk.ui.internal.sizing.DensityUtils;
import im.getsocial.sdk.ui.internal.sizing.model.ButtonStyle;
import im.getsocial.sdk.ui.internal.views.ActivityContainerView;
import im.getsocial.sdk.ui.internal.views.AssetButton;
import im.getsocial.sdk.ui.internal.views.InputContainer;
import im.getsocial.sdk.ui.internal.views.LoadingIndicator;
import im.getsocial.sdk.ui.internal.views.OverscrollingListView;

import java.util.ArrayList;
import java.util.List;

class CommentsScreen extends CommentsContract.Screen {
    /**
     * Fixed at construction; when true, setupViews hides the comment input and the header post's
     * action buttons.
     */
    final boolean readOnly;

    /**
     * The same instance backs the ArrayAdapter built in setupViews, so it must be changed in place
     * and never reassigned, or the adapter would keep showing the old list.
     */
    private final List<ActivityPost> comments = new ArrayList<>();

    private ArrayAdapter<ActivityPost> commentsAdapter;
    private ActivityContainerView headerView;
    private OverscrollingListView commentsList;
    /**
     * Row inside the list header that holds the load-more button; it starts hidden at the end of
     * setupViews until setLoadMoreVisible(true) is called.
     */
    private View                  loadMoreContainer;

    /**
     * Passed to each MediaViewer that showMedia creates, and captured once by the comments adapter
     * when setupViews runs.
     */
    private FeedContract.Screen.MediaListener mediaListener;
    private InputContainer        commentInput;
    private MentionsView          mentionsView;
    /**
     * Set by showMedia, which creates a new viewer on every call, and cleared by dismissMedia;
     * isMediaShowing checks both this reference and the viewer's own showing state.
     */
    private MediaViewer           mediaViewer;

    CommentsScreen(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public final void updateComments(List<ActivityPost> comments) {
        this.comments.clear();
        this.comments.addAll(comments);
        commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void resetCommentInput() {
        commentInput.clearText();
    }

    @Override
    public final void setInputEnabled(boolean enabled) {
        commentInput.setSendEnabled(enabled);
    }

    @Override
    public final void setMediaListener(FeedContract.Screen.MediaListener listener) {
        mediaListener = listener;
    }

    @Override
    public final void refreshList() {
        commentsList.refresh();
    }

    @Override
    public final void showReportDialog(final FeedContract.Screen.ReportListener listener) {
        // Item positions follow the array order: index 0 reports SPAM and index 1 reports
        // INAPPROPRIATE_CONTENT, so reordering the strings means changing the switch too. Cancel
        // only dismisses and never calls the listener.
        createDialogBuilder().setItems(new CharSequence[]{
            localization.strings().ReportAsSpam,
            localization.strings().ReportAsInappropriate
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                switch (index) {
                    case 0:
                        listener.onReport(ReportingReason.SPAM);
                        break;
                    case 1:
                        listener.onReport(ReportingReason.INAPPROPRIATE_CONTENT);
                        break;
                }
                dialog.dismiss();
            }
        }).setNegativeButton(localization.strings().CancelButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public final void showConfirmDialog(String content, final FeedContract.Screen.ActionListener listener) {
        // A one-item list: tapping that item (index 0) runs the action, and the dialog closes
        // either way.
        createDialogBuilder().setItems(new CharSequence[]{content}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                switch (index) {
                    case 0:
                        listener.onAction();
                        break;
                }
                dialog.dismiss();
            }
        }).setNegativeButton(localization.strings().CancelButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public final void updateMentionUsers(List<UserSuggestion> users) {
        // Users and tags share one overlay; the adapter class passed to populate is what
        // hideMentionUsers and hideMentionTags later test, and a selected user is forwarded to the
        // presenter.
        ensureContainer().populate(UserSuggestionAdapter.class, new MentionsHandler<UserSuggestion>() {
            @Override
            public final void onItemSelected(UserSuggestion user) {
                getPresenter().onUserSuggestionSelected(user);
            }

            @Override
            public final MentionsAdapter<UserSuggestion> createAdapter() {
                return new UserSuggestionAdapter(getContext());
            }
        }, users);
    }

    @Override
    public final void updateMentionTags(List<TagSuggestion> tags) {
        ensureContainer().populate(TagSuggestionAdapter.class, new MentionsHandler<TagSuggestion>() {
            @Override
            public final void onItemSelected(TagSuggestion tag) {
                getPresenter().onTagSuggestionSelected(tag);
            }

            @Override
            public final MentionsAdapter<TagSuggestion> createAdapter() {
                return new TagSuggestionAdapter(getContext());
            }
        }, tags);
    }

    @Override
    public final void hideMentionUsers() {
        // Removes the overlay only while it shows user suggestions; for example, if it currently
        // holds TagSuggestionAdapter, this call does nothing and the tag list stays open.
        if (mentionsView != null && mentionsView.hasAdapter(UserSuggestionAdapter.class)) {
            removeContainer();
        }
    }

    @Override
    public final void hideMentionTags() {
        if (mentionsView != null && mentionsView.hasAdapter(TagSuggestionAdapter.class)) {
            removeContainer();
        }
    }

    @Override
    public final void removeContainer() {
        ((ViewGroup) getContentView()).removeView(mentionsView);
        mentionsView = null;
    }

    /**
     * One lazily created overlay serves both user and tag suggestions; populate switches content by
     * adapter class.
     */
    private MentionsView ensureContainer() {
        if (mentionsView == null) {
            mentionsView = new MentionsView(getContext());
            if (mentionsView != null) {
                ((ViewGroup) getContentView()).addView(mentionsView);
            }
            // Styling happens only when the overlay is created; later populate calls reuse it with
            // that styling.
            NotificationViewStyler.create(getContext()).styleOverlay(mentionsView, false);
        }
        return mentionsView;
    }

    @Override
    public final void showMedia(ActivityPost post) {
        // Each call builds a new viewer with the current post and listener and shows it as a
        // dialog fragment tagged MediaPreview through the host activity's fragment manager.
        mediaViewer = new MediaViewer();
        if (mediaViewer != null) {
            mediaViewer.setPost(post);
        }
        if (mediaViewer != null) {
            mediaViewer.setListener(mediaListener);
        }
        if (mediaViewer != null) {
            mediaViewer.show(getHost().getActivity().getFragmentManager(), "MediaPreview");
        }
    }

    @Override
    public final void refreshMedia(ActivityPost post) {
        // A no-op unless the viewer is on screen; otherwise it swaps in the updated post and
        // redraws its like state.
        if (isMediaShowing()) {
            if (mediaViewer != null) {
                mediaViewer.setPost(post);
            }
            if (mediaViewer != null) {
                mediaViewer.refreshLikes();
            }
        }
    }

    @Override
    public final void dismissMedia() {
        if (isMediaShowing()) {
            if (mediaViewer != null) {
                mediaViewer.dismiss();
            }
            // Dropping the reference makes isMediaShowing false until showMedia runs again.
            mediaViewer = null;
        }
    }

    private boolean isMediaShowing() {
        return mediaViewer != null && mediaViewer.isShowing();
    }

    @Override
    public final void showLoading() {
        // The indicator attaches only to the suggestion overlay, so with no overlay open both
        // showLoading and hideLoading do nothing.
        if (mentionsView != null) {
            LoadingIndicator.show(mentionsView);
        }
    }

    @Override
    public final void hideLoading() {
        if (mentionsView != null) {
            LoadingIndicator.hide(mentionsView);
        }
    }

    @Override
    public final EventSource<UserSuggestion> getCommentsSource() {
        return commentInput.userSuggestions();
    }

    @Override
    public final EventSource<TagSuggestion> getMentionsSource() {
        return commentInput.hashtagSuggestions();
    }

    @Override
    public final void updateHeader(ActivityPost post) {
        headerView.bind(post);
    }

    @Override
    public final void setActivityListener(ActivityContainerView.OnActivityEventListener listener) {
        headerView.setOnActivityEventListener(listener);
    }

    @Override
    public final void setLoadMoreVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden row takes no space in the list header.
        loadMoreContainer.setVisibility((visible ? View.VISIBLE : View.GONE));
    }

    @Override
    public final void refreshCount() {
        // With the header at position 0, position comments.size() is the last comment: for 3
        // comments, position 3 is the third comment.
        commentsList.scrollTo(comments.size());
    }

    @Override
    public final void scrollToComment(String commentId) {
        // Linear search where the first matching id wins; if no id matches, the list does not
        // move, and a null commentId throws NullPointerException.
        for (int i = 0; i < comments.size(); i++) {
            if (commentId.equals(comments.get(i).getId())) {
                // the list header occupies the first position
                commentsList.scrollTo(i + 1);
                break;
            }
        }
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        // With a non-null root, inflate attaches the layout to viewGroup and returns viewGroup
        // itself, so the findViewById below searches the whole container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.contentview_comments, viewGroup);

        // The list is built in code and placed in the frame from the layout; its adapter and
        // header are set later in setupViews.
        commentsList = new OverscrollingListView(getContext(), null, null);
        FrameLayout listContainer = (FrameLayout) view.findViewById(R.id.list_view_comments);
        if (commentsList != null) {
            listContainer.addView(commentsList);
        }

        return view;
    }

    @Override
    public final void setupViews() {
        // The presenter receives the input's events, such as sending a comment; in read-only mode
        // the bar is still configured, just hidden.
        commentInput = findView(R.id.post_comment_container, InputContainer.class);
        commentInput.setListener(getPresenter());
        if (readOnly) {
            commentInput.setVisibility(View.GONE);
        }
        commentInput.setHint(localization.strings().CommentsPostPlaceholder);

        commentInput.setBackgroundColor(DensityUtils.getInstance().getConfig().getElements()
                .getInputContainer().getBackground().getColor());
        NotificationViewStyler.create(getContext()).styleView((View) commentInput);

        // the adapter keeps the listener that is set at this point
        final FeedContract.Screen.MediaListener listener = mediaListener;
        // Recycles convertView when the list supplies one and otherwise inflates item_comment;
        // every cell is cast to ActivityContainerView and rebound to the post at its position.
        commentsAdapter = new ArrayAdapter<ActivityPost>(getContext(), R.layout.item_comment, comments) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View cellView = convertView;
                if (cellView == null) {
                    cellView = View.inflate(getContext(), R.layout.item_comment, null);
                }

                ActivityContainerView commentView = (ActivityContainerView) cellView;
                if (commentView != null) {
                    commentView.bind(getItem(position));
                    commentView.setActivityPostListener(listener);
                }
                return cellView;
            }
        };

        OverscrollingListView listView = commentsList;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent and added below through addHeader, so it becomes list position
        // 0, the offset that scrollToComment and refreshCount rely on.
        LinearLayout headerContainer = (LinearLayout) inflater.inflate(R.layout.header_comments_view, null);

        headerView = (ActivityContainerView) headerContainer.findViewById(R.id.header_activity_post_view);
        if (readOnly) {
            headerView.hideActionButtons();
        }
        headerView.showAsHeader();
        headerView.setMaxLines(100);

        AssetButton loadMore = (AssetButton) headerContainer.findViewById(R.id.load_more_button);
        loadMore.setText(localization.strings().CommentsMoreCommentsButton);
        loadMore.setContentDescription(localization.strings().CommentsMoreCommentsButton);
        loadMore.setFocusable(true);
        
        ButtonStyle theme = DensityUtils.getInstance().getConfig().getElements()
                .getLoadMoreButton();
        NotificationViewStyler.create(getContext()).styleButton(loadMore, theme);

        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The click only asks the presenter for more comments; the list itself changes
                // only when updateComments is called.
                getPresenter().loadMoreComments();
            }
        });

        loadMoreContainer = headerContainer.findViewById(R.id.load_more_button_container);
        // Both the header row's colour and the button style come from the shared DensityUtils
        // configuration, like the input bar's background above.
        loadMoreContainer.setBackgroundColor(DensityUtils.getInstance().getConfig().getElements()
                .getLoadMoreContainer().getBackground().getColor());
        listView.addHeader(headerContainer);

        // Attaches the adapter over the shared comments list, so later updateComments calls show
        // up here.
        commentsList.setListAdapter(commentsAdapter);

        // A null divider drawable removes the separators between comment rows.
        commentsList.setListDivider((Drawable) null);
        // Load-more starts hidden; the presenter turns it on through setLoadMoreVisible when more
        // comments exist.
        setLoadMoreVisible(false);
    }
}
