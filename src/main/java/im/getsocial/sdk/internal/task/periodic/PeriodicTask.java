/*
 * Schedules periodic processing of the analytics event queue on one background thread. start()
 * runs the inner task repeatedly with a fixed delay of intervalMillis between runs. Each run
 * processes the queue with EventQueueProcessor only when the injected NetworkState reports a
 * connection. stop() cancels the schedule and then does one last pass, again only when connected.
 * The interval comes from a static default that class initialization sets to ten seconds.
 */
package im.getsocial.sdk.internal.task.periodic;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.analytics.queue.EventQueueProcessor;
import im.getsocial.sdk.internal.network.NetworkState;
import im.getsocial.sdk.internal.startup.Inject;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTask implements Schedulable {

    /**
     * initStatics sets this to 10 seconds, i.e. 10000 ms, and each new instance copies it into
     * intervalMillis.
     */
    private static long defaultIntervalMillis = 0L;
    private ScheduledFuture future;
    /**
     * A single thread combined with fixed-delay scheduling means timer-driven passes never
     * overlap.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // start processing queue when timer triggers, if network is connected
            if (network.isConnected()) {
                // Passes true here, while stop() passes false for its final pass.
                new EventQueueProcessor().process(true);
            }
        }
    };
    private final NetworkState network;
    /**
     * Copied when the instance is created, so it holds the default in effect after class
     * initialization, e.g. 10000 ms.
     */
    private long intervalMillis = defaultIntervalMillis;

    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/a/a/upgqDBbsrL;-><clinit>()V");
        // The default interval is only set while the SDK is enabled
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/a/a/upgqDBbsrL;-><clinit>()V");
            initStatics();
            instance.stopMeasure("Lim/getsocial/sdk/internal/a/a/upgqDBbsrL;-><clinit>()V");
        }
    }

    static void initStatics() {
        defaultIntervalMillis = TimeUnit.SECONDS.toMillis(10L);
    }

    @Inject
    public PeriodicTask(NetworkState network) {
        this.network = network;
    }

    @Override
    public final void start() {
        // The initial delay equals the interval, so the first pass runs 10 s after start and each
        // later pass 10 s after the previous one finishes.
        future = executor.scheduleWithFixedDelay(task, intervalMillis, intervalMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void stop() {
        if (future != null) {
            // false lets a pass that is already running finish; clearing the field makes a
            // repeated stop() skip the cancel.
            future.cancel(false);
            future = null;
        }
        // Runs whether or not start() was ever called, giving one final pass when connected.
        if (network.isConnected()) {
            new EventQueueProcessor().process(false);
        }
    }
}
