// Stand-in for the Tapjoy SDK's video listener (outside ad SDK that no registry serves).
package com.tapjoy;

public interface TJVideoListener {
    void onVideoStart();

    void onVideoError(int statusCode);

    void onVideoComplete();
}
