package com.safedk.android.internal.partials;

import com.safedk.android.internal.DexBridge;

/**
 * Files gate for the partial bridges: a package's file calls pass while its SDK is enabled.
 */
public class FilesBridge {

    public static boolean isFilesEnabled(String pkg) {
        return DexBridge.isSDKEnabled(pkg);
    }
}
