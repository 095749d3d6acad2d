// Stand-in for the Tapjoy SDK's MRAID player listener (outside ad SDK that no registry serves).
package com.tapjoy.mraid.listener;

public interface Player {
    void onComplete();

    void onPrepared();

    void onError();
}
