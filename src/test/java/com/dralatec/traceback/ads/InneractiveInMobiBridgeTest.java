package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Calls the video content forwarders of the Inneractive bridge's nested listener class directly.
 * It checks that progress and completion reach an app listener, in that order.
 */
@RunWith(RobolectricTestRunner.class)
public class InneractiveInMobiBridgeTest {
    /** The SafeDK forwarders of the wrappers need no hidden string: they hand the callback to the app's listener. */
    @Test
    public void wrapperForwardersReachTheAppListener() {
        List<String> heard = new ArrayList<>();
        // The adapter is subclassed for just the two callbacks that the test forwards.
        VideoContentListenerAdapter listener = new VideoContentListenerAdapter() {
            @Override
            public void onProgress(int progress, int duration) {
                // Building "progress 3/10" from both arguments shows that they arrive in order and
                // unchanged.
                heard.add("progress " + progress + "/" + duration);
            }

            @Override
            public void onCompleted() {
                heard.add("completed");
            }
        };
        InneractiveAdBridge.AdListeners.VideoContentBridge.safedkOnProgress(listener, 3, 10);
        InneractiveAdBridge.AdListeners.VideoContentBridge.safedkOnCompleted(listener);
        assertEquals(List.of("progress 3/10", "completed"), heard);
    }

}
