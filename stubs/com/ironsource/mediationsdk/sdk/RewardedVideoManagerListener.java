// Stand-in for the ironSource mediation SDK's RewardedVideoManagerListener (outside code that no registry
// serves): the rewarded-video events of one mediated adapter.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoManagerListener {
    void onRewardedVideoAdOpened(AbstractAdapter adapter);

    void onRewardedVideoAdClosed(AbstractAdapter adapter);

    void onRewardedVideoAvailabilityChanged(boolean available, AbstractAdapter adapter);

    void onRewardedVideoAdStarted(AbstractAdapter adapter);

    void onRewardedVideoAdEnded(AbstractAdapter adapter);

    void onRewardedVideoAdRewarded(Placement placement, AbstractAdapter adapter);

    void onRewardedVideoAdShowFailed(IronSourceError error, AbstractAdapter adapter);
}
