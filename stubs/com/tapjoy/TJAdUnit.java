// Stand-in for the Tapjoy SDK's ad unit (outside ad SDK that no registry serves): only its two listener
// types are used.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitWebViewListener {
        void onContentReady();

        void onClosed();
    }

    public interface TJAdUnitVideoListener {
        void onVideoStart();

        void onVideoError(String message);

        void onVideoCompleted();
    }
}
