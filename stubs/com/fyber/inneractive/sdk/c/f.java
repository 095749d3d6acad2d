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
// Stand-in for the Inneractive (Fyber) ads SDK's ad content (its obfuscated class c.f) (outside code that
// no registry serves): the content loaded into an ad spot.
package com.fyber.inneractive.sdk.c;

public interface f {
    String getClickThroughUrl();

    boolean isVideoAd();
}
