package im.getsocial.sdk.ui.internal.sizing.model;

/**
 * How a screen shown over another one comes in and goes out.
 */
public enum TransitionType {
    NONE,
    FADE,
    FADE_AND_SCALE,
    SCALE
}
