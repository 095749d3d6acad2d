package com.dralatec.traceback;

import com.dralatec.traceback.ads.BaseBridge;
import com.dralatec.traceback.ads.EventContext;
import com.dralatec.traceback.ads.ListenerHolder;

/** Receives the events that the ad bridges report. */
public interface IAgent {
    void onEvent(BaseBridge bridge, ListenerHolder source, EventContext context, String event, Object[] args);
}
