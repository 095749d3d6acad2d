package im.getsocial.sdk.internal.core.inject;

/**
 * The lifetimes a ScopeSet renews together.
 */
public enum Scope {
    SESSION, USER
}
