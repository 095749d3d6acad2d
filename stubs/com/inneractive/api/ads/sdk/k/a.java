// Stand-in for the legacy Inneractive ad SDK's ad listener of a shown interstitial (an obfuscated internal type) (outside code that no registry serves).
package com.inneractive.api.ads.sdk.k;

public interface a {
}
