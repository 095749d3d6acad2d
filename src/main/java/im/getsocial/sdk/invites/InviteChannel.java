package im.getsocial.sdk.invites;

import im.getsocial.sdk.invites.a.b.InviteContent;

/**
 * A channel invites can be sent through, as the server enables it for the app, with the channel's
 * own default invite content (null when it has none).
 */
public final class InviteChannel {
    final String channelId;
    final InviteContent inviteContent;

    public InviteChannel(String channelId, InviteContent inviteContent) {
        this.channelId = channelId;
        this.inviteContent = inviteContent;
    }

    public String getChannelId() {
        return channelId;
    }
}
