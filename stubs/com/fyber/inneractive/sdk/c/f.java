// Stand-in for the Inneractive (Fyber) ads SDK's ad content (its obfuscated class c.f) (outside code that
// no registry serves): the content loaded into an ad spot.
package com.fyber.inneractive.sdk.c;

public interface f {
    String getClickThroughUrl();

    boolean isVideoAd();
}
