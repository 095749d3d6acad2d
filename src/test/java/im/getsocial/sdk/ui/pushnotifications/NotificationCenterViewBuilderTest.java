package im.getsocial.sdk.ui.pushnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;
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
import im.getsocial.sdk.ui.pushnotifications.center.NotificationsList;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationCenterViewBuilderTest {
    @Inject
    EventStore eventStore;

    private Activity activity;
    private String appId;
    private String userId;

    @Before
    public void startSession() throws Exception {
        activity = Start.launch();
        Start.GetSocialState state = new Start.GetSocialState();
        assertEquals(StateStore.State.INITIALIZED, state.awaitSession());
        appId = state.settings.getString("im.getsocial.sdk.AppId");
        userId = state.accountScope.get("user_id");
        EventRelay.inject(this);
    }

    // U4: a tap on an unread notification of the center marks it read at the backend and tracks the click
    @Test
    public void tappedNotificationIsMarkedReadAndTheClickIsTracked() throws Exception {
        final String id = HadesServer.addNotification(appId, userId, HadesServer.addUser(appId, "Travel desk"), "Trip booked", "Your trip to Oslo is booked", "custom");

        assertTrue(NotificationCenterViewBuilder.create().show());
        ShownViews.awaitTexts(activity, "Trip booked");
        ShownViews.find(activity.findViewById(android.R.id.content), NotificationContainerView.class).get(0).performClick();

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
        Map<String, String> click = new HashMap<>();
        click.put("source", "list_item");
        click.put("notification_id", id);
        click.put("action_type", "custom");
        List<AnalyticsEvent> events = eventStore.getEvents();
        boolean tracked = false;
        for (AnalyticsEvent event : events) {
            tracked |= "ui_notifications_click".equals(event.name()) && event.properties().entrySet().containsAll(click.entrySet());
        }
        assertTrue("ui_notifications_click " + click + " in the event store", tracked);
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

        buttonsOf("Ann").getChildAt(0).performClick();
        buttonsOf("Bob").getChildAt(1).performClick();
        ShownViews.await("both answered", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                return "consumed".equals(HadesServer.notificationStatus(appId, fromAnn))
                        && "ignored".equals(HadesServer.notificationStatus(appId, fromBob))
                        && !HadesServer.friends(appId, userId).isEmpty();
            }
        });
        assertEquals(Collections.singletonList(ann), HadesServer.friends(appId, userId));
        List<String> texts = ShownViews.awaitTexts(activity, "You are now friends");
        assertFalse(texts.contains("Bob"));
        List<Notification> shown = ShownViews.find(activity.findViewById(android.R.id.content), NotificationsList.class)
                .get(0).getNotifications();
        assertEquals(1, shown.size());
        assertEquals("consumed", shown.get(0).getStatus());
    }

    private LinearLayout buttonsOf(String title) {
        for (NotificationContainerView row : ShownViews.find(activity.findViewById(android.R.id.content), NotificationContainerView.class)) {
            if (title.equals(((TextView) row.findViewById(R.id.text_view_title)).getText().toString())) {
                return row.findViewById(R.id.action_button_section);
            }
        }
        throw new AssertionError("no row " + title);
    }
}
