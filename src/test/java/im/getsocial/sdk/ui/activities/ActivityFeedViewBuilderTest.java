package im.getsocial.sdk.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvaren.travel.Start;

import im.getsocial.hades.HadesServer;
import im.getsocial.sdk.internal.core.state.StateStore;

import java.time.Duration;
import java.util.ArrayList;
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

    @Test
    public void feedShowsThePostsTheBackendHoldsNewestFirstAndAnEmptyViewWhenNone() throws Exception {
        String ann = HadesServer.addUser(appId, "Ann Lee");
        HadesServer.addPost(appId, "travel", ann, "First trip");
        HadesServer.addPost(appId, "travel", ann, "Second trip");

        assertTrue(ActivityFeedViewBuilder.create("travel").show());
        List<String> texts = awaitTexts("First trip");
        assertTrue(texts.indexOf("Second trip") >= 0 && texts.indexOf("Second trip") < texts.indexOf("First trip"));
        assertTrue(texts.contains("Ann Lee"));

        assertTrue(ActivityFeedViewBuilder.create("no-posts-here").show());
        assertTrue(awaitTexts("No posts yet").contains("Posts will show here"));
    }

    private List<String> awaitTexts(String expected) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 250 && !texts.contains(expected); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            texts.clear();
            collectShownTexts(activity.findViewById(android.R.id.content), texts);
        }
        assertTrue("not shown: " + expected + " in " + texts, texts.contains(expected));
        return texts;
    }

    private static void collectShownTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
