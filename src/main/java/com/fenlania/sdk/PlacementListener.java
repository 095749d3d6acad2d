package com.fenlania.sdk;

/**
 * Told when a placement asked for with TapResearch.initPlacement is ready.
 */
public interface PlacementListener {
    void onPlacementReady(TRPlacement placement);
}
