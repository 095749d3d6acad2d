package im.getsocial.sdk.invites;

import android.graphics.Bitmap;

/**
 * What a channel plugin shares: the invite text, its image or video, and the referral url the
 * server made for the invite.
 */
public final class InvitePackage {
    private final String text;
    private final Bitmap image;
    private final String videoUrl;
    private final String referralUrl;

    public InvitePackage(String text, Bitmap image, String videoUrl, String referralUrl) {
        this.text = text;
        this.image = image;
        this.videoUrl = videoUrl;
        this.referralUrl = referralUrl;
    }

    public String getText() {
        return text;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getReferralUrl() {
        return referralUrl;
    }
}
