/*
 * Drives the notification center under Robolectric: each test seeds notifications through
 * HadesServer, shows the center, then taps rows, buttons, dialog items or drags the list, and
 * waits for the effects. Before each test, startSession launches the activity, waits for an
 * initialized session and reads the app id and user id that every HadesServer call here uses, then
 * fills the injected event store. Effects are checked in two places: the status HadesServer
 * reports for a notification id, and the Notification objects held by the shown NotificationsList.
 * Helpers find rows by exact title and pick items from the latest alert dialog.
 */
package im.getsocial.sdk.ui.pushnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvaren.travel.Start;

import im.getsocial.hades.HadesServer;
import im.getsocial.sdk.internal.analytics.event.AnalyticsEvent;
import im.getsocial.sdk.internal.analytics.store.EventStore;
import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.pushnotifications.Notification;
import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.ShownViews;
import im.getsocial.sdk.ui.internal.views.NotificationContainerView;
import im.getsocial.sdk.ui.internal.views.SectionHeaderView;
import im.getsocial.sdk.ui.pushnotifications.center.NotificationsList;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationCenterViewBuilderTest {
    /**
     * Filled only by EventRelay.inject(this) in startSession, so assertTracked depends on that
     * setup having run.
     */
    @Inject
    EventStore eventStore;

    private Activity activity;
    private String appId;
    private String userId;

    @Before
    public void startSession() throws Exception {
        activity = Start.launch();
        Start.GetSocialState state = new Start.GetSocialState();
        // The app id and user id are read only after the session reaches INITIALIZED; any other
        // state fails the test here.
        assertEquals(StateStore.State.INITIALIZED, state.awaitSession());
        appId = state.settings.getString("im.getsocial.sdk.AppId");
        userId = state.accountScope.get("user_id");
        EventRelay.inject(this);
    }

    // a tap on an unread notification of the center marks it read at the backend and tracks the click
    @Test
    public void tappedNotificationIsMarkedReadAndTheClickIsTracked() throws Exception {
        // The returned id is what the status waits and the tracked click's notification_id are
        // compared against; the action type "custom" reappears as action_type.
        final String id = HadesServer.addNotification(appId, userId, HadesServer.addUser(appId, "Travel desk"), "Trip booked", "Your trip to Oslo is booked", "custom");

        assertTrue(NotificationCenterViewBuilder.create().show());
        // Waiting for the title first ensures the row exists; with one notification seeded, the
        // first NotificationContainerView is that row.
        ShownViews.awaitTexts(activity, "Trip booked");
        ShownViews.find(activity.findViewById(android.R.id.content), NotificationContainerView.class).get(0).performClick();

        // The backend and the shown list are updated separately, so each gets its own wait.
        ShownViews.await("the notification read", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                return "read".equals(HadesServer.notificationStatus(appId, id));
            }
        });
        ShownViews.await("the row read", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                return "read".equals(ShownViews.find(activity.findViewById(android.R.id.content), NotificationsList.class)
                        .get(0).getNotifications().get(0).getStatus());
            }
        });
        // This map need only be a subset of the event's properties, since assertTracked uses
        // containsAll on the entry sets.
        Map<String, String> click = new HashMap<>();
        click.put("source", "list_item");
        click.put("notification_id", id);
        click.put("action_type", "custom");
        assertTracked(click);
    }

    // a friend request's Confirm ("consume") keeps it, consumed, and adds the friend at the backend;
    // its Delete ("ignore") takes it away and adds no one
    @Test
    public void friendRequestConfirmedStaysConsumedAndDeletedGoes() throws Exception {
        final String ann = HadesServer.addUser(appId, "Ann");
        final String fromAnn = HadesServer.addNotification(appId, userId, ann, "Ann", "wants to be friends", "add_friend");
        final String fromBob = HadesServer.addNotification(appId, userId, HadesServer.addUser(appId, "Bob"), "Bob", "wants to be friends", "add_friend");
        assertTrue(NotificationCenterViewBuilder.create().show());
        ShownViews.awaitTexts(activity, "Ann");

        // Relies on the button section's child order: index 0 on Ann's row, expected to end
        // consumed, and index 1 on Bob's, expected to end ignored.
        buttonsOf("Ann").getChildAt(0).performClick();
        buttonsOf("Bob").getChildAt(1).performClick();
        ShownViews.await("both answered", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                // The non-empty friends check keeps the wait from passing before the friend is
                // added, even if both statuses already changed.
                return "consumed".equals(HadesServer.notificationStatus(appId, fromAnn))
                        && "ignored".equals(HadesServer.notificationStatus(appId, fromBob))
                        && !HadesServer.friends(appId, userId).isEmpty();
            }
        });
        // Exactly one friend, Ann: Bob's ignored request must add no one.
        assertEquals(Collections.singletonList(ann), HadesServer.friends(appId, userId));
        // awaitTexts returns the shown texts once the given one appears, so Bob's title can be
        // checked as absent from that same list.
        List<String> texts = ShownViews.awaitTexts(activity, "You are now friends");
        assertFalse(texts.contains("Bob"));
        List<Notification> shown = ShownViews.find(activity.findViewById(android.R.id.content), NotificationsList.class)
                .get(0).getNotifications();
        assertEquals(1, shown.size());
        assertEquals("consumed", shown.get(0).getStatus());
    }

    /**
     * The row's action_button_section holds the request's buttons in order.
     */
    private LinearLayout buttonsOf(String title) {
        return rowOf(title).findViewById(R.id.action_button_section);
    }

    /**
     * Matches the title text exactly and returns the first such row; if none matches, the
     * AssertionError names the missing title.
     */
    private NotificationContainerView rowOf(String title) {
        for (NotificationContainerView row : ShownViews.find(activity.findViewById(android.R.id.content), NotificationContainerView.class)) {
            if (title.equals(((TextView) row.findViewById(R.id.text_view_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    // a row's menu marks it read, then unread, and removes another (consumed); the header's menu marks all read
    @Test
    public void rowAndHeaderMenusChangeTheStatusesAtTheBackend() throws Exception {
        String desk = HadesServer.addUser(appId, "Travel desk");
        final String oslo = HadesServer.addNotification(appId, userId, desk, "Oslo", "booked", "custom");
        final String rome = HadesServer.addNotification(appId, userId, desk, "Rome", "booked", "custom");
        final String lima = HadesServer.addNotification(appId, userId, desk, "Lima", "booked", "custom");
        assertTrue(NotificationCenterViewBuilder.create().show());
        ShownViews.awaitTexts(activity, "Oslo");

        // Item 0 of the same row menu is expected to flip the status: first unread to read, then
        // read back to unread.
        rowMenuItem("Oslo", 0);
        awaitStatus(oslo, "read");
        rowMenuItem("Oslo", 0);
        awaitStatus(oslo, "unread");
        assertTracked(Collections.singletonMap("source", "mark_as_unread_button"));
        // Item 1 consumes Rome, which must then leave the list while Lima stays.
        rowMenuItem("Rome", 1);
        awaitStatus(rome, "consumed");
        assertFalse(ShownViews.awaitTexts(activity, "Lima").contains("Rome"));

        // The first section header's menu; item 0 must mark all read, turning Oslo (left unread)
        // and Lima (never touched) read.
        ShownViews.find(activity.findViewById(android.R.id.content), SectionHeaderView.class).get(0).findViewById(R.id.button_more).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        awaitStatus(oslo, "read");
        awaitStatus(lima, "read");
    }

    // the center loads 10 at a time; pulling past the end of the list loads the older ones
    @Test
    public void pullingPastTheEndLoadsTheOlderNotifications() throws Exception {
        String desk = HadesServer.addUser(appId, "Travel desk");
        // Twelve are seeded and the first page holds 10, newest first: Trip 12 down to Trip 3, so
        // index 9 is Trip 3.
        for (int i = 1; i <= 12; i++) {
            HadesServer.addNotification(appId, userId, desk, "Trip " + i, "booked", "custom");
        }
        assertTrue(NotificationCenterViewBuilder.create().show());
        ShownViews.awaitTexts(activity, "Trip 12");
        final NotificationsList list = ShownViews.find(activity.findViewById(android.R.id.content), NotificationsList.class).get(0);
        assertEquals(10, list.getNotifications().size());
        assertEquals("Trip 3", list.getNotifications().get(9).getTitle());

        ListView rows = ShownViews.find(list, ListView.class).get(0);
        // Scrolls to the last loaded row so the drag starts at the end of the list; idle lets
        // layout settle.
        rows.setSelection(9);
        ShownViews.idle();
        // Touches go to the list's parent: down at y 600, moves to 560 then 100, up at 100, an
        // upward drag of 500 pixels over 30 ms.
        View pulled = (View) rows.getParent();
        pulled.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 600, 0));
        pulled.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 560, 0));
        pulled.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 100, 0));
        pulled.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 100, 100, 0));
        ShownViews.await("the older notifications", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                return list.getNotifications().size() == 12;
            }
        });
        // After the older page loads, 12 rows are held and the last, index 11, is the oldest, Trip
        // 1.
        assertEquals("Trip 1", list.getNotifications().get(11).getTitle());
    }

    /**
     * Takes the latest alert dialog, so the more button's click must have shown its menu by then.
     */
    private void rowMenuItem(String title, int item) {
        rowOf(title).findViewById(R.id.button_more).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /**
     * Waits on the backend status, then idles so the UI also catches up before the next tap; the
     * id and status label the wait.
     */
    private void awaitStatus(final String id, final String status) throws InterruptedException {
        ShownViews.await(id + " " + status, new ShownViews.Condition() {
            @Override
            public boolean holds() {
                return status.equals(HadesServer.notificationStatus(appId, id));
            }
        });
        ShownViews.idle();
    }

    /**
     * ORs a match over every stored event, so one ui_notifications_click event whose properties
     * contain all given entries is enough.
     */
    private void assertTracked(Map<String, String> properties) {
        boolean tracked = false;
        for (AnalyticsEvent event : eventStore.getEvents()) {
            tracked |= "ui_notifications_click".equals(event.name()) && event.properties().entrySet().containsAll(properties.entrySet());
        }
        assertTrue("ui_notifications_click " + properties + " in the event store", tracked);
    }
}
