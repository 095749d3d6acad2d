package im.getsocial.sdk.internal.image.transition;

/**
 * The transition used when a loaded bitmap replaces a placeholder.
 */
public interface FadeTransition {
}
