/*
 * Tests the session lifecycle as activities stop and start. After a full init against HadesServer,
 * two Robolectric activities are built. Stopping one while the other is visible keeps the session.
 * Stopping and restarting the last visible one starts a new session. The test then checks the
 * stored start timestamp, the backend session count, and the app_session_end and app_session_start
 * events uploaded to the server.
 */
package im.getsocial.sdk.internal.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import im.getsocial.hades.HadesServer;
import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.analytics.event.AnalyticsEvent;
import im.getsocial.sdk.internal.analytics.session.SessionInfo;
import im.getsocial.sdk.internal.analytics.store.EventStore;
import im.getsocial.sdk.internal.core.inject.Scope;
import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.internal.lifecycle2.AppContextHolder;
import im.getsocial.sdk.internal.params.AnalyticsRecord;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.startup.SdkStarter;
import im.getsocial.sdk.internal.support.AccountScope;
import im.getsocial.sdk.internal.task.periodic.Schedulable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    /**
     * These fields are filled by EventRelay.inject after SdkStarter.start.
     */
    @Inject
    StateStore stateStore;
    @Inject
    SessionInfo sessionInfo;
    @Inject
    AccountScope accountScope;
    @Inject
    Schedulable schedulable;
    @Inject
    EventStore eventStore;

    // moving between the app's activities keeps the session; coming back from the background ends
    // it (app_session_end with its duration), starts a new one with the backend and tracks app_session_start
    @Test
    public void returningFromTheBackgroundRefreshesTheSession() throws Exception {
        AppContextHolder.setAppContext(RuntimeEnvironment.getApplication());
        new SdkStarter().start(RuntimeEnvironment.getApplication(), false);
        EventRelay.inject(this);
        String appId = UUID.randomUUID().toString();
        HadesServer.registerApp(appId);
        new InitSdkUseCase().execute(appId, new CompletionCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(GetSocialException exception) {
            }
        });
        // Waits up to 5 s for init, idling the main looper so its posted work runs.
        for (int i = 0; i < 100 && stateStore.getState(Scope.SESSION) != StateStore.State.INITIALIZED; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        long firstStart = sessionInfo.getStartTime();
        // This stored timestamp must equal the session start; it is the base for the later
        // duration.
        long stored = accountScope.getLong("application_did_become_active_event_timestamp");
        assertEquals(firstStart, stored);

        // setup() takes each activity through create, start and resume, so two are visible.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The second activity is still started, so the app never went to the background and the
        // start time is unchanged.
        first.pause().stop();
        assertEquals(firstStart, sessionInfo.getStartTime());

        // The 5 ms pause makes the new start time strictly greater than firstStart.
        Thread.sleep(5);
        second.pause().stop();
        // Stopping the last visible activity backgrounds the app; restarting and resuming it
        // brings the app back and begins a new session.
        second.restart().resume();
        long newStart = sessionInfo.getStartTime();
        assertTrue(newStart > firstStart);
        // Waits up to 5 s for app_session_start to appear in the event store, before uploads are
        // stopped.
        for (int i = 0; i < 100 && !tracked("app_session_start"); i++) {
            Thread.sleep(50);
        }
        assertEquals(newStart, accountScope.getLong("application_did_become_active_event_timestamp"));
        // Two handshakes: one from init and one on returning from the background.
        assertEquals(2, HadesServer.sessionCount(appId));
        schedulable.stop();

        // Keyed by event name; if a name came twice, the later record would replace the earlier.
        Map<String, AnalyticsRecord> received = new HashMap<>();
        for (AnalyticsRecord record : HadesServer.analyticsEvents(appId)) {
            received.put(record.name, record);
        }
        // The duration runs from the stored start to the new start, as a string. For example, a
        // stored time of 1000 and a new start of 1500 give "500".
        assertEquals(String.valueOf(newStart - stored), received.get("app_session_end").properties.get("duration"));
        assertEquals(stored, received.get("app_session_end").sessionTimestamp);
        assertEquals(newStart, received.get("app_session_start").sessionTimestamp);
    }

    /**
     * Scans the events still held locally, not what the server received.
     */
    private boolean tracked(String name) {
        for (AnalyticsEvent event : eventStore.getEvents()) {
            if (name.equals(event.name())) {
                return true;
            }
        }
        return false;
    }
}
