// Stand-in for the InMobi ads SDK's ad request (outside code that no registry serves). The bridges only name it.
package com.inmobi.ads;

public class InMobiAdRequest {
}
