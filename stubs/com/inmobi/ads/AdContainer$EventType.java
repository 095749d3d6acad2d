// Stand-in for the InMobi ads SDK's ad container event type. The bridge imports it under its binary name AdContainer$EventType, so it is a top-level class of that name (outside code that no registry serves).
package com.inmobi.ads;

public final class AdContainer$EventType {
}
