/*
 * Checks the analytics path from AnalyticsTracker.track to HadesServer. A tracked event is stored
 * in the injected EventStore. An upload, either from stopping the Schedulable or from running
 * EventQueueProcessor directly, sends the stored events and removes them. Event names carry a
 * random UUID so records left by other tests cannot match, and server records are filtered by this
 * app's id.
 */
package im.getsocial.sdk.internal.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvaren.travel.Start;

import im.getsocial.hades.HadesServer;
import im.getsocial.sdk.internal.analytics.event.AnalyticsEvent;
import im.getsocial.sdk.internal.analytics.queue.EventQueueProcessor;
import im.getsocial.sdk.internal.analytics.store.EventStore;
import im.getsocial.sdk.internal.analytics.tracking.AnalyticsTracker;
import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.internal.params.AnalyticsRecord;
import im.getsocial.sdk.internal.params.TimeSource;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.task.periodic.Schedulable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    EventStore eventStore;
    @Inject
    Schedulable schedulable;

    private String appId;

    @Before
    public void startSession() throws Exception {
        Start.launch();
        Start.GetSocialState state = new Start.GetSocialState();
        assertEquals(StateStore.State.INITIALIZED, state.awaitSession());
        appId = state.settings.getString("im.getsocial.sdk.AppId");
        EventRelay.inject(this);
    }

    @After
    public void reachable() {
        // Runs after every test, so a failure in the middle of a test cannot leave the server
        // unreachable for later ones.
        HadesServer.setUnreachable(false);
    }

    // a tracked event is stored, and the upload (the flush when the task is paused) sends it
    @Test
    public void trackedEventReachesTheBackendAfterAnUpload() {
        String name = "level_up_" + UUID.randomUUID();
        analyticsTracker.track(name, Collections.singletonMap("level", "3"));
        assertEquals(1, named(eventStore.getEvents(), name).size());

        schedulable.stop();

        List<AnalyticsRecord> received = received(name);
        assertEquals(1, received.size());
        assertEquals("3", received.get(0).properties.get("level"));
        // The record also carries is_online=true and a SERVER_TIME time source, neither given to
        // track, so they are added before upload; after a successful upload the store is empty.
        assertEquals("true", received.get(0).properties.get("is_online"));
        assertEquals(TimeSource.SERVER_TIME, received.get(0).timeSource);
        assertTrue(eventStore.getEvents().isEmpty());
    }

    // a timed-out scheduled upload puts an event back once (retry_count 0), and it goes later with its count
    @Test
    public void timeoutRequeuesUpToTheRetryCount() {
        String first = "first_" + UUID.randomUUID();
        String second = "second_" + UUID.randomUUID();
        analyticsTracker.track(first, null);
        HadesServer.setUnreachable(true);

        // With the server unreachable, the first process(true) puts the event back with retryCount
        // 1.
        new EventQueueProcessor().process(true);
        assertEquals(1, named(eventStore.getEvents(), first).get(0).retryCount());
        analyticsTracker.track(second, null);
        // A second failure drops first, whose retry count is spent, while second, tracked after
        // the first failure, is put back for the first time.
        new EventQueueProcessor().process(true);
        assertTrue(named(eventStore.getEvents(), first).isEmpty());

        HadesServer.setUnreachable(false);
        // Once the server is reachable, only second is delivered, carrying retryCount 1; first
        // never reaches the server.
        new EventQueueProcessor().process(true);
        assertTrue(received(first).isEmpty());
        assertEquals(1, received(second).get(0).retryCount);
    }

    /**
     * Collects this app's server records whose name matches exactly.
     */
    private List<AnalyticsRecord> received(String name) {
        List<AnalyticsRecord> found = new ArrayList<>();
        for (AnalyticsRecord record : HadesServer.analyticsEvents(appId)) {
            if (name.equals(record.name)) {
                found.add(record);
            }
        }
        return found;
    }

    /**
     * Collects stored events whose name matches exactly, in store order.
     */
    private static List<AnalyticsEvent> named(List<AnalyticsEvent> events, String name) {
        List<AnalyticsEvent> found = new ArrayList<>();
        for (AnalyticsEvent event : events) {
            if (name.equals(event.name())) {
                found.add(event);
            }
        }
        return found;
    }
}
