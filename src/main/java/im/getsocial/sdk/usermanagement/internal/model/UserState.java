package im.getsocial.sdk.usermanagement.internal.model;

/**
 * What the user is doing when the session manager is told about it.
 */
public enum UserState {
    ACTIVE
}
