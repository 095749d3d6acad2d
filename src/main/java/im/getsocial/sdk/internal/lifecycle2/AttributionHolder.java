/*
 * Builds one process-wide AttributionTracker, bound to the main looper, during class
 * initialization, but only if "im.getsocial" is enabled at that moment. A static getter hands the
 * tracker out.
 */
package im.getsocial.sdk.internal.lifecycle2;

import android.os.Looper;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.attribution.tracking.AttributionTracker;

public final class AttributionHolder {

    private static AttributionHolder holder;

    final private AttributionTracker attribution;

    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/m/pdwpUtZXDT;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/m/pdwpUtZXDT;-><clinit>()V");
            createHolder();
            instance.stopMeasure("Lim/getsocial/sdk/internal/m/pdwpUtZXDT;-><clinit>()V");
        }
    }

    /**
     * Each call makes a new holder with a new tracker and replaces the previous one.
     */
    static void createHolder() {
        holder = new AttributionHolder();
    }

    private AttributionHolder() {
        // Binding to the main looper ties the tracker to the UI thread's message queue, whichever
        // thread loads the class.
        attribution = new MainLooperHandler(Looper.getMainLooper());
    }

    public static AttributionTracker getAttribution() {
        return holder.attribution;
    }
}
