/*
 * Both methods post to a Handler bound to the main looper when the object is built, so it can be
 * created on any thread while the runnables always run on the main thread.
 */
package im.getsocial.sdk.internal.image.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts to the main looper.
 */
public final class MainThreadHandler implements MainThreadExecutor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
