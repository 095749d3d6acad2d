package im.getsocial.sdk.internal.attribution.tracking;

/**
 * AttributionHolder's name for the platform's AttributionTracker.
 */
public interface AttributionTracker extends im.getsocial.sdk.internal.platform.threading.AttributionTracker {
}
