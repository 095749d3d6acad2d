/*
 * Asks the Facebook SDK for deferred app link data and passes the link's target url, or null, to
 * the caller's callback through AppLinkCompletionHandlers. A static initializer assigns the shared
 * logger only when DexBridge reports the "im.getsocial" SDK as enabled, and times that step with
 * StartTimeStats. Any Throwable from the fetch call, such as missing Facebook classes, is logged
 * and reported to the callback as null.
 */
package im.getsocial.sdk.invites.a.k;

import android.content.Context;

import com.facebook.applinks.AppLinkData;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.startup.Inject;

/**
 * Fetches Facebook deferred app link data.
 */
public class FacebookDeferredDeepLinkFetcher implements DeferredDeepLinkFetcher {

    private static GetSocialLogger logger = null;
    /**
     * Held for fetch, which passes on its application context rather than this one.
     */
    private final Context context;

    static {
        // The logger is assigned only when DexBridge reports the SDK as enabled; otherwise the
        // field stays null.
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/invites/a/k/zoToeBNOjF;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/invites/a/k/zoToeBNOjF;-><clinit>()V");
            safedk_zoToeBNOjF_clinit_6e644dcedad614cc26fc08162a6005ee();
            instance.stopMeasure("Lim/getsocial/sdk/invites/a/k/zoToeBNOjF;-><clinit>()V");
        }
    }

    /**
     * Runs only from the static block, and only after the DexBridge check passes.
     */
    static void safedk_zoToeBNOjF_clinit_6e644dcedad614cc26fc08162a6005ee() {
        logger = LoggerFactory.getLogger(FacebookDeferredDeepLinkFetcher.class);
    }

    @Inject
    FacebookDeferredDeepLinkFetcher(Context context) {
        this.context = context;
    }

    @Override
    public final void fetch(DeferredDeepLinkFetcher.Callback callback) {
        try {
            // The application context is passed rather than the injected one, because the fetch
            // completes asynchronously.
            AppLinkData.fetchDeferredAppLinkData(context.getApplicationContext(), AppLinkCompletionHandlers.forCallback(callback));
        } catch (Throwable t) {
            logger.warn("Ignore this message if you don't use Facebook Smart Invite Channel. Failed to find class com.facebook.applinks.AppLinkData, make sure you're using Facebook SDK 4.x");
            logger.error(t);
            // Failure is reported the same way as "no deferred link", so the callback is still
            // called once on this path.
            callback.onFetched(null);
        }
    }
}
