/*
 * Calls the static forwarding helpers of the Tapjoy reporter's nested handlers directly, passing
 * Recorder proxies in place of the app's listeners. It checks the order of the recorded calls and
 * that return values come back through the forward.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJVideoListener;
import com.tapjoy.mraid.listener.MraidViewListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The Tapjoy bridge's own class cannot initialize (its hidden table is empty), so no bridge and no
 * wrapper instance exists; the wrappers' SafeDK-guarded forwards need no hidden string and run.
 */
public class AdEventReporterTest {
    /**
     * All four recorders share this list, so the final assertion checks the call order across
     * them.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void wrappersForwardToTheAppsListeners() {
        TJPlacementListener placementListener = Recorder.of(TJPlacementListener.class, calls, null);
        AdEventReporter.PlacementHandler.safedk_TJPlacementListener_onRewardRequest_da25854aa70fbe45bd86b5a0b142a46a(
                placementListener, null, null, "coins", 3);
        AdEventReporter.VideoHandler.callOnVideoError(Recorder.of(TJVideoListener.class, calls, null), 7);
        // The recorder answers TRUE to every non-void call, so the boolean that the forwarder
        // returns can be checked.
        MraidViewListener mraid = Recorder.of(MraidViewListener.class, calls, Boolean.TRUE);
        assertTrue(AdEventReporter.MraidForwarder.callShouldOverrideUrlLoading(mraid, null, "about:blank"));
        TJActionRequest request = Recorder.of(TJActionRequest.class, calls, "token-1");
        assertEquals("token-1", AdEventReporter.ActionRequestHandler.safedkGetToken(request));

        // Arrays.toString prints null arguments as "null" and ints as their digits, which gives
        // the expected strings.
        assertEquals(List.of("onRewardRequest[null, null, coins, 3]", "onVideoError[7]",
                "shouldOverrideUrlLoading[null, about:blank]", "getToken[]"), calls);
    }
}
