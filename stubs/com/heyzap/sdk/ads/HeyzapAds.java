// Stand-in for the Heyzap ads SDK's HeyzapAds (outside code that no registry serves): its version, its
// configuration (the publisher id) and the listener interfaces that apps hand to it.
package com.heyzap.sdk.ads;

public final class HeyzapAds {
    private static final String VERSION = "9.0.0";

    /** The SDK's configuration; the publisher id is set when the SDK starts. */
    public static final Config config = new Config();

    private HeyzapAds() {
    }

    public static String getVersion() {
        return VERSION;
    }

    public static final class Config {
        public String publisherId;
    }

    public interface OnStatusListener {
        void onShow(String tag);

        void onClick(String tag);

        void onHide(String tag);

        void onFailedToShow(String tag);

        void onAvailable(String tag);

        void onFailedToFetch(String tag);

        void onAudioStarted();

        void onAudioFinished();
    }

    public interface BannerListener {
        void onAdError(BannerAdView bannerAdView, BannerError bannerError);

        void onAdLoaded(BannerAdView bannerAdView);

        void onAdClicked(BannerAdView bannerAdView);
    }

    public static class BannerOptions {
    }

    public static class BannerError {
    }
}
