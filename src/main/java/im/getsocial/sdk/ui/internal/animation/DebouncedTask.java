/*
 * Runs a task after a fixed 500 ms quiet period. Each schedule call cancels the pending run and
 * queues a new one on one scheduler thread shared by all instances. cancel stops pending or
 * running work before marking the task cancelled.
 */
package im.getsocial.sdk.ui.internal.animation;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class DebouncedTask extends CancelableTask
{

    /**
     * Shared by every instance, so scheduled tasks run one after another on a single thread; it is
     * created in the static block.
     */
    private static ScheduledExecutorService executor = null;

    private ScheduledFuture<?> future;

    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/h/qZypgoeblR;-><clinit>()V");
        // The executor is created only when this SDK check passes; the measuring calls around it
        // time that creation.
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/h/qZypgoeblR;-><clinit>()V");
            initExecutor();
            instance.stopMeasure("Lim/getsocial/sdk/ui/internal/h/qZypgoeblR;-><clinit>()V");
        }
    }

    static void initExecutor()
    {
        executor = Executors.newSingleThreadScheduledExecutor();
    }

    // the delay argument is not used; the task always runs after 500 ms
    public final void schedule(long delayMilliseconds)
    {
        synchronized (this) {
            if (future != null) {
                // Passing false lets a run already in progress finish but drops one still waiting.
                // Calls 100 ms apart keep pushing the run back, and only the last call fires, 500
                // ms after it.
                future.cancel(false);
            }
            future = executor.schedule(this, 500L, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final void cancel()
    {

        if (isCancelled()) {
            return;
        }

        synchronized (this) {
            if (future != null) {
                // Passing true interrupts a run in progress; clearing the reference stops a later
                // schedule from cancelling a stale future.
                future.cancel(true);
                future = null;
            }
            super.cancel();
        }
    }
}
