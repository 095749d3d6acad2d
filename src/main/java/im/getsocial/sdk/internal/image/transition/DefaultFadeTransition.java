package im.getsocial.sdk.internal.image.transition;

/**
 * The default transition: ImageRequest's 200 ms fade-in.
 */
public final class DefaultFadeTransition implements FadeTransition {
}
