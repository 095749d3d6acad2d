// Stand-in for the Fyber (Inneractive) ad SDK's fullscreen ad events listener (outside code that no registry serves).
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullscreenAdEventsListener {
    void onAdImpression(InneractiveAdSpot spot);

    void onAdClicked(InneractiveAdSpot spot);

    void onAdWillCloseInternalBrowser(InneractiveAdSpot spot);

    void onAdDismissed(InneractiveAdSpot spot);

    void onAdWillOpenExternalApp(InneractiveAdSpot spot);
}
