package im.getsocial.sdk.internal.image.thread;

/**
 * Runs work on the main thread, now or after a delay.
 */
public interface MainThreadExecutor {

    void execute(Runnable runnable);

    void postDelayed(Runnable runnable, long delayMillis);
}
