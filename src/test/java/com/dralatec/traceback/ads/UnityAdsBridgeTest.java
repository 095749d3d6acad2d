/*
 * Tests the two Unity ads bridges, core and legacy, with an agent that ignores every event. Each
 * bridge wraps a web app into a proxy that holds the original and can be installed as the current
 * app. Each reads the game id from its own ClientProperties class. Lookups of unknown class and
 * event names give null.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dralatec.traceback.IAgent;
import com.unity3d.services.core.webview.WebViewApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsBridgeTest {
    /**
     * The agent does nothing, since these tests check wiring and not event delivery.
     */
    private final IAgent agent = (bridge, source, context, event, args) -> { };

    @Test
    public void coreBridgeWrapsTheCurrentWebApp() {
        UnityAdsBridge.UnityCoreBridge bridge = new UnityAdsBridge.UnityCoreBridge("unity", agent);
        WebViewApp app = new WebViewApp();

        Object proxy = bridge.wrapApp(app, new EventContext("web app"));
        // Setting the proxy and reading it back shows that the current app held by the bridge is
        // the wrapper.
        bridge.setCurrentApp2(proxy);

        assertSame(proxy, bridge.getCurrentApp2());
        // The proxy also implements ListenerHolder, which gives back the web app it wraps.
        assertSame(app, ((ListenerHolder) proxy).getWrappedApp());
    }

    @Test
    public void bothBridgesReadTheGameIdAndWrapTheirOwnWebApp() {
        // Distinct ids go into the two ClientProperties classes, so each bridge's value shows
        // which source it reads.
        com.unity3d.services.core.properties.ClientProperties.setGameId("1234567");
        com.unity3d.ads.properties.ClientProperties.setGameId("7654321");
        UnityAdsBridge.UnityAdsLegacyBridge legacy = new UnityAdsBridge.UnityAdsLegacyBridge("unity", agent);
        com.unity3d.ads.webview.WebViewApp app = new com.unity3d.ads.webview.WebViewApp();

        Object proxy = legacy.wrapApp(app, new EventContext("web app"));
        legacy.setCurrentApp2(proxy);

        // The core bridge reads 1234567 from the services package, while the legacy bridge reads
        // 7654321 from the ads package.
        assertEquals("1234567", new UnityAdsBridge.UnityCoreBridge("unity", agent).getGameId2());
        assertEquals("7654321", legacy.getGameId2());
        // The legacy bridge's setter reaches the SDK's own static current app, which is read back
        // through WebViewApp.getCurrentApp.
        assertSame(proxy, com.unity3d.ads.webview.WebViewApp.getCurrentApp());
        assertSame(app, ((ListenerHolder) proxy).getWrappedApp());
    }

    @Test
    public void unknownKeysFindNothingWithoutTheHiddenNames() {
        UnityAdsBridge.UnityCoreBridge bridge = new UnityAdsBridge.UnityCoreBridge("unity", agent);

        // Unknown names yield null rather than an exception, for the class lookup of both bridges
        // and for both enum parses.
        assertNull(bridge.lookupClass("com.example.Unknown"));
        assertNull(new UnityAdsBridge.UnityAdsLegacyBridge("unity", agent).lookupClass("com.example.Unknown"));
        assertNull(bridge.parseEventCategory("UNKNOWN"));
        assertNull(bridge.parseRequestEvent("UNKNOWN"));
    }
}
