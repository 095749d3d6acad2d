package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import com.dralatec.traceback.TracebackAgent;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.ixvaren.travel.Start;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InneractiveInMobiBridgeTest {

    /**
     * The three bridges read their hidden string tables in their static initialisers; the tables
     * are blanked, so the agent cannot create them at launch and logs why.
     */
    @Test
    public void launchLeavesOutTheBridgesForTheirHiddenStringTables() throws Exception {
        Start.launch();

        assertLeftOut("com.inneractive", InneractiveAdBridge.AdListeners.class.getName());
        assertLeftOut("com.inneractive", InneractiveAdBridge.ClassResolver.class.getName());
        assertLeftOut("com.inmobi", InMobiNetwork.class.getName());
    }

    /** The SafeDK forwarders of the wrappers need no hidden string: they hand the callback to the app's listener. */
    @Test
    public void wrapperForwardersReachTheAppListener() {
        List<String> heard = new ArrayList<>();
        VideoContentListenerAdapter listener = new VideoContentListenerAdapter() {
            @Override
            public void onProgress(int progress, int duration) {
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

    private static void assertLeftOut(String name, String className) {
        ShadowLog.LogItem leftOut = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Traceback")) {
            if (item.msg.startsWith("left out " + name + " bridge " + className + ":")) {
                leftOut = item;
            }
        }
        assertNotNull(className, leftOut);
        assertEquals(Log.WARN, leftOut.type);
        // The first use reports the cause; a later use in the same class loader only says the class is unusable.
        if (leftOut.throwable instanceof ExceptionInInitializerError) {
            assertTrue(leftOut.throwable.getCause() instanceof BufferUnderflowException);
        } else {
            assertTrue(leftOut.throwable instanceof NoClassDefFoundError);
        }
    }
}
