// Stand-in for the AppLovin SDK's MaxAdListener (outside code that no registry serves):
// the app's listener for a MAX ad, in the SDK version whose failure callbacks take an int error code.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, int errorCode);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, int errorCode);
}
