// Stand-in for the AppLovin SDK's AppLovinAdDisplayListener (outside code that no registry serves):
// the app's listener for an ad being shown and hidden.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
