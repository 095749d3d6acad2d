// Stand-in for the Unity Ads SDK's NativeCallback (services, com.unity3d.services.core) (outside code that
// no registry serves): a native callback its web app answers, known by its id.
package com.unity3d.services.core.webview.bridge;

import java.util.concurrent.atomic.AtomicInteger;

public class NativeCallback {
    private static final AtomicInteger COUNTER = new AtomicInteger();
    private final String id = Integer.toString(COUNTER.incrementAndGet());

    public String getId() {
        return id;
    }
}
