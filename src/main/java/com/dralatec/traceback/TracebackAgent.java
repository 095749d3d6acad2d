package com.dralatec.traceback;

import android.util.Log;
import com.dralatec.traceback.ads.BaseBridge;
import com.dralatec.traceback.ads.EventContext;
import com.dralatec.traceback.ads.ListenerHolder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The agent behind the ad bridges. AgentProvider starts it at launch: it creates one bridge per ad
 * network with the network's name and itself, keeps them, and logs every event a bridge reports.
 */
public final class TracebackAgent implements IAgent {
    static final String TAG = "Traceback";

    /**
     * The bridges, one line per ad network: the bridge class and the network's name. A class that is
     * missing, or that cannot initialize for want of its hidden data, is logged and left out.
     */
    static final String[][] BRIDGES = {
            {"com.dralatec.traceback.ads.AdEventReporter", "com.tapjoy"},
            {"com.dralatec.traceback.ads.AmazonAdsBridge", "com.amazon.device.ads"},
            {"com.dralatec.traceback.ads.AppLovinAdBridge", "com.applovin"},
            {"com.dralatec.traceback.ads.InneractiveAdBridge$AdListeners", "com.inneractive"},
            {"com.dralatec.traceback.ads.InneractiveAdBridge$ClassResolver", "com.inneractive"},
            {"com.dralatec.traceback.ads.InMobiNetwork", "com.inmobi"},
            {"com.dralatec.traceback.ads.HeyzapAdapter$InneractiveAdapter", "com.heyzap"},
            {"com.dralatec.traceback.ads.IronSourceMediator", "com.supersonicads"},
            {"com.dralatec.traceback.ads.UnityAdsBridge$UnityCoreBridge", "com.unity3d.ads"},
            {"com.dralatec.traceback.ads.UnityAdsBridge$UnityAdsLegacyBridge", "com.unity3d.ads"},
            {"com.dralatec.traceback.ads.VungleAdapter$VunglePubAdapter", "com.vungle"},
            {"com.dralatec.traceback.ads.VungleAdapter$PresenterAdapter", "com.vungle"},
            {"com.dralatec.traceback.ads.VungleAdapter$PlacementAdapter", "com.vungle"},
    };

    private static volatile TracebackAgent instance;
    private final List<BaseBridge> bridges = new ArrayList<>();

    private TracebackAgent() {
    }

    /** Creates the agent and registers the bridges; the agent started last is the running one. */
    public static TracebackAgent start() {
        TracebackAgent agent = new TracebackAgent();
        for (String[] bridge : BRIDGES) {
            agent.register(bridge[0], bridge[1]);
        }
        instance = agent;
        return agent;
    }

    public static TracebackAgent getInstance() {
        return instance;
    }

    /** The registered bridges, in the order of BRIDGES. */
    public List<BaseBridge> getBridges() {
        return Collections.unmodifiableList(bridges);
    }

    private void register(String className, String name) {
        try {
            BaseBridge bridge = Class.forName(className).asSubclass(BaseBridge.class)
                    .getConstructor(String.class, IAgent.class).newInstance(name, this);
            bridges.add(bridge);
            Log.i(TAG, "registered " + name + " bridge " + className);
        } catch (ReflectiveOperationException | LinkageError e) {
            Log.w(TAG, "left out " + name + " bridge " + className + ": " + e, e);
        }
    }

    @Override
    public void onEvent(BaseBridge bridge, ListenerHolder source, EventContext context, String event, Object[] args) {
        Log.i(TAG, "event " + bridge.getName() + " " + bridge.getClass().getName() + " source=" + source
                + " context=" + context + " event=" + event + " args=" + Arrays.toString(args));
    }
}
