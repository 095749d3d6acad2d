package im.getsocial.sdk.invites.a;

import im.getsocial.sdk.invites.InviteCallback;
import im.getsocial.sdk.invites.InviteChannel;
import im.getsocial.sdk.invites.a.b.cjrhisSQCL;

/**
 * Sends a ready invite through one channel; runs on the main thread.
 */
public interface pdwpUtZXDT {
    void getsocial(InviteChannel channel, cjrhisSQCL invite, boolean canProvideMedia, InviteCallback callback);
}
