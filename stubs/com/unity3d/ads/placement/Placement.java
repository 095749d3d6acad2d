// Stand-in for the Unity Ads SDK's Placement (outside code that no registry serves): the placements it
// knows.
package com.unity3d.ads.placement;

public class Placement {
}
