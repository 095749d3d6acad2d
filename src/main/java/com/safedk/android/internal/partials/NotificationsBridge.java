package com.safedk.android.internal.partials;

import com.safedk.android.internal.DexBridge;

/**
 * Notifications gate for the partial bridges: a package may post and cancel notifications while its
 * SDK is enabled.
 */
public class NotificationsBridge {

    public static boolean isNotificationsEnabled(String pkg) {
        return DexBridge.isSDKEnabled(pkg);
    }
}
