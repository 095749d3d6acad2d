/*
 * Exercises the comments screen of a feed post against HadesServer: sending a comment, mention
 * suggestions while typing, and paging older comments. Each test gets a fresh user and a feed
 * named after that user, holding one post by them. openTheComments opens that post's comments from
 * the feed and keeps the shown input field. The tests then drive the input and the list, waiting
 * on the screen or the backend with ShownViews.
 */
package im.getsocial.sdk.ui.activities.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixvaren.travel.Start;

import im.getsocial.hades.HadesServer;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.ShownViews;
import im.getsocial.sdk.ui.activities.ActivityFeedViewBuilder;
import im.getsocial.sdk.ui.activities.mentions.view.MentionsView;
import im.getsocial.sdk.ui.internal.views.ActivityContainerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentsScreenTest {
    private Activity activity;
    private String appId;
    private String userId;
    private String ann;
    private String feed;
    private String postId;
    private EditText input;

    @Before
    public void startSession() throws Exception {
        activity = Start.launch();
        Start.GetSocialState state = new Start.GetSocialState();
        assertEquals(StateStore.State.INITIALIZED, state.awaitSession());
        appId = state.settings.getString("im.getsocial.sdk.AppId");
        userId = state.accountScope.get("user_id");
        // A new user per test, whose id also names the feed, keeps each test's feed and post apart
        // from those of other tests.
        ann = HadesServer.addUser(appId, "Ann Lee");
        feed = "lakes-" + ann;
        postId = HadesServer.addPost(appId, feed, ann, "Lake day");
    }

    /**
     * The feed's post's comments, opened by a tap on its comments.
     */
    private void openTheComments() throws Exception {
        assertTrue(ActivityFeedViewBuilder.create(feed).show());
        ShownViews.awaitTexts(activity, "Lake day");
        View content = activity.findViewById(android.R.id.content);
        // Tapping the comments label of the only cell opens the comments screen. The wait below
        // ends once a text field is shown.
        ShownViews.find(content, ActivityContainerView.class).get(0).findViewById(R.id.text_view_comments).performClick();
        ShownViews.await("the comment input", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                return !ShownViews.find(activity.findViewById(android.R.id.content), EditText.class).isEmpty();
            }
        });
        // The first shown text field is taken as the comment input and typed into by the tests.
        input = ShownViews.find(content, EditText.class).get(0);
    }

    // a comment typed and sent goes to the backend and shows under the post
    @Test
    public void commentSentFromTheInputReachesTheBackendAndShows() throws Exception {
        openTheComments();
        input.append("Nice lake");
        activity.findViewById(R.id.button_post_comment).performClick();

        // The test waits for the input to clear and then reads the backend at once, so the comment
        // is expected to be stored by the time the input empties.
        ShownViews.await("the input cleared", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                return input.getText().length() == 0;
            }
        });
        assertEquals(Collections.singletonList("Nice lake"), HadesServer.comments(appId, postId));
        ShownViews.awaitTexts(activity, "Nice lake");
        // With the input empty again, the send button is disabled.
        assertFalse(activity.findViewById(R.id.button_post_comment).isEnabled());
    }

    // "@" and the start of a friend's name offer the friend (and not other users); the picked
    // friend is mentioned by name in the comment sent
    @Test
    public void mentionSuggestionsListAMatchingFriendAndThePickedOneIsMentioned() throws Exception {
        // Only the friend should match "@an". The stranger's name and the session user's new
        // display name also start with it, yet neither is offered.
        HadesServer.addFriends(appId, userId, ann);
        HadesServer.addUser(appId, "Andy Stranger");
        HadesServer.setDisplayName(appId, userId, "Andrea Myself");
        openTheComments();

        // The text after "@" is the query. The suggestions view shows once an answer holding the
        // friend arrives.
        input.append("@an");
        final View content = activity.findViewById(android.R.id.content);
        ShownViews.await("a suggestion", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                List<MentionsView> mentions = ShownViews.find(content, MentionsView.class);
                return !mentions.isEmpty() && ShownViews.texts(mentions.get(0)).contains("Ann Lee");
            }
        });
        MentionsView mentions = ShownViews.find(content, MentionsView.class).get(0);
        // The list holds the friend alone.
        assertEquals(Collections.singletonList("Ann Lee"), ShownViews.texts(mentions));

        ListView suggestions = mentions.findViewById(R.id.list_view_suggestions);
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        // Picking a suggestion replaces the typed word with "@", the friend's user id and a space,
        // and hides the suggestions.
        assertEquals("@" + ann + " ", input.getText().toString());
        assertTrue(ShownViews.find(content, MentionsView.class).isEmpty());

        input.append("see you there");
        activity.findViewById(R.id.button_post_comment).performClick();
        // Where the input held the id, both the shown comment and the backend's copy read the
        // friend's display name.
        ShownViews.awaitTexts(activity, "@Ann Lee see you there");
        assertEquals(Arrays.asList("@Ann Lee see you there"), HadesServer.comments(appId, postId));

        // with the friends loaded, a later search finds any user by name, but not the user who types
        input.append("@and");
        // The friend's name does not start with "and", so the one suggestion is the stranger. The
        // session user's name also matches and stays out.
        ShownViews.await("a found user", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                List<MentionsView> shown = ShownViews.find(content, MentionsView.class);
                return !shown.isEmpty() && ShownViews.texts(shown.get(0)).contains("Andy Stranger");
            }
        });
        assertEquals(Collections.singletonList("Andy Stranger"), ShownViews.texts(ShownViews.find(content, MentionsView.class).get(0)));
    }

    // a post with more than a page (20) of comments shows the newest 20 and a load-more button that
    // brings the older ones
    @Test
    public void loadMoreBringsTheCommentsBeforeTheFirstPage() throws Exception {
        // 21 comments is one more than the first page of 20, so exactly one is left for load more.
        for (int i = 1; i <= 21; i++) {
            HadesServer.addComment(appId, postId, ann, "Comment " + i);
        }
        openTheComments();
        // The list's count includes its header views, which the checks below subtract.
        final ListView list = ShownViews.find(activity.findViewById(R.id.list_view_comments), ListView.class).get(0);
        ShownViews.await("the first page", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                return list.getCount() - list.getHeaderViewsCount() == 20;
            }
        });
        // The first page holds comments 2 to 21. The oldest of them, Comment 2, sits right after
        // the headers, so the list runs oldest to newest.
        assertEquals("Comment 2", ((ActivityPost) list.getItemAtPosition(list.getHeaderViewsCount())).getText());
        View loadMore = activity.findViewById(R.id.load_more_button_container);
        assertEquals(View.VISIBLE, loadMore.getVisibility());

        activity.findViewById(R.id.load_more_button).performClick();
        ShownViews.await("the older comment", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                return list.getCount() - list.getHeaderViewsCount() == 21;
            }
        });
        // After load more there are 21 rows, with Comment 1 put before the page. With nothing
        // older left, the button container is gone.
        assertEquals("Comment 1", ((ActivityPost) list.getItemAtPosition(list.getHeaderViewsCount())).getText());
        assertEquals(View.GONE, loadMore.getVisibility());
    }
}
