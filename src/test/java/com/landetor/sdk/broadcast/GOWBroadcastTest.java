/*
 * Exercises GOWBroadcast by sending it requests named in a gow_type extra and collecting the
 * com.landetor.action.Response broadcasts it sends back. Before each test the LandeTor singleton
 * is cleared and LandeTorServer emptied. Start.launch then initializes the SDK, so whether a
 * request is answered depends on that call: before it, every request type is expected to go
 * unanswered and send nothing to the server. User properties set on the server feed data in, and
 * its recorded requests show the effects.
 */
package com.landetor.sdk.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixvaren.travel.Start;
import com.landetor.sdk.LandeTor;
import com.landetor.sdk.server.LandeTorServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GOWBroadcastTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LandeTorServer server = LandeTorServer.getInstance();

    @Before
    public void reset() throws Exception {
        // The singleton lives in a static field named instance that needs setAccessible; without
        // clearing it, one test's launch would leave the SDK initialized for the next, and the
        // uninitialized case could not be checked.
        Field instance = LandeTor.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server.clear();
    }

    /** Sends a request to the app's GOWBroadcast as another part of the app would, and returns the replies. */
    private List<Intent> request(String gowType, Intent request) {
        // Earlier broadcasts are cleared so only replies to this request are collected. setClass
        // makes the intent explicit so it reaches GOWBroadcast directly, and idling the main
        // looper lets the receiver run before replies are read.
        shadowOf(app).clearBroadcastIntents();
        app.sendBroadcast(request.setClass(app, GOWBroadcast.class).putExtra("gow_type", gowType));
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> replies = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("com.landetor.action.Response".equals(sent.getAction())) {
                // Every reply must be limited to this app's own package.
                assertEquals(app.getPackageName(), sent.getPackage());
                replies.add(sent);
            }
        }
        return replies;
    }

    @Test
    public void initStatusRequestAfterInitIsAnswered() throws Exception {
        Start.launch();

        List<Intent> replies = request("com.landetor.initstatus.request", new Intent());

        assertEquals(1, replies.size());
        assertEquals("com.landetor.initfinish", replies.get(0).getStringExtra("gow_type"));
    }

    @Test
    public void userStatusRequestIsAnsweredWithAdsEnabledOnlyWhenTheUserHasIt() throws Exception {
        Start.launch();
        assertTrue(request("com.landetor.userstatus.request", new Intent()).isEmpty());

        // reset returns to the uninitialized state in the middle of the test. The second launch
        // can then pick up the adsEnabled property set afterwards; the first launch, made without
        // that property, produced no reply.
        reset();
        server.setUserProperty("adsEnabled", false);
        Start.launch();
        List<Intent> replies = request("com.landetor.userstatus.request", new Intent());

        assertEquals(1, replies.size());
        assertEquals("com.landetor.userstatus", replies.get(0).getStringExtra("gow_type"));
        assertTrue(replies.get(0).hasExtra("adsEnabled"));
        // With a default of true, a false result can only come from an extra actually set to
        // false.
        assertFalse(replies.get(0).getBooleanExtra("adsEnabled", true));
    }

    @Test
    public void adShowRequestReachesTheServerWithFyberAsDefaultPlatform() throws Exception {
        Start.launch();

        request("com.landetor.ad.show.request",
                new Intent().putExtra("price", 0.25).putExtra("type", "rewarded").putExtra("adUnitType", "video"));

        // The request has no platform extra, so "fyber" is the value the SDK fills in by default.
        // The price comes back as a double and is compared with zero tolerance.
        List<JSONObject> actions = server.requests("adAction");
        assertEquals(1, actions.size());
        assertEquals(0.25, actions.get(0).getDouble("price"), 0);
        assertEquals("fyber", actions.get(0).getString("adPlatform"));
        assertEquals("rewarded", actions.get(0).getString("adType"));
        assertEquals("video", actions.get(0).getString("adUnitType"));
    }

    @Test
    public void requestsBeforeInitAreIgnored() throws Exception {
        server.setUserProperty("adsEnabled", true);

        assertTrue(request("com.landetor.initstatus.request", new Intent()).isEmpty());
        assertTrue(request("com.landetor.userstatus.request", new Intent()).isEmpty());
        assertTrue(request("com.landetor.ad.show.request", new Intent().putExtra("price", 1.0)).isEmpty());
        assertTrue(server.requests("adAction").isEmpty());
    }
}
