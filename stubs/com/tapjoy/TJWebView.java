// Stand-in for the Tapjoy SDK's web view (outside ad SDK that no registry serves): only its class is used.
package com.tapjoy;

public class TJWebView {
}
