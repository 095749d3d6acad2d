// Stand-in for the SafeDK runtime's start-time statistics (outside code that no registry serves):
// open measurements by signature; a stop without a start does nothing.
package com.safedk.android.analytics;

import java.util.concurrent.ConcurrentHashMap;

public final class StartTimeStats {
    private static final StartTimeStats INSTANCE = new StartTimeStats();
    private final ConcurrentHashMap<String, Long> started = new ConcurrentHashMap<>();

    public static StartTimeStats getInstance() {
        return INSTANCE;
    }

    public void startMeasure(String sdkPackage, String signature) {
        started.put(signature, System.nanoTime());
    }

    public void stopMeasure(String signature) {
        started.remove(signature);
    }
}
