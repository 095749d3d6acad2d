/*
 * Checks the path from SDK init to a push token reaching LandeTorServer. Start.launch is expected
 * to start GOWGCMService when the server provides a gcmSenderId user property. Handling that
 * intent should then post exactly one token request with tokenType gcm. The singleton and server
 * are cleared before each test, so no token is left over from an earlier run.
 */
package com.landetor.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ixvaren.travel.Start;
import com.landetor.sdk.LandeTor;
import com.landetor.sdk.server.LandeTorServer;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GOWGCMServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LandeTorServer server = LandeTorServer.getInstance();

    @Before
    public void reset() throws Exception {
        Field instance = LandeTor.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server.clear();
    }

    /** Runs the service for an intent as Android's IntentService worker does. */
    private static void handle(Intent intent) {
        // The controller runs the service's onCreate; onHandleIntent then runs synchronously on
        // the test thread, so any server request is recorded before handle returns.
        GOWGCMService service = Robolectric.buildService(GOWGCMService.class, intent).create().get();
        service.onHandleIntent(intent);
    }

    @Test
    public void tokenStartedByInitReachesTheServerThroughUpdateToken() throws Exception {
        server.setUserProperty("gcmSenderId", "sender-1");
        Start.launch();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GOWGCMService.class.getName(), started.getComponent().getClassName());

        handle(started);

        List<JSONObject> tokens = server.requests("token");
        assertEquals(1, tokens.size());
        assertFalse(tokens.get(0).getString("token").isEmpty());
        assertEquals("gcm", tokens.get(0).getString("tokenType"));
    }

    @Test
    public void noTokenWithoutInitOrWithoutSender() throws Exception {
        // The first call runs with no init at all; the second runs whatever service launch started
        // when no sender id was set. Neither call may send a token.
        handle(new Intent(app, GOWGCMService.class));
        Start.launch();
        handle(shadowOf(app).getNextStartedService());

        assertTrue(server.requests("token").isEmpty());
    }
}
