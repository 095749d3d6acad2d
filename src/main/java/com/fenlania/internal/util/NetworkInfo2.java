package com.fenlania.internal.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.safedk.android.internal.partials.TapResearchNetworkBridge;

/**
 * Returns details about the device's network connection.
 */
public final class NetworkInfo2 {

    private NetworkInfo2() { /* Constructor not called */ }

    /**
     * @return the type of the active connection: "wifi", "mobile" or "other"; "none" when there is
     * no connected network.
     */
    public static String getConnectionType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = TapResearchNetworkBridge.connectivityManagerGetActiveNetworkInfo(connectivityManager);
        if (networkInfo == null || !TapResearchNetworkBridge.networkInfoIsConnected(networkInfo)) {
            return "none";
        }
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";

            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";

            default:
                return "other";
        }
    }

    /**
     * @return the name of the current mobile network operator, empty when there is none.
     */
    public static String getCarrier(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getNetworkOperatorName();
    }
}
