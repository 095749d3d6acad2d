package im.getsocial.sdk.internal.core.startup;

/**
 * How long a StartupComponent lives: it is replaced when a scope set of the same name is applied.
 */
public enum ComponentLifetime {
    SESSION, USER
}
