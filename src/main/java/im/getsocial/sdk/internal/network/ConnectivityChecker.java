/*
 * Reports whether the device has a connected active network by asking the Android
 * ConnectivityManager from the injected context provider, with both queries routed through
 * GetSocialNetworkBridge.
 */
package im.getsocial.sdk.internal.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.safedk.android.internal.partials.GetSocialNetworkBridge;

import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.lifecycle2.ContextProvider;

public class ConnectivityChecker implements NetworkState {
    private final ContextProvider contextProvider;

    @Inject
    ConnectivityChecker(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final boolean isConnected() {
        // A missing manager and a missing active network both yield false, so callers get
        // "disconnected" instead of an exception when either is unavailable.
        ConnectivityManager connectivityManager = contextProvider.getConnectivityManager();
        NetworkInfo activeNetwork = connectivityManager == null ? null : GetSocialNetworkBridge.connectivityManagerGetActiveNetworkInfo(connectivityManager);
        return activeNetwork != null && GetSocialNetworkBridge.networkInfoIsConnected(activeNetwork);
    }

}
