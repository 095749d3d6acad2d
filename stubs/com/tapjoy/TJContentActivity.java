// Stand-in for the Tapjoy SDK's content activity (outside ad SDK that no registry serves): only its class is used.
package com.tapjoy;

public class TJContentActivity {
}
