/*
 * Adapts the Install Referrer library's state listener. The setup result code is forwarded
 * unchanged to the subclass's onSetupFinished, and a service disconnect is only logged as a
 * warning. The static logger is assigned only when DexBridge reports the im.getsocial SDK as
 * enabled, with StartTimeStats timing that initialization; otherwise it stays null.
 */
package im.getsocial.sdk.invites.installreferrer;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;

public abstract class InstallReferrerListener implements InstallReferrerStateListener {

    private static GetSocialLogger logger = null;

    static void safedkStaticInit() {
        logger = LoggerFactory.getLogger(InstallReferrerListener.class);
    }

    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/invites/a/f/upgqDBbsrL;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/invites/a/f/upgqDBbsrL;-><clinit>()V");
            safedkStaticInit();
            instance.stopMeasure("Lim/getsocial/sdk/invites/a/f/upgqDBbsrL;-><clinit>()V");
        }
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        onSetupFinished(responseCode);
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        logger.warn("Install referrer disconnected");
    }

    /**
     * Subclasses receive the library's raw response code and decide how to treat success and each
     * failure value.
     */
    public abstract void onSetupFinished(int responseCode);
}
