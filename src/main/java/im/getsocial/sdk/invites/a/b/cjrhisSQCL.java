package im.getsocial.sdk.invites.a.b;

import im.getsocial.sdk.invites.LinkParams;

/**
 * An invite made ready for one channel: its content (acquisition), the referral url (getsocial)
 * and token (attribution) the server made, the link's custom data (retention), and the image bytes
 * when they had to be downloaded (mobile).
 */
public final class cjrhisSQCL {
    public InviteContent acquisition;
    public String attribution;
    public String getsocial;
    public LinkParams retention;
    public byte[] mobile;
}
