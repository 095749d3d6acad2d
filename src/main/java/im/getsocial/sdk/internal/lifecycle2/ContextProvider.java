/*
 * Gives SDK code the system's ConnectivityManager from the injected context. It is looked up anew
 * on each call rather than cached.
 */
package im.getsocial.sdk.internal.lifecycle2;

import android.content.Context;
import android.net.ConnectivityManager;

import im.getsocial.sdk.internal.startup.Inject;

/**
 * The system services the SDK reads, from the app's context.
 */
public class ContextProvider {
    private final Context context;

    @Inject
    ContextProvider(Context context) {
        this.context = context;
    }

    public ConnectivityManager getConnectivityManager() {
        // The cast is needed because getSystemService returns Object.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
