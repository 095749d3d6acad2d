// Stand-in for the Tapjoy SDK's MRAID browser activity (outside ad SDK that no registry serves): only its class is used.
package com.tapjoy.mraid.view;

public class Browser {
}
