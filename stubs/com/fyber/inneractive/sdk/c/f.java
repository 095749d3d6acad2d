// Stand-in for the Fyber (Inneractive) ad SDK's ad content (an obfuscated internal class) (outside code that no registry serves).
package com.fyber.inneractive.sdk.c;

public class f {
    private final boolean fullscreenAd;
    private final boolean videoAd;
    private final String clickThroughUrl;

    public f(boolean fullscreenAd, boolean videoAd, String clickThroughUrl) {
        this.fullscreenAd = fullscreenAd;
        this.videoAd = videoAd;
        this.clickThroughUrl = clickThroughUrl;
    }

    public boolean isFullscreenAd() {
        return fullscreenAd;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }
}
