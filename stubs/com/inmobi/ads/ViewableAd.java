// Stand-in for the InMobi ads SDK's viewable ad (outside code that no registry serves). The bridges only name it.
package com.inmobi.ads;

public class ViewableAd {
}
