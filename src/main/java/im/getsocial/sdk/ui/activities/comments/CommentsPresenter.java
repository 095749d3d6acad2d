/*
 * Drives the comments screen. start() shows the post in the header, hooks the "@" and "#" queries
 * of the input to user and tag searches, and fetches the newest page of comments;
 * loadMoreComments() then puts older pages in front. Every change to the post or a comment,
 * whether from a like, a new comment or a deletion, goes through updatePost, which keeps the held
 * post, the comments list, the header, the media viewer and the feed's storage in step. Likes
 * first pass through the app's UiActionListener. Taps on avatars, mentions, hashtags and buttons
 * go to the listeners of the builder given as callbacks.
 */
package im.getsocial.sdk.ui.activities.comments;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.activities.TagsQuery;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.sharedl10n.Localization;
import im.getsocial.sdk.ui.UiAction;
import im.getsocial.sdk.ui.activities.AbstractActivitiesViewBuilder;
import im.getsocial.sdk.ui.activities.a.g.SharedStorage;
import im.getsocial.sdk.ui.activities.feed.FeedContract;
import im.getsocial.sdk.ui.activities.feed.tags.TagSuggestion;
import im.getsocial.sdk.ui.activities.feed.users.UserSuggestion;
import im.getsocial.sdk.ui.activities.mentions.users.UserSuggestions;
import im.getsocial.sdk.ui.activities.mentions.users.UserSuggestionsListener;
import im.getsocial.sdk.ui.internal.events.EventSource;
import im.getsocial.sdk.ui.internal.PostScreenOpener;
import im.getsocial.sdk.ui.internal.views.ActivityContainerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows a post with its comments, a page at a time, oldest first; posts the comments typed, offers
 * users on "@" and hashtags on "#", and handles likes, menus and media of the post and its comments.
 * A change to the post goes to the feed's storage too, when the feed has it.
 */
final class CommentsPresenter extends CommentsContract.Presenter implements UserSuggestionsListener {
    private static final GetSocialLogger logger = LoggerFactory.getLogger(CommentsPresenter.class);

    /**
     * Size of each page of comments. Only a page of exactly this many means older ones may remain,
     * so "load more" is shown: 20 back shows it, 13 back hides it.
     */
    static final int PAGE_SIZE = 20;

    /**
     * Filled by EventRelay.inject in the constructor. showMenu reads its strings.
     */
    @Inject
    Localization localization;

    private final CommentsContract.Screen view;
    private final SharedStorage<String, ActivityPost> storage;
    private final String feed;
    private final AbstractActivitiesViewBuilder callbacks;
    /**
     * Reports back to this presenter through showSuggestions and onError.
     */
    private final UserSuggestions userSuggestions = new UserSuggestions(this);
    /**
     * Kept oldest first: older pages go to the front and new comments to the end. The id at index
     * 0 is the cursor for the next older page.
     */
    private final List<ActivityPost> comments = new ArrayList<>();
    private final PostListener postListener = new PostListener();
    /**
     * Not final because updatePost replaces it with each fresh copy from the server, for example
     * after a like.
     */
    private ActivityPost post;
    private EventSource<UserSuggestion> usersSource;
    private EventSource<TagSuggestion> tagsSource;

    CommentsPresenter(CommentsContract.Screen view, ActivityPost post, SharedStorage<String, ActivityPost> storage,
            String feed, AbstractActivitiesViewBuilder callbacks) {
        // Runs first, so localization is set before any method reads it.
        EventRelay.inject(this);
        this.view = view;
        this.post = post;
        this.storage = storage;
        this.feed = feed;
        this.callbacks = callbacks;
        // Set in the constructor because the screen hands this listener to its comment cells when
        // its views are set up, before start() runs.
        view.setMediaListener(postListener);
    }

