package com.amazon.device.iap.internal.userdata;

import com.amazon.device.iap.internal.command.IapRequest;
import com.amazon.device.iap.internal.command.ServiceCommand;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * The command pattern implementation for get user ID flow.
 */
abstract class UserIdCommand extends ServiceCommand {

    /**
     * Marketplace for results that carry none; always null.
     */
    protected final static String marketplace = null;

    // SafeDK start-time measurement of the class initialization
    static {
        // This runs once, when the class is initialized. The log line is always written, but
        // timing happens only when the SDK is enabled for this package, and the timed init method
        // is empty.
        Logger.d("AmazonInAppPurchase|SafeDK: Execution> Lcom/amazon/device/iap/internal/b/e/b;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.amazon.device.iap")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.amazon.device.iap", "Lcom/amazon/device/iap/internal/b/e/b;-><clinit>()V");
            initUserIdCommandStatics();
            instance.stopMeasure("Lcom/amazon/device/iap/internal/b/e/b;-><clinit>()V");
        }
    }

    /**
     * Creates a get_userId command
     * @param request the request this command runs for
     * @param version the version of the get_userId command
     */
    public UserIdCommand(IapRequest request, String version) {
        // Every version shares the "get_userId" command name and differs only in the version
        // string.
        super(request, "get_userId", version);
    }

    static void initUserIdCommandStatics() {}
}
