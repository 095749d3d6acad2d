package im.getsocial.sdk.invites.a;

import im.getsocial.sdk.invites.InviteCallback;
import im.getsocial.sdk.invites.InviteChannel;
import im.getsocial.sdk.invites.a.b.ChannelInvite;

/**
 * Sends a ready invite through one channel; runs on the main thread.
 */
public interface InviteChannelHandler {
    void sendInvite(InviteChannel channel, ChannelInvite invite, boolean canProvideMedia, InviteCallback callback);
}
