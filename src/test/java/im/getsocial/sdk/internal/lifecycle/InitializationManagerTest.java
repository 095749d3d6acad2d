/*
 * Tests InitializationManager's retry and network-wait behaviour using stub init actions. The
 * first test swaps the class's static scheduler for its own executor through reflection. It can
 * then inspect the queued retry's delay and run that retry by hand instead of waiting. The second
 * test removes the active network and checks that the action runs only after a connected network
 * appears.
 */
package im.getsocial.sdk.internal.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.startup.SdkStarter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class InitializationManagerTest {
    @Inject
    InitializationManager initializationManager;

    @Before
    public void startSdkWithoutInit() {
        new SdkStarter().start(RuntimeEnvironment.getApplication(), false);
        EventRelay.inject(this);
    }

    // a failed init is tried again 10 s later, except after code 210
    @Test
    public void failedInitIsRetriedAfterTenSecondsUnlessCode210() throws Exception {
        // A single-thread executor whose queue the test can inspect; it replaces the static field
        // for the test's duration.
        ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
        Field field = InitializationManager.class.getDeclaredField("scheduler");
        field.setAccessible(true);
        // get(null) reads the static field; the original is kept so the finally block can restore
        // it.
        Object appScheduler = field.get(null);
        field.set(null, scheduler);
        try {
            // Scripted failure codes: the first attempt fails with 0, the second with 210.
            final List<Integer> codes = new ArrayList<>(Arrays.asList(0, 210));
            final List<Integer> attempts = new ArrayList<>();
            initializationManager.initialize(new InitializationManager.InitAction() {
                @Override
                public void execute(CompletionCallback callback) {
                    attempts.add(codes.get(0));
                    // Removes the code it reports, so each attempt consumes the next scripted
                    // code.
                    callback.onFailure(new GetSocialException(codes.remove(0), "refused"));
                }
            });

            // The first attempt ran during initialize itself, before any scheduled task.
            assertEquals(Arrays.asList(0), attempts);
            RunnableScheduledFuture<?> retry = (RunnableScheduledFuture<?>) scheduler.getQueue().peek();
            long delay = retry.getDelay(TimeUnit.MILLISECONDS);
            // The delay is counted from when the retry was scheduled, so a little under 10 000 ms
            // may remain.
            assertTrue(delay > 9000 && delay <= 10000);
            // Taken out of the queue and run on the test thread, so the test does not wait the
            // full 10 s.
            scheduler.remove(retry);
            retry.run();
            assertEquals(Arrays.asList(0, 210), attempts);
            // After the 210 failure, nothing new is queued.
            assertTrue(scheduler.getQueue().isEmpty());
        } finally {
            field.set(null, appScheduler);
            // Restores the application's scheduler before shutting down the test one, so later
            // tests use the original.
            scheduler.shutdownNow();
        }
    }

    // without a network, init runs once the connectivity poller sees one
    @Test
    public void initWaitsForTheNetwork() throws Exception {
        ConnectivityManager connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, initialize must hold the action back.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        final CountDownLatch ran = new CountDownLatch(1);
        initializationManager.initialize(new InitializationManager.InitAction() {
            @Override
            public void execute(CompletionCallback callback) {
                ran.countDown();
            }
        });

        // Nothing runs within 1.1 s while offline.
        assertFalse(ran.await(1100, TimeUnit.MILLISECONDS));
        // Reports a connected Wi-Fi network so the waiting init can go ahead.
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(ran.await(3, TimeUnit.SECONDS));
    }
}
