package im.getsocial.sdk.invites;

import im.getsocial.sdk.invites.a.b.InviteContent;

/**
 * Reaches the package-private parts of the public invite types for the SDK's internals.
 */
public final class InviteInternalAccess {
    private InviteInternalAccess() {
    }

    /**
     * The channel's own default invite content, null when it has none.
     */
    public static InviteContent getInviteContent(InviteChannel channel) {
        return channel.inviteContent;
    }
}
