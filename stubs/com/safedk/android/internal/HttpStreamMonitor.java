// Stand-in for the SafeDK runtime's stream monitor type (outside code that no registry serves).
package com.safedk.android.internal;

import java.net.HttpURLConnection;

public interface HttpStreamMonitor {
    void attachConnection(HttpURLConnection connection);

    void onDisconnect();
}
