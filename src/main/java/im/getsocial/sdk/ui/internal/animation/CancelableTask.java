package im.getsocial.sdk.ui.internal.animation;

/**
 * A task that can be called off; the task checks isCancelled while it runs.
 */
public abstract class CancelableTask implements Runnable {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public final boolean isCancelled() {
        return cancelled;
    }
}
