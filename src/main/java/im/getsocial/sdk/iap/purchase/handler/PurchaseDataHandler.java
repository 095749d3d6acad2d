/*
 * Runs one purchase-tracking step as a Runnable. The constructor registers the instance with
 * EventRelay, and run() then uses the @Inject fields, so they must be set before run is called.
 * When the injected tracker reports tracking enabled, run starts a session and, for a first app
 * open or on the Android platform, ends it again; otherwise only a log line is written.
 */
package im.getsocial.sdk.iap.purchase.handler;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.iap.purchase.tracking.PurchaseTracker;
import im.getsocial.sdk.internal.support.Session;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.support.platform.Platform;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;

public class PurchaseDataHandler implements Runnable {
    /**
     * Fixed at construction; in run() it decides whether the started session is also ended on
     * platforms other than Android.
     */
    private final boolean firstAppOpen;
    @Inject
    Session session;
    @Inject
    PurchaseTracker purchaseTracker;
    @Inject
    Platform platform;
    private static GetSocialLogger logger = null;

    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/iap/a/c/jjbQypPegg;-><clinit>()V");
        // The logger is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/iap/a/c/jjbQypPegg;-><clinit>()V");
            initStatics();
            instance.stopMeasure("Lim/getsocial/sdk/iap/a/c/jjbQypPegg;-><clinit>()V");
        }
    }

    static void initStatics() {
        logger = LoggerFactory.getLogger(PurchaseDataHandler.class);
    }

    public PurchaseDataHandler(boolean firstAppOpen) {
        EventRelay.register(this);
        this.firstAppOpen = firstAppOpen;
    }

    @Override
    public void run() {
        // Read on every run, so a change in the tracking setting between runs takes effect on the
        // next one.
        boolean enabled = purchaseTracker.isPurchaseTrackingEnabled();
        logger.log("PurchaseDataHandlerFunc call, _isFirstAppOpen: %s, _isPurchaseTrackingEnabled: %s", firstAppOpen, enabled);
        if (enabled) {
            session.onSessionStart();
            // attribution is sent on the first app open, and always on Android
            if (firstAppOpen || this.platform == Platform.ANDROID) {
                // Ending right after starting makes a start/end pair within one run; with
                // firstAppOpen false on a non-Android platform, the session is left started.
                session.onSessionEnd();
            }
        }
    }
}
