/*
 * Drives the activity feed screen end to end against HadesServer, a backend the tests fill with
 * users, posts, likes and reports and then query. Each test starts the app through Start and waits
 * for an initialized session. It then seeds the backend, shows a feed with ActivityFeedViewBuilder
 * and waits with ShownViews for the screen or the backend to catch up. The app id and the session
 * user's id read in setup tie the seeded data to the signed-in user.
 */
package im.getsocial.sdk.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixvaren.travel.Start;

import im.getsocial.hades.HadesServer;
import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.ShownViews;
import im.getsocial.sdk.ui.internal.views.ActivityContainerView;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityFeedViewBuilderTest {
    private Activity activity;
    private String appId;
    private String userId;

    @Before
    public void startSession() throws Exception {
        // The session must reach INITIALIZED before any feed is shown. The app id and user id read
        // below let the tests seed data for the right app and make posts owned by the session
        // user.
        activity = Start.launch();
        Start.GetSocialState state = new Start.GetSocialState();
        assertEquals(StateStore.State.INITIALIZED, state.awaitSession());
        appId = state.settings.getString("im.getsocial.sdk.AppId");
        userId = state.accountScope.get("user_id");
    }

    // the feed over the app's activity shows the backend's posts of the feed, newest first
    @Test
    public void feedShowsThePostsTheBackendHoldsNewestFirstAndAnEmptyViewWhenNone() throws Exception {
        // addUser returns the new user's id, which the posts then name as their author.
        String ann = HadesServer.addUser(appId, "Ann Lee");
        HadesServer.addPost(appId, "travel", ann, "First trip");
        HadesServer.addPost(appId, "travel", ann, "Second trip");

        assertTrue(ActivityFeedViewBuilder.create("travel").show());
        List<String> texts = ShownViews.awaitTexts(activity, "First trip");
        // Both posts are listed and the later one comes first. With texts such as [..., "Second
        // trip", ..., "First trip"], its index must be found (not -1) and must be lower.
        assertTrue(texts.indexOf("Second trip") >= 0 && texts.indexOf("Second trip") < texts.indexOf("First trip"));
        assertTrue(texts.contains("Ann Lee"));

        // A feed with no posts shows the empty-state title and text instead of cells.
        assertTrue(ActivityFeedViewBuilder.create("no-posts-here").show());
        assertTrue(ShownViews.awaitTexts(activity, "No posts yet").contains("Posts will show here"));
    }

    // a like from a cell goes to the backend and shows; the menu of another user's post reports it
    @Test
    public void likeAndReportFromTheFeedReachTheBackend() throws Exception {
        String ann = HadesServer.addUser(appId, "Ann Lee");
        // The feed id carries the new user's id, so each run gets its own feed. The returned post
        // id is what the backend is queried with.
        final String postId = HadesServer.addPost(appId, "hills-" + ann, ann, "Hill walk");
        assertTrue(ActivityFeedViewBuilder.create("hills-" + ann).show());
        ShownViews.awaitTexts(activity, "Hill walk");
        View content = activity.findViewById(android.R.id.content);

        // The feed holds a single post, so the first shown cell is that post's cell.
        ShownViews.find(content, ActivityContainerView.class).get(0).findViewById(R.id.button_like).performClick();
        ShownViews.await("the like at the backend", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                return HadesServer.likers(postId).size() == 1;
            }
        });
        // Runs the UI once more so the cell shows the count from the backend's answer before it is
        // read.
        ShownViews.idle();
        TextView likes = ShownViews.find(content, ActivityContainerView.class).get(0).findViewById(R.id.text_view_likes_count);
        assertEquals("1", likes.getText().toString());

        ShownViews.find(content, ActivityContainerView.class).get(0).findViewById(R.id.button_more).performClick();
        // Picks the first item of the dialog the more button opens. For another user's post, the
        // backend then holds one report with reason SPAM.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShownViews.await("the report at the backend", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                return HadesServer.reports(postId).equals(Collections.singletonList("SPAM"));
            }
        });
        assertEquals("Thanks, the post was reported", ShadowToast.getTextOfLatestToast());
    }

    // the menu of the user's own post offers its deletion: confirmed, the post leaves the backend and the feed
    @Test
    public void ownPostDeletedFromItsMenuLeavesTheBackendAndTheFeed() throws Exception {
        final String feed = "mine-" + HadesServer.addUser(appId, "Ann Lee");
        // The post is authored by the session user, so its menu is the owner's menu and its first
        // item removes the post.
        HadesServer.addPost(appId, feed, userId, "My own trip");
        assertTrue(ActivityFeedViewBuilder.create(feed).show());
        ShownViews.awaitTexts(activity, "My own trip");

        ShownViews.find(activity.findViewById(android.R.id.content), ActivityContainerView.class).get(0)
                .findViewById(R.id.button_more).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShownViews.await("the post gone from the backend", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                return HadesServer.feedPosts(feed).isEmpty();
            }
        });
        // With its only post gone, the feed falls back to its empty state.
        List<String> texts = ShownViews.awaitTexts(activity, "No posts yet");
        assertFalse(texts.contains("My own trip"));
    }
}
