// Stand-in for the legacy Inneractive ad SDK's ad manager (outside code that no registry serves).
package com.inneractive.api.ads.sdk;

public final class InneractiveAdManager {
    private static final String VERSION = "stand-in";

    private InneractiveAdManager() {
    }

    public static String getVersion() {
        return VERSION;
    }
}
