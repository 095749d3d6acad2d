// Stand-in for the Tapjoy SDK's currency manager (outside ad SDK that no registry serves): only its class is used.
package com.tapjoy;

public class TJCurrency {
}
