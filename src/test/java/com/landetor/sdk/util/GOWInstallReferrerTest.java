/*
 * Checks that an install referrer broadcast is parsed into campaign fields and sent to
 * LandeTorServer as one installReferrer request. The utm_ keys go to their own fields, and any
 * other key goes into params. A referrer that arrives before init is expected to go out only when
 * Start.launch runs; afterwards the pending_install_referrer entry in the landetor preferences
 * must be gone. An empty referrer is never sent.
 */
package com.landetor.sdk.util;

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
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GOWInstallReferrerTest {
    /**
     * Worked mapping checked by assertReferrer: utm_source=store becomes source,
     * utm_campaign=spring becomes name, utm_medium=cpc becomes concept, utm_content=banner becomes
     * adGroup and utm_term=travel becomes keyword; gclid=42 is left as the only entry in params.
     */
    private static final String REFERRER =
            "utm_source=store&utm_medium=cpc&utm_term=travel&utm_content=banner&utm_campaign=spring&gclid=42";

    private final Application app = RuntimeEnvironment.getApplication();
    private final LandeTorServer server = LandeTorServer.getInstance();

    @Before
    public void reset() throws Exception {
        Field instance = LandeTor.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server.clear();
    }

    /** The store's install broadcast, as Android delivers it to the manifest's receiver. */
    private void install(String referrer) {
        // The intent has no component, so it reaches the receiver only through its action. Idling
        // the main looper runs that receiver before the server is read.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertReferrer(JSONObject sent) throws Exception {
        assertEquals("store", sent.getString("source"));
        assertEquals("spring", sent.getString("name"));
        assertEquals("cpc", sent.getString("concept"));
        assertEquals("banner", sent.getString("adGroup"));
        assertEquals("travel", sent.getString("keyword"));
        JSONObject params = sent.getJSONObject("params");
        // params must hold exactly one entry, so no utm_ key may leak into it.
        assertEquals(1, params.length());
        assertEquals("42", params.getString("gclid"));
    }

    @Test
    public void utmFieldsReachTheServerThroughLandeTor() throws Exception {
        Start.launch();

        install(REFERRER);

        List<JSONObject> sent = server.requests("installReferrer");
        assertEquals(1, sent.size());
        assertReferrer(sent.get(0));
    }

    @Test
    public void referrerBeforeInitIsSentByInitAndAnEmptyOneNotAtAll() throws Exception {
        // The empty referrer is sent first, yet only one request appears after launch with the
        // full values, so the empty one is neither sent nor left in place of the later referrer.
        install("");
        install(REFERRER);
        assertTrue(server.requests("installReferrer").isEmpty());

        Start.launch();

        List<JSONObject> sent = server.requests("installReferrer");
        assertEquals(1, sent.size());
        assertReferrer(sent.get(0));
        assertFalse(app.getSharedPreferences("landetor", 0).contains("pending_install_referrer"));
    }
}
