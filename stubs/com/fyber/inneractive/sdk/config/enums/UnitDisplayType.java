// Stand-in for the Fyber (Inneractive) ad SDK's ad unit display types (outside code that no registry serves).
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    INTERSTITIAL,
    LANDSCAPE,
    MRECT,
    BANNER,
    REWARDED,
    SQUARE,
    VERTICAL,
    DEFAULT
}
