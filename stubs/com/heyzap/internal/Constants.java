// Stand-in for the Heyzap ads SDK's Constants (outside code that no registry serves): the ad units and
// creative types it names.
package com.heyzap.internal;

public final class Constants {
    private Constants() {
    }

    public enum AdUnit {
        BANNER, INCENTIVIZED, INTERSTITIAL, NATIVE, OFFERWALL, VIDEO, UNKNOWN
    }

    public enum CreativeType {
        STATIC, BANNER, INCENTIVIZED, NATIVE, OFFERWALL, VIDEO, UNKNOWN
    }
}
