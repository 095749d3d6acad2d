package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.IAgent;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class InneractiveInMobiBridgeTest {
    private final IAgent agent = (bridge, source, context, event, args) -> {
    };

    /**
     * The three bridges read their hidden string tables in their static initialisers; the tables
     * are blanked, so creating a bridge (as the agent does) fails before anything else runs.
     */
    @Test
    public void creatingABridgeStopsAtItsHiddenStringTable() {
        assertStopsAtHiddenTable(() -> new InneractiveAdBridge.AdListeners("com.inneractive", agent));
        assertStopsAtHiddenTable(() -> new InneractiveAdBridge.ClassResolver("com.inneractive", agent));
        assertStopsAtHiddenTable(() -> new InMobiNetwork("com.inmobi", agent));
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

    private static void assertStopsAtHiddenTable(ThrowingRunnable create) {
        Throwable error = assertThrows(LinkageError.class, create);
        // The first use reports the cause; a later use in the same JVM only says the class is unusable.
        if (error instanceof ExceptionInInitializerError) {
            assertTrue(error.getCause() instanceof BufferUnderflowException);
        } else {
            assertTrue(error instanceof NoClassDefFoundError);
        }
    }
}
