package im.getsocial.sdk.internal.core;

/**
 * Runs what is posted on the main thread.
 */
public interface UiDispatcher {
    boolean post(Runnable runnable);
}
