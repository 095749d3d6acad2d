package im.getsocial.sdk.invites.internal.model;

/**
 * The session's invite state, as the session refresh carries it over to the new session.
 */
public interface InviteState {
}
