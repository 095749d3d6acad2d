/*
 * Reports whether the app runs as a Google Play Instant App. The static isInstantApp entry builds
 * a throwaway instance, whose constructor has EventRelay inject the Context, then asks InstantApps
 * and logs the answer.
 */
package im.getsocial.sdk.internal.lifecycle2;

import android.content.Context;

import com.google.android.gms.common.wrappers.InstantApps;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;

public final class InstantAppChecker {
    private static GetSocialLogger logger;

    @Inject
    Context context;

    // The logger is only created when the SDK is enabled in SafeDK
    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/m/KluUZYuxme;-><clinit>()V");
        // The StartTimeStats calls bracket initializeStatics, so the time spent on static setup is
        // recorded under the im.getsocial key.
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/m/KluUZYuxme;-><clinit>()V");
            initializeStatics();
            instance.stopMeasure("Lim/getsocial/sdk/internal/m/KluUZYuxme;-><clinit>()V");
        }
    }

    static void initializeStatics() {
        logger = LoggerFactory.getLogger(InstantAppChecker.class);
    }

    private InstantAppChecker() {
        // Injection has to happen here, before checkInstantApp reads context, because the field is
        // never assigned anywhere else.
        EventRelay.inject(this);
    }

    public static boolean isInstantApp() {
        return new InstantAppChecker().checkInstantApp();
    }

    private boolean checkInstantApp() {
        // Catching Throwable rather than Exception also covers linkage errors, so any failure
        // during the lookup yields false instead of escaping to the caller.
        try {
            boolean isInstantApp = InstantApps.isInstantApp(context);
            logger.log("Is InstantApp:" + isInstantApp);
            return isInstantApp;
        } catch (Throwable throwable) {
            //Can not find instantApps or smth
            logger.log("InstantApps is not available, error: " + throwable);
            return false;
        }
    }
}
