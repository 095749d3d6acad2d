package im.getsocial.sdk.internal.attribution.tracking;

/**
 * AttributionHolder's name for the platform's AttributionTracker; it is also the UiDispatcher.
 */
public interface AttributionTracker extends im.getsocial.sdk.internal.platform.threading.AttributionTracker,
        im.getsocial.sdk.internal.core.UiDispatcher {
}
