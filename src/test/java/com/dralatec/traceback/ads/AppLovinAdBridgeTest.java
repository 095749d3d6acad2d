package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Checks the static forwarders of the AppLovin reward wrapper without any bridge or agent. An
 * anonymous listener records the map passed to userRewardVerified and the code passed to
 * validationRequestFailed. The order of both in one list shows that each forward reached the right
 * method.
 */
public class AppLovinAdBridgeTest {
    /** The reward wrapper's forward step runs without the bridge: it hands the callback to the app's listener. */
    @Test
    public void theRewardWrapperForwardsToTheAppsListener() {
        List<Object> calls = new ArrayList<>();
        // Only two callbacks record anything, so a forward to the wrong method would leave its
        // value out of calls.
        AppLovinAdRewardListener app = new AppLovinAdRewardListener() {
            public void userRewardVerified(AppLovinAd ad, Map response) {
                calls.add(response);
            }

            public void userOverQuota(AppLovinAd ad, Map response) {
            }

            public void userRewardRejected(AppLovinAd ad, Map response) {
            }

            public void validationRequestFailed(AppLovinAd ad, int errorCode) {
                calls.add(errorCode);
            }

            public void userDeclinedToViewAd(AppLovinAd ad) {
            }
        };
        Map<String, String> response = Collections.singletonMap("amount", "5");
        AppLovinAdBridge.RewardListener2.measureUserRewardVerified(app, null, response);
        AppLovinAdBridge.RewardListener2.measureValidationRequestFailed(app, null, -400);
        // The int is boxed to an Integer in the list, so it compares equal to the -400 in List.of.
        assertEquals(List.of(response, -400), calls);
    }
}
