// Stand-in for the AppLovin SDK's AppLovinAdType (outside code that no registry serves):
// the type of an ad, one constant per type.
package com.applovin.sdk;

public final class AppLovinAdType {
    public static final AppLovinAdType INCENTIVIZED = new AppLovinAdType();

    private AppLovinAdType() {
    }
}
