/*
 * Checks that analytics tracked before the SDK has a session are held in the event store and
 * uploaded once init finishes. The test starts the SDK without init, injects its fields through
 * EventRelay, tracks one event and one log line, then runs InitSdkUseCase against a HadesServer
 * app and polls the session state until it is INITIALIZED. After stopping the periodic task it
 * compares what the server received with what was stored, including the resolved timestamp.
 */
package im.getsocial.sdk.internal.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import im.getsocial.hades.HadesServer;
import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.analytics.event.AnalyticsEvent;
import im.getsocial.sdk.internal.analytics.store.EventStore;
import im.getsocial.sdk.internal.analytics.tracking.AnalyticsTracker;
import im.getsocial.sdk.internal.core.inject.Scope;
import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.internal.init.InitSdkUseCase;
import im.getsocial.sdk.internal.lifecycle2.AppContextHolder;
import im.getsocial.sdk.internal.params.AnalyticsRecord;
import im.getsocial.sdk.internal.params.TimeSource;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.startup.SdkStarter;
import im.getsocial.sdk.internal.task.periodic.Schedulable;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineAnalyticsTest {
    /**
     * Filled by EventRelay.inject(this) once the SDK has started; the four fields stay null before
     * that call.
     */
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    EventStore eventStore;
    @Inject
    Schedulable schedulable;
    @Inject
    StateStore stateStore;

    // before the session starts events wait as PENDING, log lines are kept; the upload after init
    // resolves the pending time and leaves the log lines out (no remote_logs setting)
    @Test
    public void eventsTrackedBeforeTheSessionWaitForIt() throws Exception {
        // The order matters: the app context is set before the SDK starts, and injection comes
        // after start so there is something to inject.
        AppContextHolder.setAppContext(RuntimeEnvironment.getApplication());
        new SdkStarter().start(RuntimeEnvironment.getApplication(), false);
        EventRelay.inject(this);
        // A random app id keeps this test's HadesServer records apart from those of other tests.
        String appId = UUID.randomUUID().toString();
        HadesServer.registerApp(appId);

        analyticsTracker.track("early", null);
        analyticsTracker.trackLog("an early line");
        // Both the event and the log line are stored while no session exists, hence two entries.
        List<AnalyticsEvent> waiting = eventStore.getEvents();
        assertEquals(2, waiting.size());
        assertEquals(AnalyticsEvent.TimeMode.PENDING, waiting.get(0).timeMode());
        // The pending event's own timestamp, kept to show the uploaded one was assigned later.
        long trackedAt = waiting.get(0).timestamp();

        // The 5 ms gap makes the resolved timestamp strictly greater than trackedAt, which the
        // check on received timestamps needs.
        Thread.sleep(5);
        new InitSdkUseCase().execute(appId, new CompletionCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(GetSocialException exception) {
            }
        });
        // Waits up to 100 × 50 ms = 5 s, idling the main looper each round so work posted there by
        // init can run.
        for (int i = 0; i < 100 && stateStore.getState(Scope.SESSION) != StateStore.State.INITIALIZED; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Stops the periodic task before reading the server, so nothing more is uploaded while the
        // results are checked.
        schedulable.stop();

        List<AnalyticsRecord> received = HadesServer.analyticsEvents(appId);
        assertEquals(1, received.size());
        assertEquals("early", received.get(0).name);
        assertEquals(TimeSource.DEVICE_UPTIME, received.get(0).timeSource);
        assertTrue(received.get(0).timestamp > trackedAt);
        // After a successful upload the store keeps neither the sent event nor the dropped log
        // line.
        assertTrue(eventStore.getEvents().isEmpty());
    }
}
