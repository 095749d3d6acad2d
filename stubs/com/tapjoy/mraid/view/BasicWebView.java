// Stand-in for the Tapjoy SDK's MRAID basic web view (outside ad SDK that no registry serves): only its class is used.
package com.tapjoy.mraid.view;

public class BasicWebView {
}
