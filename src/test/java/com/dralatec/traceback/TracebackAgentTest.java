/*
 * Launches the whole app and inspects the traceback agent's registered ad bridges. It checks that
 * the Amazon bridge is present under its name and that the Tapjoy reporter is absent, with a
 * warning logged for it under the agent's tag.
 */
package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import com.dralatec.traceback.ads.AmazonAdsBridge;
import com.dralatec.traceback.ads.BaseBridge;
import com.ixvaren.travel.Start;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TracebackAgentTest {
    @Test
    public void launchRegistersTheBridgesAndLeavesOutTheOneThatCannotInitialize() throws Exception {
        Start.launch();

        // Bridges are keyed by class name, so a missing bridge can be checked without loading its
        // class.
        Map<String, String> registered = new HashMap<>();
        for (BaseBridge bridge : TracebackAgent.getInstance().getBridges()) {
            registered.put(bridge.getClass().getName(), bridge.getName());
        }
        assertEquals("com.amazon.device.ads", registered.get(AmazonAdsBridge.class.getName()));
        // the Tapjoy bridge's class fails to initialize: its hidden table is empty
        String tapjoy = "com.dralatec.traceback.ads.AdEventReporter";
        assertFalse(registered.containsKey(tapjoy));
        // The loop keeps the last matching log item; if none matches, leftOut stays null and the
        // next assertion throws.
        ShadowLog.LogItem leftOut = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TracebackAgent.TAG)) {
            if (item.msg.contains(tapjoy)) {
                leftOut = item;
            }
        }
        assertEquals(Log.WARN, leftOut.type);
        assertTrue(leftOut.msg.startsWith("left out com.tapjoy bridge"));
        // LinkageError is the parent of the errors a failed class initialization raises, such as
        // ExceptionInInitializerError and NoClassDefFoundError.
        assertTrue(leftOut.throwable instanceof LinkageError);
    }
}
