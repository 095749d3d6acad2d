// Stand-in for the Amazon mobile ads SDK's ad properties (outside ad SDK that no registry serves): only
// its class and its ad types are used.
package com.amazon.device.ads;

public class AdProperties {
    public enum AdType {
        IMAGE_BANNER,
        MRAID_1,
        MRAID_2,
        INTERSTITIAL,
        MODELESS_INTERSTITIAL
    }
}
