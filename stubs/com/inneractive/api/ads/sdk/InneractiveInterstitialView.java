// Stand-in for the legacy Inneractive ad SDK's interstitial view (outside code that no registry serves).
package com.inneractive.api.ads.sdk;

/**
 * Holds an app id set once at construction and an interstitial listener that the setter replaces,
 * null until set.
 */
public class InneractiveInterstitialView {
    private final String appId;
    private InneractiveInterstitialAdListener interstitialAdListener;

    public InneractiveInterstitialView(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public InneractiveInterstitialAdListener getInterstitialAdListener() {
        return interstitialAdListener;
    }

    public void setInterstitialAdListener(InneractiveInterstitialAdListener listener) {
        interstitialAdListener = listener;
    }

    public interface InneractiveInterstitialAdListener {
        void inneractiveInterstitialLoaded(InneractiveInterstitialView view);

        void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode errorCode);

        void inneractiveInterstitialShown(InneractiveInterstitialView view);

        void inneractiveInterstitialClicked(InneractiveInterstitialView view);

        void inneractiveInterstitialDismissed(InneractiveInterstitialView view);

        void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView view);

        void inneractiveAdWillOpenExternalApp(InneractiveAdView adView);

        void inneractiveInternalBrowserDismissed(InneractiveAdView adView);
    }
}
