/*
 * Drives TRUnityBridge end to end against the in-process SurveyServer and reads every callback the
 * bridge sends to Unity from the recorded UnityPlayer.sentMessages list. A placement is registered
 * on the server first, and the bridge is then configured with a real game activity. The test
 * checks the order of results: before initPlacement the wall opens nothing; after it, the wall
 * opens with the navigation bar text as its title. The dismissal and reward messages are awaited
 * only after the wall activity has been destroyed. awaitUnity polls the message list while
 * draining the main looper, and get fetches server pages over HTTP.
 */
package com.fenlania.unitybridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.fenlania.sdk.SurveyWallActivity;
import com.fenlania.server.SurveyServer;
import com.unity3d.player.UnityPlayer;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

// A sandbox of its own (the SDK configures itself once per process), shared with the other com.fenlania tests.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.fenlania")
public class TRUnityBridgeTest {
    @Test
    public void theGameGetsThePlacementItsSurveyWallAndTheReward() throws Exception {
        SurveyServer server = SurveyServer.getInstance();
        server.addApiToken("survey-test-token");
        server.addPlacement("wall", "gems", 40);
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // installDevelopmentConf runs after the activity is built because it needs that activity's
        // application.
        server.installDevelopmentConf(game.getApplication());
        // with meta-data in the manifest Robolectric hands out fresh ApplicationInfo copies: the debuggable flag goes on its package record
        shadowOf(game.getApplication().getPackageManager()).getInternalMutablePackageInfo(game.getApplication().getPackageName()).applicationInfo.flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        // awaitUnity returns the first message whose method name matches, so messages left over
        // from earlier runs in the process would satisfy it falsely.
        UnityPlayer.sentMessages.clear();
        // a wall asked for before its placement is ready opens nothing
        TRUnityBridge.showSurveyWall("wall");
        assertNull(shadowOf(game).getNextStartedActivity());

        TRUnityBridge.setNavigationBarText("Surveys");
        TRUnityBridge.configure("survey-test-token", game, "1.0");
        TRUnityBridge.initPlacement("wall");
        // The placement JSON is kept whole and later compared as a string with the opened and
        // dismissed payloads, so those callbacks must carry exactly the same content.
        JSONObject placement = new JSONObject(awaitUnity("OnTapResearchPlacementReady"));
        assertEquals("wall", placement.getString("placementIdentifier"));
        assertEquals(40, placement.getInt("maxPayoutInCurrency"));

        TRUnityBridge.showSurveyWall("wall");
        Intent wallIntent = shadowOf(game).getNextStartedActivity();
        // Robolectric only records the started intent, so the intent is replayed into a
        // SurveyWallActivity built and set up through its controller.
        ActivityController<SurveyWallActivity> wall = Robolectric.buildActivity(SurveyWallActivity.class, wallIntent).setup();
        assertEquals("Surveys", wall.get().getTitle().toString());
        assertEquals(placement.toString(), awaitUnity("TapResearchOnSurveyWallOpened"));

        // the user completes the survey in the wall's web view, then closes the wall
        WebView webView = (WebView) ((ViewGroup) wall.get().findViewById(android.R.id.content)).getChildAt(0);
        // The page last loaded by the web view is fetched again, and its first href is taken as
        // the completion link; that value is a path, so it is joined to the server host below.
        Matcher complete = Pattern.compile("href=\"([^\"]+)\"").matcher(get(shadowOf(webView).getLastLoadedUrl()));
        assertTrue(complete.find());
        get("http://" + server.getHost() + complete.group(1));
        // finish only marks the activity as finishing, so the controller then drives pause, stop
        // and destroy to reach the point where the dismissal is sent.
        wall.get().finish();
        wall.pause().stop().destroy();
        assertEquals(placement.toString(), awaitUnity("TapResearchOnSurveyWallDismissed"));
        JSONObject reward = new JSONObject(awaitUnity("OnTapResearchDidReceiveReward"));
        assertEquals("gems", reward.getString("currencyName"));
        assertEquals(40, reward.getInt("rewardAmount"));
    }

    /**
     * Polls at most 1000 times, 10 ms apart, for roughly 10 seconds in all, idling the main looper
     * each round so posted callbacks run; each message is an array with the method name at index 1
     * and the payload at index 2. If nothing matches, it throws AssertionError.
     */
    private static String awaitUnity(String method) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String[] message : UnityPlayer.sentMessages) {
                if (message[1].equals(method)) {
                    return message[2];
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("Unity was not sent " + method);
    }

    /**
     * Reads the whole response body as UTF-8; try-with-resources closes the stream even when the
     * read throws.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
