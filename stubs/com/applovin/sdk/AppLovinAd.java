// Stand-in for the AppLovin SDK's AppLovinAd (outside code that no registry serves):
// an ad the SDK loaded.
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();

    AppLovinAdSize getSize();

    AppLovinAdType getType();

    String getZoneId();

    boolean isVideoAd();
}
