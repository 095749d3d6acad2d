// Stand-in for the InMobi ads SDK's ad activity of the ads.rendering package (a second, distinct class) (outside code that no registry serves). The bridges only name it.
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}
