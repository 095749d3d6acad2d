package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class VungleAdapterTest {
    private final List<String> events = new ArrayList<>();
    private final IAgent agent = (bridge, source, context, event, args) -> events.add(event);

    @Test
    public void publisherAdapterReadsTheSdkVersionByReflection() {
        VungleAdapter.VunglePubAdapter adapter = new VungleAdapter.VunglePubAdapter("vungle", agent);

        assertEquals(VunglePub.VERSION, adapter.loadAppId());
        assertNull(adapter.lookupClass("com.example.Unknown"));
        // the short version is cut at a hidden separator
        assertThrows(IndexOutOfBoundsException.class, adapter::getAppId);
    }

    @Test
    public void warrenAdaptersFindNoVersionWithoutTheHiddenPrefixes() {
        VungleAdapter.PresenterAdapter presenter = new VungleAdapter.PresenterAdapter("vungle", agent);
        VungleAdapter.PlacementAdapter placement = new VungleAdapter.PlacementAdapter("vungle", agent);

        assertNull(presenter.getAppId());
        assertNull(placement.getAppId());
        assertNull(presenter.lookupClass("com.example.Unknown"));
        assertNull(placement.lookupClass("com.example.Unknown"));
    }

    @Test
    public void handlersAndListenerEventsStopAtTheHiddenNames() {
        VungleAdapter.VunglePubAdapter adapter = new VungleAdapter.VunglePubAdapter("vungle", agent);
        VungleAdapter.PlacementAdapter placement = new VungleAdapter.PlacementAdapter("vungle", agent);
        List<String> forwarded = new ArrayList<>();
        EventListener listener = new EventListener() {
            @Override
            public void onAdStart() {
                forwarded.add("start");
            }

            @Override
            public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
            }

            @Override
            public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
            }

            @Override
            public void onAdUnavailable(String reason) {
            }

            @Override
            public void onAdPlayableChanged(boolean isAdPlayable) {
            }
        };

        assertThrows(IndexOutOfBoundsException.class,
                () -> adapter.call("anyAction", Collections.emptyList(), new EventContext("call")));
        assertThrows(IndexOutOfBoundsException.class,
                () -> placement.call("anyAction", Collections.emptyList(), new EventContext("call")));
        assertThrows(IndexOutOfBoundsException.class,
                () -> adapter.new EventListenerAdapter(listener, new EventContext("ads")).onAdStart());
        assertTrue(events.isEmpty());
        assertTrue(forwarded.isEmpty());
    }
}
