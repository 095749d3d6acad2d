// Stand-in for the SafeDK runtime's touch hook (outside code that no registry serves): observes only.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;

public final class DetectTouchUtils {
    private DetectTouchUtils() {
    }

    public static void activityOnTouch(MotionEvent event) {
    }
}
