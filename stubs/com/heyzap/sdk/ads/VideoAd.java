// Stand-in for the Heyzap ads SDK's VideoAd (outside code that no registry serves): the video ad unit.
package com.heyzap.sdk.ads;

public class VideoAd {
}
