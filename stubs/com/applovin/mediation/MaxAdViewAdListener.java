// Stand-in for the AppLovin SDK's MaxAdViewAdListener (outside code that no registry serves):
// the app's listener for a MAX ad view.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
