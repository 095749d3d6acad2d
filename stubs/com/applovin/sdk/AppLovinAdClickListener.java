// Stand-in for the AppLovin SDK's AppLovinAdClickListener (outside code that no registry serves):
// the app's listener for ad clicks.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
