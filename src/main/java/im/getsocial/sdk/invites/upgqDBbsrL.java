package im.getsocial.sdk.invites;

import im.getsocial.sdk.invites.a.b.InviteContent;

/**
 * Reaches the package-private parts of the public invite types for the SDK's internals.
 */
public final class upgqDBbsrL {
    private upgqDBbsrL() {
    }

    /**
     * The channel's own default invite content, null when it has none.
     */
    public static InviteContent attribution(InviteChannel channel) {
        return channel.inviteContent;
    }
}
