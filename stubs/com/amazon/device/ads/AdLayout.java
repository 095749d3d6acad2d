// Stand-in for the Amazon mobile ads SDK's banner layout (outside ad SDK that no registry serves): only its class
// is used.
package com.amazon.device.ads;

public class AdLayout {
}
