/*
 * Checks the SDK's UI views one at a time, each built straight in the activity that Start
 * launches. Tests bind model objects (notifications, posts, input text) to single views, then read
 * the shown texts, visibility, children and listener calls. Layout, touch and surface callbacks
 * are driven by hand, and the main looper is run explicitly where a view posts work or animates.
 * The helper at the end builds the notifications with a fixed sender and the status, action and
 * buttons each test asks for.
 */
package im.getsocial.sdk.ui.internal.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvaren.travel.Start;

import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.Mention;
import im.getsocial.sdk.activities.PostAuthor;
import im.getsocial.sdk.internal.ui.UiFrameworkProvider;
import im.getsocial.sdk.pushnotifications.ActionButton;
import im.getsocial.sdk.pushnotifications.Notification;
import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.activities.feed.users.UserSuggestion;
import im.getsocial.sdk.ui.internal.GetSocialUiFramework;
import im.getsocial.sdk.ui.internal.animation.TransitionAnimator;
import im.getsocial.sdk.ui.internal.events.EventSource;
import im.getsocial.sdk.ui.internal.fragment.FragmentHelper;
import im.getsocial.sdk.ui.internal.sizing.model.TransitionType;
import im.getsocial.sdk.ui.internal.state.ViewState;
import im.getsocial.sdk.ui.internal.sizing.DensityUtils;
import im.getsocial.sdk.usermanagement.PublicUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UiViewsTest {
    private Activity activity;

    @Before
    public void launch() throws Exception {
        // the start sets the UI framework up, and the views get their texts injected from it
        activity = Start.launch();
    }

    @Test
    public void theStartFindsTheUiFrameworkAndEveryLayoutInflates() {
        assertTrue(UiFrameworkProvider.get() instanceof GetSocialUiFramework);
        // Each layout is inflated into a new FrameLayout and attached. A child count above zero
        // means its root view was created without failing.
        int[] layouts = {R.layout.contentview_comments, R.layout.expanded_media_view, R.layout.header_comments_view,
                R.layout.item_activity_post, R.layout.item_comment, R.layout.item_notification, R.layout.mentions_view,
                R.layout.overscroll_view, R.layout.placeholder_view, R.layout.post_input_button_container,
                R.layout.sectionheader_notificationcenter};
        for (int layout : layouts) {
            ViewGroup root = new FrameLayout(activity);
            LayoutInflater.from(activity).inflate(layout, root, true);
            assertTrue(root.getChildCount() > 0);
        }
    }

    @Test
    public void notificationRowShowsTitleTextAndButtonsAndReportsTheClickedButton() {
        NotificationContainerView row = new NotificationContainerView(activity);
        final List<ActionButton> clicked = new ArrayList<>();
        // The delegate is a field set directly, and only button clicks are recorded.
        row.eventDelegate = new NotificationContainerView.EventDelegate() {
            public void onMoreClick() {
            }

            public void onNotificationClick() {
            }

            public void onActionButtonClick(ActionButton actionButton) {
                clicked.add(actionButton);
            }
        };
        ActionButton open = ActionButton.create("Open", "open_profile");
        // Three buttons are bound, but the row holds two. The content description and the click
        // below show they are the first two, in order.
        row.bind(notification("unread", null, Arrays.asList(ActionButton.create("Accept", "consume"), open,
                ActionButton.create("Later", "later"))));

        assertEquals("Hello", ((TextView) row.findViewById(R.id.text_view_title)).getText().toString());
        assertEquals("Your friend joined", ((TextView) row.findViewById(R.id.text_view_text)).getText().toString());
        // A creation time of now, in seconds, reads as just now.
        assertEquals("just now", ((TextView) row.findViewById(R.id.text_view_created_at)).getText().toString());
        LinearLayout buttons = row.findViewById(R.id.action_button_section);
        assertEquals(View.VISIBLE, buttons.getVisibility());
        assertEquals(2, buttons.getChildCount());
        // Each button's content description is its label.
        assertEquals("Accept", buttons.getChildAt(0).getContentDescription());
        // the second button is read after the first
        assertEquals(buttons.getChildAt(0).getId(), buttons.getChildAt(1).getAccessibilityTraversalAfter());
        // Clicking the second button reports the same button that was passed in.
        buttons.getChildAt(1).performClick();
        assertEquals(Collections.singletonList(open), clicked);
    }

    @Test
    public void aSingleNotificationButtonKeepsItsTopAndBottomPadding() {
        NotificationContainerView row = new NotificationContainerView(activity);
        row.bind(notification("read", null, Collections.singletonList(ActionButton.create("Open", "open"))));

        View button = ((LinearLayout) row.findViewById(R.id.action_button_section)).getChildAt(0);
        // A single button keeps 2 dp above and below and 10 dp at its right, converted to pixels
        // with DensityUtils.
        assertEquals(DensityUtils.getInstance().dpToPx(2), button.getPaddingTop());
        assertEquals(DensityUtils.getInstance().dpToPx(2), button.getPaddingBottom());
        assertEquals(DensityUtils.getInstance().dpToPx(10), button.getPaddingRight());
    }

    @Test
    public void buttonsShownAfterARowWithoutButtonsGetTheirHeightBack() {
        NotificationContainerView row = new NotificationContainerView(activity);
        LinearLayout buttons = row.findViewById(R.id.action_button_section);
        List<ActionButton> open = Collections.singletonList(ActionButton.create("Open", "open"));
        row.bind(notification("read", null, open));
        // The section's height with one button is kept to compare with later.
        int height = buttons.getLayoutParams().height;
        row.bind(notification("read", null, Collections.<ActionButton>emptyList()));
        // Binding without buttons collapses the section over time. A second of looper time lets
        // that finish, leaving a height of 1 px.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, buttons.getLayoutParams().height);

        row.bind(notification("read", null, open));
        // Binding buttons again brings the kept height back at once, without running the looper.
        assertEquals(height, buttons.getLayoutParams().height);
    }

    @Test
    public void aFriendRequestOffersConfirmAndDeleteUntilItIsConsumed() {
        NotificationContainerView row = new NotificationContainerView(activity);
        Action addFriend = Action.builder("add_friend").build();
        LinearLayout buttons = row.findViewById(R.id.action_button_section);

        // An unread friend request with no buttons of its own gets Confirm and Delete.
        row.bind(notification("unread", addFriend, Collections.<ActionButton>emptyList()));
        assertEquals(2, buttons.getChildCount());
        assertEquals("Confirm", buttons.getChildAt(0).getContentDescription());
        assertEquals("Delete", buttons.getChildAt(1).getContentDescription());

        // Once consumed, the buttons go and the text says the two are now friends.
        row.bind(notification("consumed", addFriend, Collections.<ActionButton>emptyList()));
        assertEquals(0, buttons.getChildCount());
        assertEquals("You are now friends", ((TextView) row.findViewById(R.id.text_view_text)).getText().toString());
    }

    @Test
    public void postCellShowsAuthorTextAndCountersAndReportsALikeClick() {
        // The root of the item_comment layout is an ActivityContainerView, so the inflated view is
        // cast to it.
        ActivityContainerView cell = (ActivityContainerView) View.inflate(activity, R.layout.item_comment, null);
        final List<String> events = new ArrayList<>();
        cell.setOnActivityEventListener(new ActivityContainerView.OnActivityEventListener() {
            @Override
            public void onLikeClicked() {
                events.add("like");
            }
        });
        PostAuthor author = new PostAuthor.Builder("u1").setDisplayName("Ann").setVerified(false).build();
        // Indices 3 to 7 cover the at sign and the three letters after it in the text, with 7
        // being the first index past them.
        ActivityPost post = ActivityPost.builder().id("p1").author(author).likesCount(3).commentsCount(1)
                .createdAt(System.currentTimeMillis() / 1000)
                .content("Hi @Bob, see #travel and more text that goes on", null, null, null, null, null)
                .mentions(Collections.singletonList(Mention.builder().withType("user").withUserId("u2")
                        .withStartIndex(3).withEndIndex(7).build()))
                .build();
        cell.bind(post);
        // laid out with text, the cell truncates its text to its one line
        cell.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        cell.layout(0, 0, 720, cell.getMeasuredHeight());

        assertEquals("Ann", ((TextView) cell.findViewById(R.id.text_view_user_name)).getText().toString());
        // Only the start is compared, since the shown text may be cut short.
        assertTrue(((TextView) cell.findViewById(R.id.text_view_activity_text)).getText().toString().startsWith("Hi @Bob"));
        assertEquals("3", ((TextView) cell.findViewById(R.id.text_view_likes_count)).getText().toString());
        // The counts pick the word form: 3 gives "likes" and 1 gives "comment".
        assertEquals("likes", ((TextView) cell.findViewById(R.id.text_view_likes)).getText().toString());
        assertEquals("1", ((TextView) cell.findViewById(R.id.text_view_comments_count)).getText().toString());
        assertEquals("comment", ((TextView) cell.findViewById(R.id.text_view_comments)).getText().toString());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.button_more).getVisibility());
        cell.findViewById(R.id.button_like).performClick();
        assertEquals(Collections.singletonList("like"), events);
    }

    @Test
    public void inputSendsOnlyTextAndHandsTheTypedTextOn() {
        InputContainer input = new InputContainer(activity);
        final List<String> submitted = new ArrayList<>();
        input.setListener(new InputContainer.Listener() {
            @Override
            public void onSubmit(String text) {
                submitted.add(text);
            }
        });
        EditText field = input.findViewById(R.id.edit_text_post_comment);
        View send = input.findViewById(R.id.button_post_comment);

        // Whitespace alone leaves send disabled.
        field.setText("   ");
        assertFalse(send.isEnabled());
        field.setText("nice trip");
        assertTrue(send.isEnabled());
        send.performClick();
        // Both the button and the keyboard's send action submit, so the same text comes through
        // twice.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(Arrays.asList("nice trip", "nice trip"), submitted);
    }

    @Test
    public void typingAtAskForUsersAndAPickedUserFillsTheWord() {
        InputContainer input = new InputContainer(activity);
        final List<String> queries = new ArrayList<>();
        input.userSuggestions().setListener(new EventSource.Listener() {
            @Override
            public void onQuery(String query) {
                queries.add(query);
            }

            @Override
            public void onQueryEnded() {
                queries.add("ended");
            }
        });
        EditText field = input.findViewById(R.id.edit_text_post_comment);

        // Inserting at the cursor mimics typing. The word after "@" is passed on as the query
        // "jo", and the space that ends the word ends the query.
        field.getText().insert(field.getSelectionStart(), "hi @jo");
        field.getText().insert(field.getSelectionStart(), " ");
        assertEquals(Arrays.asList("jo", "ended"), queries);

        field.getText().insert(field.getSelectionStart(), "@an");
        EventSource<UserSuggestion> users = input.userSuggestions();
        // replaceQuery swaps the word being typed, "@an", for "@ann" and a trailing space, and the
        // earlier text stays.
        users.replaceQuery("ann");
        assertEquals("hi @jo @ann ", field.getText().toString());
    }

    @Test
    public void placeholderShowsItsImageFileOverTheHiddenContent() {
        FrameLayout container = new FrameLayout(activity);
        View content = new View(activity);
        container.addView(content);
        // The image is the no-connection asset from the config, and its value is passed on as it
        // is.
        String image = DensityUtils.getInstance().getConfig().getAssets().getNoConnectionImage().getValue();

        PlaceholderView placeholder = PlaceholderView.show(container, "No connection", "Try again later", image, true);

        // The placeholder hides the container's existing content.
        assertEquals(View.GONE, content.getVisibility());
        ImageView imageView = placeholder.findViewById(R.id.placeholder_image);
        assertNotNull(((BitmapDrawable) imageView.getDrawable()).getBitmap());
        // The asset file is loaded into a bitmap 96 px wide.
        assertEquals(96, ((BitmapDrawable) imageView.getDrawable()).getBitmap().getWidth());
        assertEquals("No connection", ((TextView) placeholder.findViewById(R.id.placeholder_title)).getText().toString());
        PlaceholderView.hide(container);
        assertEquals(View.VISIBLE, content.getVisibility());
        // Hiding restores the content and removes the placeholder, leaving only the original
        // child.
        assertEquals(1, container.getChildCount());

        // shown twice over a container with no content, the placeholder stays in sight
        FrameLayout empty = new FrameLayout(activity);
        PlaceholderView.show(empty, "No connection", "Try again later", image, true);
        assertEquals(View.VISIBLE, PlaceholderView.show(empty, "No connection", "Try again later", image, true).getVisibility());
    }

    // a drawn rounded-corner mask asks for no further draw
    @Test
    public void theRoundedCornerMaskIsDrawnOnce() {
        RoundedCornerMaskView mask = new RoundedCornerMaskView(activity);
        mask.setBackgroundColor(Color.WHITE);
        // Layout gives the mask a 40×30 size, the same as the bitmap it is drawn into.
        mask.layout(0, 0, 40, 30);
        mask.draw(new Canvas(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        assertFalse(mask.isDirty());
    }

    @Test
    public void sectionHeaderShowsItsTitleAndTheMoreButtonOnlyWhenAsked() {
        SectionHeaderView header = new SectionHeaderView(activity);
        final List<String> clicks = new ArrayList<>();
        header.setDelegate(new SectionHeaderView.EventDelegate() {
            @Override
            public void onMoreButtonClicked() {
                clicks.add("more");
            }
        });

        header.setTitle("Today", false);
        assertEquals("Today", ((TextView) header.findViewById(R.id.text_view_title)).getText().toString());
        assertEquals(View.GONE, header.findViewById(R.id.button_more).getVisibility());
        // The second argument decides whether the more button shows.
        header.setTitle("Earlier", true);
        View more = header.findViewById(R.id.button_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        assertEquals(Collections.singletonList("more"), clicks);
    }

    @Test
    public void aVideoPostPlaysInItsCellWhenTapped() {
        ActivityContainerView cell = new ActivityContainerView(activity);
        final List<String> events = new ArrayList<>();
        cell.setOnActivityEventListener(new ActivityContainerView.OnActivityEventListener() {
            @Override
            public void onMediaClicked() {
                events.add("media");
            }
        });
        String videoUrl = "http://127.0.0.1/trip.mp4";
        // The shadow player needs media info for the video's data source, or it won't accept the
        // URL. Here the video lasts five seconds with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(videoUrl)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        cell.bind(ActivityPost.builder().id("p2").author(new PostAuthor.Builder("u1").setDisplayName("Ann").build())
                .content(null, "http://127.0.0.1/trip.png", videoUrl, null, null, null).build());
        MediaContentView media = cell.findViewById(R.id.media_content);
        View overlay = media.findViewById(R.id.video_overlay);
        assertEquals(View.VISIBLE, media.getVisibility());
        // A post with a video shows the media view with a play overlay.
        assertEquals(View.VISIBLE, overlay.getVisibility());

        overlay.performClick();
        assertEquals(Collections.singletonList("media"), events);
        // The tap reports a media click, hides the overlay and adds a loading indicator as the
        // last child.
        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(media.getChildAt(media.getChildCount() - 1) instanceof LoadingIndicator);
        // The video view is the media view's first child.
        AspectRatioVideoView video = (AspectRatioVideoView) media.getChildAt(0);
        // The surface callback is called by hand, and the main looper then runs so the queued
        // start can happen before isPlaying is read.
        video.onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 450);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isPlaying());
        assertFalse(media.getChildAt(media.getChildCount() - 1) instanceof LoadingIndicator);
        // Once playback starts, the loading indicator is gone and the still image is hidden.
        assertEquals(View.GONE, media.findViewById(R.id.image_view_activity_image).getVisibility());
    }

    @Test
    public void mediaKeepsTheGivenWidthAndTakesItsHeightFromTheRatio() {
        MediaContentView media = new ActivityContainerView(activity).findViewById(R.id.media_content);
        media.setAspectRatio(1.5);
        media.measure(View.MeasureSpec.makeMeasureSpec(601, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(601, media.getMeasuredWidth());
        // Height is width over ratio: 601 / 1.5 = 400.67, kept as 400. The fraction is dropped
        // rather than rounded up.
        assertEquals(400, media.getMeasuredHeight());
    }

    @Test
    public void pullingTheListPastItsTopRunsTheRefreshUntilItIsDone() {
        final List<String> refreshes = new ArrayList<>();
        OverscrollView pull = new OverscrollView(activity, "Pull to refresh", "Release to refresh", new Runnable() {
            @Override
            public void run() {
                refreshes.add("refresh");
            }
        });
        OverscrollingListView list = new OverscrollingListView(activity, pull, null);
        list.setListAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
        // A fixed 720×1280 size puts the list at its top, and the touches below land inside it.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        TextView pullText = pull.findViewById(R.id.text_view_loading);

        // A drag starts at y = 100, and the first move goes 40 px down, still short of the release
        // point.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 140, 0));
        assertEquals("Pull to refresh", pullText.getText().toString());
        // The move to y = 400, 300 px from the start, passes the point where releasing refreshes.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 400, 0));
        assertEquals("Release to refresh", pullText.getText().toString());
        // Lifting the finger there runs the refresh once. The spinner and the pull view's parent
        // stay visible until the view is told the work is done.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 100, 400, 0));
        assertEquals(Collections.singletonList("refresh"), refreshes);
        View spinner = pull.findViewById(R.id.progress_bar_loading);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.VISIBLE, ((View) pull.getParent()).getVisibility());

        // Signalling the refresh done hides the spinner and the pull view's parent again.
        pull.onOverscrollActionDone();
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.GONE, ((View) pull.getParent()).getVisibility());
    }

    @Test
    public void theLoadingIndicatorCoversAViewOnceUntilHidden() {
        FrameLayout view = new FrameLayout(activity);
        LoadingIndicator indicator = LoadingIndicator.show(view);
        // A second show on the same view returns the indicator already there instead of adding
        // another.
        assertSame(indicator, LoadingIndicator.show(view));
        assertEquals(1, view.getChildCount());
        indicator.dim(Color.BLUE, 0.5f);
        // dim sets the color and alpha on the indicator's first child.
        assertEquals(0.5f, indicator.getChildAt(0).getAlpha(), 0f);
        assertEquals(Color.BLUE, ((ColorDrawable) indicator.getChildAt(0).getBackground()).getColor());
        LoadingIndicator.hide(view);
        assertEquals(0, view.getChildCount());
    }

    @Test
    public void theHostKeepsTheUiStateInTheActivityAndAnimatesScreensAfterTheTheme() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ViewState state = new ViewState();
        // FragmentHelper keeps the ViewState with the host activity. The looper runs so the
        // fragment transaction commits before the state is read back.
        FragmentHelper.show(host, state);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(state, FragmentHelper.getState(host));
        FragmentHelper.hide(host);
        shadowOf(Looper.getMainLooper()).idle();
        // After hide, and another looper run, no state is found.
        assertNull(FragmentHelper.getState(host));

        TransitionAnimator animator = new TransitionAnimator(720, 1280);
        // With the default setup, startForward returns 333.
        assertEquals(333, animator.startForward(new View(host), new View(host)));
        // With the NONE transition, startReverse returns 0 and calls the listener's end at once.
        // So ends holds one entry without the looper running.
        animator.setTransition(TransitionType.NONE, 333);
        final List<String> ends = new ArrayList<>();
        assertEquals(0, animator.startReverse(new View(host), new View(host), new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                ends.add("end");
            }

            public void onAnimationRepeat(Animation animation) {
            }
        }));
        assertEquals(Collections.singletonList("end"), ends);
    }

    private static Notification notification(String status, Action action, List<ActionButton> buttons) {
        // Every notification has the same sender, with an empty avatar URL, and is created now, in
        // seconds.
        PublicUser sender = new PublicUser.Builder("u2").setDisplayName("Bob").setAvatarUrl("").build();
        return Notification.builder("n1").withStatus(status).withTitle("Hello").withText("Your friend joined")
                .withAction(action).withCreatedAt(System.currentTimeMillis() / 1000).addActionButtons(buttons)
                .withSender(sender).build();
    }
}
