// Stand-in for the SafeDK runtime's brand-safety hooks (outside code that no registry serves): observes only.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import com.safedk.android.utils.Logger;

public final class BrandSafetyUtils {
    private BrandSafetyUtils() {
    }

    public static void detectAdClick(Intent intent, String sdkPackage) {
        Logger.d("BrandSafetyUtils|SafeDK: click> " + sdkPackage + " " + intent);
    }
}
