package im.getsocial.sdk.internal.lifecycle2;

import android.os.Handler;
import android.os.Looper;

import im.getsocial.sdk.internal.attribution.tracking.AttributionTracker;

/**
 * Runs what is posted on the looper's thread (the main thread for AttributionHolder's).
 */
final class MainLooperHandler extends Handler implements AttributionTracker {
    MainLooperHandler(Looper looper) {
        super(looper);
    }
}
