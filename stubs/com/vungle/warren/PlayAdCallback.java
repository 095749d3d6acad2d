// Stand-in for the Vungle warren SDK's PlayAdCallback (outside code that no registry serves): the app's
// callback of a played ad.
package com.vungle.warren;

public interface PlayAdCallback {
    void onAdStart(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    void onError(String placementId, Throwable throwable);
}
