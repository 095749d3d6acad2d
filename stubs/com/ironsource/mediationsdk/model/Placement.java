// Stand-in for the ironSource mediation SDK's Placement (outside code that no registry serves): a named ad
// placement.
package com.ironsource.mediationsdk.model;

public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}
