/*
 * Launches the app, picks the Amazon ads bridge out of the agent's registered bridges, and tests
 * it. The tests cover its reported SDK version, its listener and activity adapter wrappers
 * forwarding to Recorder proxies, and its static helpers for the ad type and short version. They
 * also check that firing a wrapper event writes a line to the Traceback log.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.TracebackAgent;
import com.ixvaren.travel.Start;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AmazonAdsBridgeTest {
    private final List<String> calls = new ArrayList<>();
    private final EventContext context = new EventContext("banner-1");
    /**
     * This stays null if no AmazonAdsBridge was registered, and each test then fails with a
     * NullPointerException.
     */
    private AmazonAdsBridge bridge;

    @Before
    public void launch() throws Exception {
        Start.launch();
        // If more than one AmazonAdsBridge is registered, the last one in the list wins.
        for (BaseBridge registered : TracebackAgent.getInstance().getBridges()) {
            if (registered instanceof AmazonAdsBridge) {
                bridge = (AmazonAdsBridge) registered;
            }
        }
    }

    @Test
    public void fullVersionComesFromTheSdk() {
        // getSdkVersion falls through the base's version names to the bridge's getVersion2
        assertEquals(AdRegistration.getVersion(), bridge.getSdkVersion());
    }

    @Test
    public void wrappersForwardToTheAppsListenerAndAdapter() {
        AdListener listener = Recorder.of(AdListener.class, calls, null);
        // AdListenerWrapper is an inner class, so it is created through the bridge instance.
        AmazonAdsBridge.AdListenerWrapper wrapper = bridge.new AdListenerWrapper(listener, context);
        assertSame(listener, wrapper.getListener());
        Ad ad = Recorder.of(Ad.class, calls, null);
        // This is recorded on the ad proxy as setListener, with the wrapper's toString inside the
        // brackets.
        AmazonAdsBridge.setAdListener(ad, wrapper);
        AmazonAdsBridge.AdListenerWrapper.listenerOnAdExpanded(listener, ad);
        AdActivity.AdActivityAdapter adapter = Recorder.of(AdActivity.AdActivityAdapter.class, calls, Boolean.TRUE);
        assertTrue(AmazonAdsBridge.ActivityAdapterWrapper.adapterOnBackPressed(adapter));
        // "Ad" appears for the ad argument because Recorder answers toString with the interface's
        // simple name.
        assertEquals(List.of("setListener[" + wrapper + "]", "onAdExpanded[Ad]", "onBackPressed[]"), calls);
        assertSame(AdProperties.AdType.MODELESS_INTERSTITIAL, AmazonAdsBridge.getModelessInterstitialType());
        assertEquals(AdRegistration.getVersion(), AmazonAdsBridge.getDralatecBridgeShortVersion());
    }

    @Test
    public void wrapperEventReachesTheAgentLog() {
        Ad ad = Recorder.of(Ad.class, calls, null);
        // A null app listener is enough here, because only the agent's log line is checked.
        AmazonAdsBridge.AdListenerWrapper wrapper = bridge.new AdListenerWrapper(null, context);
        bridge.fire(wrapper, context, "adExpanded", ad);

        // The last entry under the tag is the line written by the event just fired.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Traceback");
        assertEquals("event com.amazon.device.ads " + AmazonAdsBridge.class.getName() + " source=" + wrapper
                + " context=banner-1 event=adExpanded args=[Ad]", logs.get(logs.size() - 1).msg);
    }
}
