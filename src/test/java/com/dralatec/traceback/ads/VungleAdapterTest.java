/*
 * Builds the Vungle publisher adapter with an agent that records event names. It checks that
 * loadAppId yields the SDK's VERSION constant and that an unknown class name looks up to null.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class VungleAdapterTest {
    private final List<String> events = new ArrayList<>();
    private final IAgent agent = (bridge, source, context, event, args) -> events.add(event);

    @Test
    public void publisherAdapterReadsTheSdkVersionByReflection() {
        VungleAdapter.VunglePubAdapter adapter = new VungleAdapter.VunglePubAdapter("vungle", agent);

        // loadAppId is expected to return the SDK's VERSION constant.
        assertEquals(VunglePub.VERSION, adapter.loadAppId());
        assertNull(adapter.lookupClass("com.example.Unknown"));
    }
}
