// Stand-in for the Tapjoy SDK's error value (outside ad SDK that no registry serves): passed through only.
package com.tapjoy;

public class TJError {
}
