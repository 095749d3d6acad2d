/*
 * Serves one feed's screen. refresh and loadMore queue a page request on the main thread. The
 * answer lands in one PostStorage, which the comments screen also reads, before the presenter
 * hears of it. A like is shown at once and undone if the backend refuses it. setPresenter must be
 * called before any load or like, since the presenter is used without a null check.
 */
package im.getsocial.sdk.ui.activities.feed;

import android.os.Handler;
import android.os.Looper;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.activities.ActivitiesQuery;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.ui.activities.a.g.SharedStorage;
import im.getsocial.sdk.ui.activities.a.CommentsSettings;
import im.getsocial.sdk.ui.internal.PostScreenOpener;

import java.util.Collections;
import java.util.List;

/**
 * Loads a feed's posts from the backend a page at a time and changes them there, keeping what it
 * loaded in its storage and telling the presenter. The auto refresh calls it from its own thread:
 * its work runs on the main thread.
 */
public final class ActivityFeedModel implements ActivityFeedContract.ActivityFeedListener, CommentsSettings.FeedSource {
    private static final GetSocialLogger logger = LoggerFactory.getLogger(ActivityFeedModel.class);

    /**
     * The most posts asked for per request, both on a refresh and on each further page.
     */
    static final int PAGE_SIZE = 20;

    private final String feed;
    private final boolean readOnly;
    /**
     * Keeps posts in the order first put. getPostStorage and getLoadedPosts both hand out this
     * same object, so changes made through either are seen here too.
     */
    private final PostStorage storage = new PostStorage();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ActivityFeedContract.ActivityFeedPresenter presenter;

    public ActivityFeedModel(String feed, boolean readOnly) {
        this.feed = feed;
        this.readOnly = readOnly;
    }

    public void setPresenter(ActivityFeedContract.ActivityFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refresh() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                load(ActivitiesQuery.postsForFeed(feed).withLimit(PAGE_SIZE), true);
            }
        });
    }

    @Override
    public void loadMore() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The last post put is the cursor: the next page asks for posts older than it.
                // With nothing loaded there is no cursor, so the call does nothing until a refresh
                // has filled the storage.
                List<ActivityPost> posts = storage.getAll();
                if (posts.isEmpty()) {
                    return;
                }
                load(ActivitiesQuery.postsForFeed(feed).withLimit(PAGE_SIZE).olderThan(posts.get(posts.size() - 1).getId()), false);
            }
        });
    }

    /**
     * A refresh puts the first page in place of what was loaded; a further page adds to it.
     */
    private void load(ActivitiesQuery query, final boolean replace) {
        // Both outcomes of the request tell the presenter the load finished, so every start is
        // matched.
        presenter.onLoadingStarted();
        GetSocial.getActivities(query, new Callback<List<ActivityPost>>() {
            @Override
            public void onSuccess(List<ActivityPost> posts) {
                if (replace) {
                    // Cleared only once the answer arrives, so a failed refresh leaves the old
                    // posts in place.
                    storage.clear();
                }
                for (ActivityPost post : posts) {
                    // Keyed by id: a post already held is replaced but keeps its place, so
                    // overlapping pages add no duplicates.
                    storage.put(post.getId(), post);
                }
                presenter.onLoadingFinished();
                // getAll hands out a new list, so the presenter's copy does not change later with
                // the storage.
                presenter.onPostsLoaded(storage.getAll());
            }

            @Override
            public void onFailure(GetSocialException exception) {
                presenter.onLoadingFinished();
                presenter.onLoadingFailed(exception);
            }
        });
    }

    @Override
    public void openComments(ActivityPost post) {
        PostScreenOpener.openComments(presenter.getCallbacks(), post, this, readOnly);
    }

    @Override
    public void reportPost(ActivityPost post, ReportingReason reason) {
        GetSocial.reportActivity(post.getId(), reason, logFailure("report " + post.getId()));
    }

    /**
     * The post leaves the storage at once.
     */
    @Override
    public void deletePost(ActivityPost post) {
        // A failed backend request is only logged; the post is not put back.
        storage.remove(post.getId());
        GetSocial.removeActivities(Collections.singletonList(post.getId()), logFailure("delete " + post.getId()));
    }

    @Override
    public void setLiked(final ActivityPost post, boolean liked) {
        // Stored before the backend answers. Success replaces it with the backend's post; failure
        // restores the post as it was and shows it again.
        storage.put(post.getId(), withLike(post, liked));
        GetSocial.likeActivity(post.getId(), liked, new Callback<ActivityPost>() {
            @Override
            public void onSuccess(ActivityPost updated) {
                storage.put(updated.getId(), updated);
                presenter.getView().updatePost(updated);
            }

            @Override
            public void onFailure(GetSocialException exception) {
                storage.put(post.getId(), post);
                presenter.getView().updatePost(post);
                logger.error("Could not like " + post.getId() + ": " + exception.getMessage());
            }
        });
    }

    @Override
    public SharedStorage<String, ActivityPost> getPostStorage() {
        return storage;
    }

    @Override
    public SharedStorage<String, ActivityPost> getLoadedPosts() {
        return storage;
    }

    @Override
    public String getFeedName() {
        return feed;
    }

    /**
     * The post as it is once the current user likes it (or no longer does).
     */
    static ActivityPost withLike(ActivityPost post, boolean liked) {
        // The count moves only when the state changes. For example, 5 likes, not liked, liked=true
        // gives 6; 5 likes, liked, liked=false gives 4; liking an already liked post keeps 5.
        int likes = post.getLikesCount() + (liked == post.isLikedByMe() ? 0 : liked ? 1 : -1);
        return ActivityPost.builder()
                .id(post.getId())
                .commentsCount(post.getCommentsCount())
                .likesCount(likes)
                .likedByMe(liked)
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
     * For requests that matter only when they fail: success does nothing, and failure logs what
     * with the message.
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
}