    @Override
    public void start() {
        view.updateHeader(post);
        view.setActivityListener(new HeaderListener());
        // The sources are taken from the screen in start(), once its views exist.
        usersSource = view.getCommentsSource();
        usersSource.setListener(new EventSource.Listener() {
            @Override
            public void onQuery(String query) {
                // The loading indicator is hidden again by showSuggestions or onError.
                view.showLoading();
                userSuggestions.search(query);
            }

            @Override
            public void onQueryEnded() {
                userSuggestions.cancel();
                view.hideMentionUsers();
            }
        });
        tagsSource = view.getMentionsSource();
        tagsSource.setListener(new EventSource.Listener() {
            @Override
            public void onQuery(String query) {
                findTags(query);
            }

            @Override
            public void onQueryEnded() {
                view.hideMentionTags();
            }
        });
        // A null cursor asks for the newest page.
        GetSocial.getComments(post.getId(), null, PAGE_SIZE, new Callback<List<ActivityPost>>() {
            @Override
            public void onSuccess(List<ActivityPost> page) {
                // Clearing first means that starting again, when the screen is attached again,
                // does not double the list.
                comments.clear();
                comments.addAll(page);
                view.updateComments(comments);
                view.setLoadMoreVisible(page.size() == PAGE_SIZE);
                // Scrolls to the last comment, which is the newest.
                view.refreshCount();
            }

            @Override
            public void onFailure(GetSocialException exception) {
                logger.error("Could not load the comments of " + post.getId() + ": " + exception.getMessage());
            }
        });
    }

    @Override
    public void stop() {
        userSuggestions.cancel();
    }

    @Override
    public void onSubmit(String text) {
        // Stays disabled while the comment is sent, so the same text is not sent twice. On failure
        // it is enabled again so the user can retry.
        view.setInputEnabled(false);
        GetSocial.postCommentToActivity(post.getId(), text, new Callback<ActivityPost>() {
            @Override
            public void onSuccess(ActivityPost comment) {
                comments.add(comment);
                view.updateComments(comments);
                view.resetCommentInput();
                view.refreshCount();
                // The count goes up by one on a rebuilt copy of the post instead of fetching the
                // post again. For example, 4 becomes 5 in the header and in the storage.
                updatePost(withCommentsCount(post, post.getCommentsCount() + 1));
            }

            @Override
            public void onFailure(GetSocialException exception) {
                view.setInputEnabled(true);
                logger.error("Could not post the comment: " + exception.getMessage());
            }
        });
    }

    @Override
    public void loadMoreComments() {
        // With no comments held there is no oldest id to page back from.
        if (comments.isEmpty()) {
            return;
        }
        // The server returns the page before the oldest comment held.
        GetSocial.getComments(post.getId(), comments.get(0).getId(), PAGE_SIZE, new Callback<List<ActivityPost>>() {
            @Override
            public void onSuccess(List<ActivityPost> page) {
                // Inserting at 0 keeps the list oldest first: held comments 21 to 40 plus a page
                // of 1 to 20 give 1 to 40.
                comments.addAll(0, page);
                view.updateComments(comments);
                view.setLoadMoreVisible(page.size() == PAGE_SIZE);
            }

            @Override
            public void onFailure(GetSocialException exception) {
                logger.error("Could not load more comments: " + exception.getMessage());
            }
        });
    }

    /**
     * The user's id takes the place of what was typed after "@": the backend shows the user's name
     * there.
     */
    @Override
    public void onUserSuggestionSelected(UserSuggestion user) {
        usersSource.replaceQuery(user.getId());
        view.hideMentionUsers();
    }

    @Override
    public void onTagSuggestionSelected(TagSuggestion tag) {
        // The tag's name replaces what was typed after "#".
        tagsSource.replaceQuery(tag.getName());
        view.hideMentionTags();
    }

    @Override
    public void showSuggestions(List<UserSuggestion> suggestions) {
        view.hideLoading();
        // An empty result hides the list instead of showing an empty one.
        if (suggestions.isEmpty()) {
            view.hideMentionUsers();
        } else {
            view.updateMentionUsers(suggestions);
        }
    }

    @Override
    public void onError(GetSocialException exception) {
        view.hideLoading();
        logger.error("Could not find users: " + exception.getMessage());
    }

