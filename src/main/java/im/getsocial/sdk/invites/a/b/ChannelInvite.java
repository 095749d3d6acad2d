package im.getsocial.sdk.invites.a.b;

import im.getsocial.sdk.invites.LinkParams;

/**
 * An invite made ready for one channel: its content (content), the referral url (referralUrl)
 * and token (token) the server made, the link's custom data (linkParams), and the image bytes
 * when they had to be downloaded (downloadedImage).
 */
public final class ChannelInvite {
    public InviteContent content;
    public String token;
    public String referralUrl;
    public LinkParams linkParams;
    public byte[] downloadedImage;
}
