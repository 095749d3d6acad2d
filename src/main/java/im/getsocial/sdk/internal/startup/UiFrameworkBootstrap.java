/*
 * Starts the SDK when the app starts. One InitConfig is filled by SdkConfigurer, used to
 * initialize the app, then passed to the UI framework if one can be set up. Last, a callback built
 * from that same config goes into EventRelay, which forwards each dispatched event to it.
 */
package im.getsocial.sdk.internal.startup;

import android.app.Application;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.ui.UiFrameworkProvider;

public final class UiFrameworkBootstrap {

    private static GetSocialLogger logger;

    // The logger is only created when SafeDK reports the SDK as enabled.
    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/c/b/jjbQypPegg;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/c/b/jjbQypPegg;-><clinit>()V");
            initLogger();
            instance.stopMeasure("Lim/getsocial/sdk/internal/c/b/jjbQypPegg;-><clinit>()V");
        }
    }

    private UiFrameworkBootstrap() {
    }

    public static void init(Application context) {
        InitConfig config = new InitConfig();

        // Configuring must come before initializing so that AppInitializer gets the filled-in
        // config.
        SdkConfigurer.configure(config);
        AppInitializer.initialize(context, config);

        // A failed UI framework lookup or setup is only logged, so init still goes on to install
        // the callback.
        try {
            UiFrameworkProvider.get().setup(config);
        } catch (Exception e) {
            logger.warn("UI framework can not be found: " + e.getMessage());
        }

        // If EventRelay still holds its initial ChainedCallback, setCallback chains it to this new
        // callback before replacing it.
        EventRelay.setCallback(new InitCallback(config));
    }

    static void initLogger() {
        logger = LoggerFactory.getLogger(UiFrameworkBootstrap.class);
    }
}
