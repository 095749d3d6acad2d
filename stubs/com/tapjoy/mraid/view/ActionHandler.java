// Stand-in for the Tapjoy SDK's MRAID action handler (outside ad SDK that no registry serves): only its class is used.
package com.tapjoy.mraid.view;

public class ActionHandler {
}
