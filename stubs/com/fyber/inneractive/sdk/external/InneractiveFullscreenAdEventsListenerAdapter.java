// Stand-in for the Fyber (Inneractive) ad SDK's fullscreen ad events listener adapter (outside code that no registry serves).
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenAdEventsListenerAdapter implements InneractiveFullscreenAdEventsListener {
    @Override
    public void onAdImpression(InneractiveAdSpot spot) {
    }

    @Override
    public void onAdClicked(InneractiveAdSpot spot) {
    }

    @Override
    public void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) {
    }

    @Override
    public void onAdDismissed(InneractiveAdSpot spot) {
    }

    @Override
    public void onAdWillOpenExternalApp(InneractiveAdSpot spot) {
    }
}
