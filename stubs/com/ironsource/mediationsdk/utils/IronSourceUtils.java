// Stand-in for the ironSource mediation SDK's IronSourceUtils (outside code that no registry serves): the
// SDK version.
package com.ironsource.mediationsdk.utils;

public final class IronSourceUtils {
    private static final String SDK_VERSION = "6.7.9";

    private IronSourceUtils() {
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
