// Stand-in for the AppLovin SDK's AppLovinAdView (outside code that no registry serves):
// the banner ad view (a plain class here, not an Android view); it owns its controller.
package com.applovin.adview;

public class AppLovinAdView {
    private final AdViewController adViewController = new AdViewController();

    public AdViewController getAdViewController() {
        return adViewController;
    }
}
