/*
 * Tests how the survey SDK's request manager handles error responses from the local survey server.
 * Setup registers the API token, installs the development configuration, marks the app debuggable,
 * configures the SDK and waits until it can send requests. It then empties the request store and
 * installs a queue that is never started. Each test stores requests, hands one of them to
 * onRequestReady by hand, and checks which requests remain stored and which ResponseException the
 * callback got: a 404 drops only that request, while a 401 empties the store.
 */
package com.fenlania.internal.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.fenlania.internal.SdkSettings;
import com.fenlania.internal.network.requests.ApiRequest;
import com.fenlania.internal.network.requests.PlacementRequest;
import com.fenlania.internal.network.requests.RewardsRequest;
import com.fenlania.internal.network.storage.RequestStore;
import com.fenlania.sdk.TapResearch;
import com.fenlania.server.SurveyServer;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

// A sandbox of its own (the SDK configures itself once per process), shared with the other com.fenlania tests.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.fenlania")
public class RequestManagerTest {
    private SurveyServer server;
    private RequestManager manager;
    /**
     * Set by the callback's onFailure, so it holds the last failure; it stays null if no request
     * fails.
     */
    private ResponseException failure;
    private final ApiRequest.Callback callback = new ApiRequest.Callback() {
        @Override
        public void onSuccess(ApiRequest request, JSONObject response) {
        }

        @Override
        public void onFailure(ApiRequest request, ResponseException exception) {
            failure = exception;
        }
    };

    @Before
    public void configure() throws Exception {
        server = SurveyServer.getInstance();
        server.addApiToken("survey-test-token");
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        server.installDevelopmentConf(game.getApplication());
        // with meta-data in the manifest Robolectric hands out fresh ApplicationInfo copies: the debuggable flag goes on its package record
        shadowOf(game.getApplication().getPackageManager()).getInternalMutablePackageInfo(game.getApplication().getPackageName()).applicationInfo.flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        TapResearch.configure("survey-test-token", game, "unity", "1.0");
        // Waits up to 1000 rounds of 10 ms, about 10 s, and idles the main looper each round so
        // that configuration work posted there runs; if the SDK never becomes ready, the loop
        // simply ends and the tests fail later.
        for (int i = 0; i < 1000 && !SdkSettings.getInstance().canSendRequests(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        manager = RequestManager.getInstance();
        // Clears the requests persisted by earlier tests, so the stored names reflect only this
        // test's requests.
        manager.resetStore();
        // a queue never started: the test hands each request to the manager itself
        manager.setRequestQueue(new RequestQueue());
    }

    @Test
    public void notFoundDropsTheRequest() {
        ApiRequest unknown = new PlacementRequest("no-such-placement", "traveller", callback);
        manager.addRequest(unknown);
        manager.addRequest(new RewardsRequest("traveller", callback));

        // The server knows no placement by this name and answers 404.
        manager.onRequestReady(unknown);

        // Only the failed request is removed from the store, and the Rewards request stays.
        assertEquals(List.of("Rewards"), storedNames());
        assertEquals(404, failure.getStatusCode());
        assertTrue(failure.getMessage().contains("Placement not found"));
        assertTrue(ShadowLog.getLogsForTag("TapResearch").stream()
                .anyMatch(log -> log.msg.endsWith("PlacementRequest: status code 404")));
    }

    @Test
    public void unauthorizedClearsTheStore() {
        ApiRequest rewards = new RewardsRequest("traveller", callback);
        manager.addRequest(new PlacementRequest("no-such-placement", "traveller", callback));
        manager.addRequest(rewards);

        // Without the token, the server answers the rewards request with 401.
        server.removeApiToken("survey-test-token");
        // The finally block restores the token even if onRequestReady throws, so other tests that
        // use the server singleton are still authorized.
        try {
            manager.onRequestReady(rewards);
        } finally {
            server.addApiToken("survey-test-token");
        }

        // A 401 removes every stored request, including the placement request that was never sent.
        assertEquals(List.of(), storedNames());
        assertEquals(401, failure.getStatusCode());
    }

    /** The names of the requests the store has persisted. */
    private static List<String> storedNames() {
        List<String> names = new ArrayList<>();
        // A new RequestStore reads back what has been persisted.
        for (ApiRequest request : new RequestStore().getAll()) {
            names.add(request.getName());
        }
        return names;
    }
}
