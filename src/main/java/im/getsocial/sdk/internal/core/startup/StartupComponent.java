package im.getsocial.sdk.internal.core.startup;

/**
 * A component the container keeps per scope rather than for the app's life.
 */
public interface StartupComponent {
    ComponentLifetime getLifetime();
}
