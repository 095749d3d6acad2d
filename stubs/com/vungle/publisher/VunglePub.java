// Stand-in for the Vungle publisher SDK's VunglePub (outside code that no registry serves): the SDK
// singleton, its version (its first String field) and the event listeners the app adds.
package com.vungle.publisher;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VunglePub {
    public static final String VERSION = "5.3.2";
    private static final VunglePub INSTANCE = new VunglePub();
    private final List<EventListener> eventListeners = new CopyOnWriteArrayList<>();

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    public void addEventListeners(EventListener... listeners) {
        eventListeners.addAll(Arrays.asList(listeners));
    }
}
