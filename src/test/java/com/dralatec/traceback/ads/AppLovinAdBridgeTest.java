package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class AppLovinAdBridgeTest {
    /**
     * The agent creates the bridge with (prefix, agent). The class's start loads the key table its
     * class keys, handler names and version field names are read from; the table is hidden (empty),
     * so the start fails and no bridge, and so no wrapper, can be made.
     */
    @Test
    public void creatingTheBridgeStopsAtTheHiddenKeyTable() {
        List<String> events = new ArrayList<>();
        try {
            new AppLovinAdBridge("applovin", (bridge, source, context, event, args) -> events.add(event));
            fail("the key table is hidden");
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof BufferUnderflowException);
        } catch (NoClassDefFoundError e) {
            // an earlier attempt in this JVM started the class and failed
            assertTrue(e.getCause().getMessage().contains("BufferUnderflowException"));
        }
        assertTrue(events.isEmpty());
    }

    /** The reward wrapper's forward step runs without the bridge: it hands the callback to the app's listener. */
    @Test
    public void theRewardWrapperForwardsToTheAppsListener() {
        List<Object> calls = new ArrayList<>();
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
        assertEquals(List.of(response, -400), calls);
    }
}
