// Stand-in for the Tapjoy SDK's ad unit JavaScript bridge (outside ad SDK that no registry serves): only its class is used.
package com.tapjoy;

public class TJAdUnitJSBridge {
}
