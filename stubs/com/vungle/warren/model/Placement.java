// Stand-in for the Vungle warren SDK's Placement (outside code that no registry serves): an ad placement,
// rewarded or not.
package com.vungle.warren.model;

public class Placement {
    private final boolean incentivized;

    public Placement(boolean incentivized) {
        this.incentivized = incentivized;
    }

    public boolean isIncentivized() {
        return incentivized;
    }
}
