// Stand-in for the ironSource mediation SDK's RewardedVideoHelper (outside code that no registry serves):
// the state of the rewarded video being shown, with its placement.
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper {
    private String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
