// Stand-in for the Amazon mobile ads SDK's registration class (outside ad SDK that no registry serves):
// it reports the version of this stand-in.
package com.amazon.device.ads;

public final class AdRegistration {
    private static final String VERSION = "1.0-stand-in";

    private AdRegistration() {
    }

    public static String getVersion() {
        return VERSION;
    }
}
