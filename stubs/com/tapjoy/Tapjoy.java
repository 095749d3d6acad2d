// Stand-in for the Tapjoy SDK's entry class (outside ad SDK that no registry serves): it reports the
// version of this stand-in.
package com.tapjoy;

public final class Tapjoy {
    private static final String VERSION = "1.0-stand-in";

    private Tapjoy() {
    }

    public static String getVersion() {
        return VERSION;
    }
}
