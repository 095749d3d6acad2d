// Stand-in for the Amazon mobile ads SDK's ad type (outside ad SDK that no registry serves).
package com.amazon.device.ads;

public interface Ad {
    void setListener(AdListener listener);
}
