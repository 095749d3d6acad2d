// Stand-in for the Tapjoy SDK's MRAID player (outside ad SDK that no registry serves): only its class is used.
package com.tapjoy.mraid.util;

public class MraidPlayer {
}
