// Stand-in for the Heyzap ads SDK's HeyzapInterstitialActivity (outside code that no registry serves): the
// activity that shows interstitials.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapInterstitialActivity extends Activity {
}
