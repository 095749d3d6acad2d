// Stand-in for the accessor that SafeDK injects into the legacy Inneractive ad SDK's package (outside code that no registry serves). It reaches into the SDK: the interstitial activity class and a view's app id.
package com.inneractive.api.ads.sdk;

public final class DralatecBridge {
    private DralatecBridge() {
    }

    public static Class ｋ() {
        return InneractiveInterstitialAdActivity.class;
    }

    public static String ﾒ(InneractiveInterstitialView view) {
        return view.getAppId();
    }
}