    private void findTags(String query) {
        // Only tags of this screen's feed are asked for, at most 20.
        GetSocial.findTags(TagsQuery.tagsForQuery(query).inFeed(feed).withLimit(20), new Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> tags) {
                if (tags.isEmpty()) {
                    view.hideMentionTags();
                    return;
                }
                List<TagSuggestion> suggestions = new ArrayList<>();
                for (String tag : tags) {
                    suggestions.add(new TagSuggestion(tag));
                }
                view.updateMentionTags(suggestions);
            }

            @Override
            public void onFailure(GetSocialException exception) {
                logger.error("Could not find tags: " + exception.getMessage());
            }
        });
    }

    private void like(final ActivityPost likedPost) {
        // The like goes out only when the app calls proceed, so an app that never calls it blocks
        // likes.
        callbacks.getUiActionListener().onUiAction(UiAction.LIKE_ACTIVITY, new UiAction.Pending() {
            @Override
            public void proceed() {
                // Sends the opposite of the state the tapped copy shows, so a liked post is
                // unliked. updatePost keeps that copy current after each answer.
                GetSocial.likeActivity(likedPost.getId(), !likedPost.isLikedByMe(), new Callback<ActivityPost>() {
                    @Override
                    public void onSuccess(ActivityPost updated) {
                        updatePost(updated);
                    }

                    @Override
                    public void onFailure(GetSocialException exception) {
                        logger.error("Could not like " + likedPost.getId() + ": " + exception.getMessage());
                    }
                });
            }
        });
    }

    /**
     * The user's own post or comment can be deleted, anyone else's reported.
     */
    private void showMenu(final ActivityPost shown) {
        // The current user's own post or comment matches here by author id.
        if (shown.getAuthor().getId().equals(GetSocial.User.getId())) {
            view.showConfirmDialog(localization.strings().DeleteActivity, new FeedContract.Screen.ActionListener() {
                @Override
                public void onAction() {
                    delete(shown);
                }
            });
            return;
        }
        view.showReportDialog(new FeedContract.Screen.ReportListener() {
            @Override
            public void onReport(ReportingReason reason) {
                // Only a failure of the report is logged; on success nothing changes on screen.
                GetSocial.reportActivity(shown.getId(), reason, logFailure("report " + shown.getId()));
            }
        });
    }

    /**
     * Deleting the post closes its comments.
     */
    private void delete(final ActivityPost deleted) {
        GetSocial.removeActivities(Collections.singletonList(deleted.getId()), new CompletionCallback() {
            @Override
            public void onSuccess() {
                // The viewer is closed first, since it may show the item just deleted.
                view.dismissMedia();
                // Deleting the post itself takes it out of the feed's storage and closes the
                // screen, leaving nothing to comment on.
                if (deleted.getId().equals(post.getId())) {
                    if (storage != null) {
                        storage.remove(post.getId());
                    }
                    view.close();
                    return;
                }
                // A deleted comment leaves the list and the post's count drops by one, for example
                // from 5 to 4.
                comments.remove(indexOf(deleted.getId()));
                view.updateComments(comments);
                updatePost(withCommentsCount(post, post.getCommentsCount() - 1));
            }

            @Override
            public void onFailure(GetSocialException exception) {
                logger.error("Could not delete " + deleted.getId() + ": " + exception.getMessage());
            }
        });
    }

    private void handlePostAction(ActivityPost shown) {
        // The app's button listener, when set, takes every tap. Otherwise the post's action, if it
        // has one, goes to the action listener, and the SDK processes it itself only when that
        // listener is missing or returns false.
        if (callbacks.getButtonActionListener() != null) {
            callbacks.getButtonActionListener().onButtonClicked(shown.getButtonUrl(), shown);
        } else if (shown.getButtonAction() != null
                && (callbacks.getActionListener() == null || !callbacks.getActionListener().handleAction(shown.getButtonAction()))) {
            GetSocial.processAction(shown.getButtonAction());
        }
    }

    /**
     * Puts the post or comment in place of the one with its id, in the views and the storage.
     */
    private void updatePost(ActivityPost updated) {
        // A copy with the held post's id replaces it; any other id is looked for among the
        // comments.
        if (updated.getId().equals(post.getId())) {
            post = updated;
            // The storage is updated only when it already holds the post, so a post the feed has
            // not loaded is not added to it.
            if (storage != null && storage.getById(post.getId()) != null) {
                storage.put(post.getId(), post);
            }
            view.updateHeader(post);
        } else {
            int index = indexOf(updated.getId());
            // A comment no longer in the list is ignored.
            if (index < 0) {
                return;
            }
            comments.set(index, updated);
            view.updateComments(comments);
        }
        // The viewer may show either the post or a comment, so it is refreshed in both cases.
        view.refreshMedia(updated);
    }

    private int indexOf(String commentId) {
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).getId().equals(commentId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds a new post from the fields listed here, all taken from the given post except the
     * comments count.
     */
    static ActivityPost withCommentsCount(ActivityPost post, int commentsCount) {
        return ActivityPost.builder()
                .id(post.getId())
                .commentsCount(commentsCount)
                .likesCount(post.getLikesCount())
                .likedByMe(post.isLikedByMe())
                .createdAt(post.getCreatedAt())
                .stickyStart(post.getStickyStart())
                .stickyEnd(post.getStickyEnd())
                .author(post.getAuthor())
                .content(post.getText(), post.getImageUrl(), post.getVideoUrl(), post.getButtonTitle(), post.getButtonUrl(), post.getButtonAction())
                .feedId(post.getFeedId())
                .mentions(post.getMentions())
                .build();
    }

    /**
     * Does nothing on success and logs a failure with the given words, for example "Could not
     * report" and the id.
     */
    private static CompletionCallback logFailure(final String what) {
        return new CompletionCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(GetSocialException exception) {
                logger.error("Could not " + what + ": " + exception.getMessage());
            }
        };
    }

    /**
     * Taps on the post or a comment, in the list or in the media viewer.
     */
    private final class PostListener implements FeedContract.Screen.MediaListener {
        @Override
        public void onMoreClicked(ActivityPost shown) {
            showMenu(shown);
        }

        @Override
        public void onLikesClicked(ActivityPost shown) {
            PostScreenOpener.openLikers(callbacks, shown, storage);
        }

        /**
         * The comments are shown already: the viewer goes.
         */
        @Override
        public void onCommentsClicked(ActivityPost shown) {
            view.dismissMedia();
        }

        @Override
        public void onLikeClicked(ActivityPost shown) {
            like(shown);
        }

        @Override
        public void onPostActionClicked(ActivityPost shown) {
            handlePostAction(shown);
        }
    }

    /**
     * Taps on the post in the header.
     */
    private final class HeaderListener extends ActivityContainerView.OnActivityEventListener {
        @Override
        public void onActionClicked() {
            // The header always acts on the held post, which updatePost keeps current.
            handlePostAction(post);
        }

        @Override
        public void onMoreClicked() {
            showMenu(post);
        }

        @Override
        public void onAvatarClicked() {
            // Taps on the avatar, a mention or a hashtag do nothing when the app set no listener
            // for them.
            if (callbacks.getAvatarClickListener() != null) {
                callbacks.getAvatarClickListener().onAvatarClicked(post.getAuthor());
            }
        }

        @Override
        public void onLikeClicked() {
            like(post);
        }

        @Override
        public void onMentionClicked(String mention) {
            if (callbacks.getMentionClickListener() != null) {
                callbacks.getMentionClickListener().onMentionClicked(mention);
            }
        }

        @Override
        public void onMediaClicked() {
            view.showMedia(post);
        }

        @Override
        public void onHashtagClicked(String tag) {
            if (callbacks.getTagClickListener() != null) {
                callbacks.getTagClickListener().onTagClicked(tag);
            }
        }

        @Override
        public void onLikesClicked() {
            PostScreenOpener.openLikers(callbacks, post, storage);
        }
    }
}
