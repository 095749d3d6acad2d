package im.getsocial.sdk.internal.platform.threading;

/**
 * Where results are delivered: runs what is posted on its thread.
 */
public interface AttributionTracker {
    boolean post(Runnable runnable);
}
