// Stand-in for the Fyber (Inneractive) ad SDK's ad manager (outside code that no registry serves).
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdManager {
    private static final String VERSION = "stand-in";

    private InneractiveAdManager() {
    }

    public static String getVersion() {
        return VERSION;
    }
}
