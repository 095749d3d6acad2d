package im.getsocial.sdk.invites.internal.descriptors;

import im.getsocial.sdk.invites.internal.model.InviteState;

/**
 * The invite channels the backend offers the session; it is the session's invite state.
 */
public class InviteChannelsDescriptor implements InviteState {
}
