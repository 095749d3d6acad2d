// Stand-in for the InMobi ads SDK's SDK entry (outside code that no registry serves).
package com.inmobi.sdk;

public final class InMobiSdk {
    private static final String VERSION = "stand-in";

    private InMobiSdk() {
    }

    public static String getVersion() {
        return VERSION;
    }
}
