// Stand-in for the SafeDK runtime's entry point (outside code that no registry serves): it holds the
// application context that DexBridge.providerOnCreateBefore captures at launch.
package com.safedk.android;

import android.content.Context;

public final class SafeDK {
    private static final SafeDK INSTANCE = new SafeDK();
    private volatile Context applicationContext;

    public static SafeDK getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context context) {
        applicationContext = context;
    }
}
