/*
 * Delivers push messages to PushMessageService as the messaging intent would and checks both
 * paths. With the app process marked as cached, a message becomes a posted system notification;
 * otherwise it goes to the listener registered in launch. launch starts the session, takes the
 * current user id and injects NotificationListeners so that received collects every notification
 * the listener is given. Messages for another user, or without a user or a time, reach neither
 * path, and a tap on a posted notification ends in PushActionReceiver, checked through its log
 * lines.
 */
package im.getsocial.sdk.pushnotifications.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.iid.InstanceID;
import com.ixvaren.travel.Start;

import im.getsocial.hades.HadesServer;
import im.getsocial.sdk.R;
import im.getsocial.sdk.internal.log.GetSocialLog;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.pushnotifications.Notification;
import im.getsocial.sdk.pushnotifications.data.PushNotificationData;
import im.getsocial.sdk.pushnotifications.data.PushNotificationDataFactory;
import im.getsocial.sdk.pushnotifications.internal.listeners.NotificationListeners;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushMessageServiceTest {
    @Inject
    NotificationListeners listeners;

    /**
     * Filled by the listener; tests read it after idling the main looper.
     */
    private final List<Notification> received = new ArrayList<>();
    private Application app;
    private String userId;

    @Before
    public void launch() throws Exception {
        Start.launch();
        Start.GetSocialState state = new Start.GetSocialState();
        state.awaitSession();
        app = RuntimeEnvironment.getApplication();
        // Messages are addressed with this id, and those for any other user are dropped.
        userId = state.accountScope.get("user_id");
        EventRelay.inject(this);
        // received::add is the listener, so each notification it is given is appended in order.
        listeners.setListener(received::add);
    }

    @After
    public void restoreDefaultLevel() {
        // Sets WARN back after the tap test raises logging to DEBUG to read PushActionReceiver's
        // lines.
        GetSocialLog.setLevel(GetSocialLogger.Level.WARN);
    }

    // a push message as GCM delivers it: every value a string
    private static Intent message(String uid, String title, String text) {
        // One action, open_profile, with user_id 42 as its data, and one button, consume, titled
        // Open; the tests check that these values come through.
        return new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "ixvaren-travel-local")
                .putExtra("uid", uid)
                .putExtra("title", title)
                .putExtra("text", text)
                .putExtra("ts", "1700000000")
                .putExtra("a", "[{\"t\":1,\"n\":\"open_profile\",\"d\":{\"user_id\":\"42\"}}]")
                .putExtra("ab", "[{\"id\":\"consume\",\"title\":\"Open\"}]");
    }

    // the push service hands the message to the app's listener service, as GCM does
    private static void deliver(Intent message) {
        // create followed by startCommand with start id 1 runs the service as it would run for one
        // delivery.
        Robolectric.buildService(PushMessageService.class, message).create().startCommand(0, 1);
    }

    private static void deliver(String uid, String title, String text) {
        deliver(message(uid, title, text));
    }

    private void toBackground() {
        // Lists only this process, at IMPORTANCE_CACHED, which the service reads as the app being
        // in the background; tests that skip this get the listener path.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    // presenting runs on the SDK's executor, then reports on the main thread
    private List<android.app.Notification> postedNotifications() throws InterruptedException {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits up to 50 rounds of 100 ms, about 5 s, for a first notification, then idles the
        // main looper so the main-thread report runs before the list is read.
        for (int i = 0; i < 50 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(manager).getAllNotifications();
    }

    // the session registered this device's push token with the backend
    @Test
    public void sessionRegistersThePushToken() throws Exception {
        // The token the instance id gives for the sender must equal the one the backend stored for
        // the user.
        assertEquals(InstanceID.getInstance(app).getToken("ixvaren-travel-local", "GCM"),
                HadesServer.pushToken("ixvaren-travel-local", userId));
    }

    // in the background a message for the current user becomes a system notification in the custom layout
    @Test
    public void backgroundMessagePostsSystemNotification() throws Exception {
        toBackground();
        deliver(userId, "Trip booked", "Your flight leaves at 9");

        List<android.app.Notification> posted = postedNotifications();
        assertEquals(1, posted.size());
        android.app.Notification notification = posted.get(0);
        assertEquals("Trip booked", notification.extras.getString(android.app.Notification.EXTRA_TITLE));
        assertEquals("Your flight leaves at 9", notification.extras.getString(android.app.Notification.EXTRA_TEXT));
        // Applying contentView into a FrameLayout checks the custom layout's title and message
        // views, not just the extras.
        View view = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("Trip booked", ((TextView) view.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("Your flight leaves at 9", ((TextView) view.findViewById(R.id.notification_message)).getText().toString());
        assertEquals("Open", notification.actions[0].title.toString());
        // The background path posts a notification and does not call the listener.
        assertTrue(received.isEmpty());
    }

    // in the foreground the app's listener gets the notification once, with its action and buttons
    @Test
    public void foregroundMessageReachesListenerOnce() throws Exception {
        deliver(userId, "Trip booked", "Your flight leaves at 9");
        shadowOf(Looper.getMainLooper()).idle();
        // the same notification handed on again is not sent twice
        PushNotificationData again = PushNotificationDataFactory.fromExtras(message(userId, "Again", "-").getExtras());
        // The same data object is handed to the receiver twice.
        new NotificationReceiver().onEvent(again);
        new NotificationReceiver().onEvent(again);
        shadowOf(Looper.getMainLooper()).idle();

        // Two means the first delivery plus exactly one notification for the twice-handed Again
        // message.
        assertEquals(2, received.size());
        Notification notification = received.get(0);
        assertEquals("Trip booked", notification.getTitle());
        assertEquals("open_profile", notification.getAction().getType());
        assertEquals("42", notification.getAction().getData().get("user_id"));
        assertEquals("consume", notification.getActionButtons().get(0).getId());

        // an action without data reaches the listener with empty data
        deliver(message(userId, "Welcome", "-").putExtra("a", "[{\"t\":1,\"n\":\"open_app\"}]"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, received.size());
        assertEquals("open_app", received.get(2).getAction().getType());
        assertTrue(received.get(2).getAction().getData().isEmpty());
    }

    // a message for another user is dropped, in the foreground and in the background; so is one without its time or user
    @Test
    public void messageForAnotherUserIsDropped() throws Exception {
        deliver("someone-else", "Not yours", "-");
        deliver(null, "No user", "-");
        // Setting ts to null leaves this message without a time.
        deliver(message(userId, "No time", "-").putExtra("ts", (String) null));
        shadowOf(Looper.getMainLooper()).idle();
        // The second half repeats the wrong user in the background, where a drop shows as no
        // posted notification.
        toBackground();
        deliver("someone-else", "Not yours", "-");
        // The sleep gives a wrongly posted notification time to appear before the check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(received.isEmpty());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    // tapping the notification broadcasts its action, which the router hands to PushActionReceiver
    @Test
    public void notificationTapReachesPushActionReceiver() throws Exception {
        // DEBUG makes PushActionReceiver's lines reach the log; the @After method sets WARN back.
        GetSocialLog.setLevel(GetSocialLogger.Level.DEBUG);
        toBackground();
        deliver(userId, "Trip booked", "Your flight leaves at 9");
        android.app.Notification notification = postedNotifications().get(0);

        // contentIntent is the tap on the notification and actions[0] is the Open button; both are
        // sent, then the main looper is idled to deliver them.
        notification.contentIntent.send();
        notification.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GetSocial/PushActionReceiver")) {
            logged.add(item.msg);
        }
        // One line per intent, in send order: the message's action for the tap, then the button id
        // for the button.
        assertEquals(List.of("Notification received with action [open_profile]", "Notification received with action [consume]"), logged);
    }
}
