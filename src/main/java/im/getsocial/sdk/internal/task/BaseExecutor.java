/*
 * Base for components that run work on a background executor and hand results to callbacks by
 * posting through the attribution tracker. The constructor fills the injected fields through
 * EventRelay.inject, and the execute variants and runOnUiThread rely on them. Failures are logged
 * and mapped through ExceptionMapper to a GetSocialException before being posted. The shared
 * static logger is assigned from the class initializer.
 */
package im.getsocial.sdk.internal.task;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.core.common.EventSender;
import im.getsocial.sdk.internal.error.ExceptionMapper;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.platform.threading.AttributionTracker;
import im.getsocial.sdk.internal.platform.threading.ExecutorProvider;

public abstract class BaseExecutor implements EventListener {
    /**
     * Shared by every subclass; stays null until initLogger runs.
     */
    public static GetSocialLogger logger = null;
    @Inject
    ExecutorProvider executorProvider;

    @Inject
    AttributionTracker attributionTracker;

    @Inject
    EventSender eventSender;

    // SafeDK start-up measurement around the logger set-up
    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/c/k/jjbQypPegg;-><clinit>()V");
        // initLogger is reached only when the bridge reports the "im.getsocial" SDK enabled, and
        // its cost is recorded between startMeasure and stopMeasure.
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/c/k/jjbQypPegg;-><clinit>()V");
            initLogger();
            instance.stopMeasure("Lim/getsocial/sdk/internal/c/k/jjbQypPegg;-><clinit>()V");
        }
    }

    static void initLogger() {
        // Keyed by EventListener.class rather than the concrete subclass, which is why the execute
        // helpers put the subclass's simple name into their messages.
        logger = LoggerFactory.getLogger(EventListener.class);
    }

    public BaseExecutor() {
        // Fills the @Inject fields; the execute helpers use executorProvider and
        // attributionTracker without checking them.
        EventRelay.inject(this);
    }

    public final EventSender getEventSender() {
        return eventSender;
    }

    /**
     * Runs task off the caller's thread; callback.onSuccess is posted only after task.run returns
     * normally, while an Exception from the task is logged, mapped and posted to
     * callback.onFailure instead.
     */
    protected final void execute(final Runnable task, final CompletionCallback callback) {
        runInBackground(
            new Runnable() {
                @Override public void run() {
                    try {
                        task.run();
                        attributionTracker.post(
                            new Runnable() {
                                @Override public void run() {
                                    callback.onSuccess();
                                }
                            });
                    } catch (final Exception e) {
                        logger.error(BaseExecutor.this.getClass().getSimpleName() + " execution failed");

                        logger.error(e);

                        // Mapped on the background thread, so the posted Runnable only captures
                        // the finished exception.
                        final GetSocialException exception = ExceptionMapper.map(e);
                        attributionTracker.post(
                            new Runnable() {
                                @Override public void run() {
                                    callback.onFailure(exception);
                                }
                            });
                    }
                }
            });
    }

    /**
     * Failures here are only logged; nothing is reported back to the caller.
     */
    protected final void execute(final Runnable task) {
        runInBackground(
            new Runnable() {
                @Override public void run() {
                    try {
                        task.run();
                    } catch (Exception e) {
                        logger.error(BaseExecutor.this.getClass().getSimpleName() + " execution failed");

                        logger.error(e);
                    }
                }
            });
    }

    protected final <T> void execute(final ResultSupplier<T> supplier,
                                     final Callback<T> callback) {
        runInBackground(
            new Runnable() {
                @Override public void run() {
                    try {
                        // Held in a final local so the posted success Runnable can still read it
                        // after this background thread moves on.
                        final T t = supplier.get();
                        attributionTracker.post(
                            new Runnable() {
                                @Override public void run() {
                                    callback.onSuccess(t);
                                }
                            });
                    } catch (final Exception e) {
                        logger.error(BaseExecutor.this.getClass().getSimpleName() + " execution failed");

                        logger.error(e);

                        final GetSocialException exception = ExceptionMapper.map(e);
                        attributionTracker.post(
                            new Runnable() {
                                @Override public void run() {
                                    callback.onFailure(exception);
                                }
                            });
                    }
                }
            });
    }

    /**
     * Uses the same posting path as the callbacks.
     */
    public final void runOnUiThread(Runnable runnable) {
        attributionTracker.post(runnable);
    }

    private void runInBackground(Runnable runnable) {
        executorProvider.getExecutor().execute(runnable);
    }

    /**
     * Work unit for the value-returning execute; any Exception it throws reaches
     * callback.onFailure.
     */
    public interface ResultSupplier<T> {
        T get();
    }
}
