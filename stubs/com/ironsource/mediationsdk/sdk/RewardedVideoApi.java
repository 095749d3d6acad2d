// Stand-in for the ironSource mediation SDK's RewardedVideoApi (outside code that no registry serves): the
// rewarded video calls of the SDK.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoApi {
}
