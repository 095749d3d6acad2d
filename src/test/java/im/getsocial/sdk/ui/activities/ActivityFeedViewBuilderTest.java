package im.getsocial.sdk.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvaren.travel.Start;

import im.getsocial.hades.HadesServer;
import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.ui.ShownViews;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityFeedViewBuilderTest {
    private Activity activity;
    private String appId;

    @Before
    public void startSession() throws Exception {
        activity = Start.launch();
        Start.GetSocialState state = new Start.GetSocialState();
        assertEquals(StateStore.State.INITIALIZED, state.awaitSession());
        appId = state.settings.getString("im.getsocial.sdk.AppId");
    }

    // U1: the feed over the app's activity shows the backend's posts of the feed, newest first
    @Test
    public void feedShowsThePostsTheBackendHoldsNewestFirstAndAnEmptyViewWhenNone() throws Exception {
        String ann = HadesServer.addUser(appId, "Ann Lee");
        HadesServer.addPost(appId, "travel", ann, "First trip");
        HadesServer.addPost(appId, "travel", ann, "Second trip");

        assertTrue(ActivityFeedViewBuilder.create("travel").show());
        List<String> texts = ShownViews.awaitTexts(activity, "First trip");
        assertTrue(texts.indexOf("Second trip") >= 0 && texts.indexOf("Second trip") < texts.indexOf("First trip"));
        assertTrue(texts.contains("Ann Lee"));

        assertTrue(ActivityFeedViewBuilder.create("no-posts-here").show());
        assertTrue(ShownViews.awaitTexts(activity, "No posts yet").contains("Posts will show here"));
    }
}
