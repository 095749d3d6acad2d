// Stand-in for the AppLovin SDK's AdViewController (outside code that no registry serves):
// the controller of an ad view; it keeps the display listener it is given.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class AdViewController {
    private AppLovinAdDisplayListener adDisplayListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        adDisplayListener = listener;
    }
}
