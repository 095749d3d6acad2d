// Stand-in for the legacy Inneractive ad SDK's banner types (outside code that no registry serves).
package com.inneractive.api.ads.sdk.data.types;

public enum InneractiveBannerType {
    XHTML_TEXT_AD,
    XHTML_BANNER_AD,
    JAVASCRIPT_AD,
    IFRAME
}
