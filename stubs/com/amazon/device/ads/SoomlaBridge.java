// Stand-in for the hook that the app's SDK wrapper places in the Amazon ads package (outside code that no
// registry serves): its one method reports the ads SDK's version.
package com.amazon.device.ads;

public final class SoomlaBridge {
    private SoomlaBridge() {
    }

    public static String ｋ() {
        return AdRegistration.getVersion();
    }
}
