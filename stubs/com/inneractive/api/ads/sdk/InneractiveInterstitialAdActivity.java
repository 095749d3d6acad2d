// Stand-in for the legacy Inneractive ad SDK's interstitial ad activity (outside code that no registry serves).
package com.inneractive.api.ads.sdk;

import android.app.Activity;
import com.inneractive.api.ads.sdk.k.a;

public class InneractiveInterstitialAdActivity extends Activity {
    private static a activeAdListener;

    /** The listener of the interstitial being shown, or null when none is. */
    public static a getActiveAdListener() {
        return activeAdListener;
    }
}
