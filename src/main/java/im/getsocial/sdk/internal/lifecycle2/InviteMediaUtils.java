/*
 * Static helpers for smart invite media. One resolves the content-provider authority used to build
 * media URIs. The other maps a temporary media file name to the name used when the file is shared.
 * Both return null when there is no answer, so callers must handle null. The private constructor
 * keeps the class from being instantiated.
 */
package im.getsocial.sdk.internal.lifecycle2;

import android.content.Context;
import android.content.pm.ProviderInfo;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.invites.ImageContentProvider;
import im.getsocial.sdk.invites.internal.provider.ContentProviderLookup;

public final class InviteMediaUtils {
    private static GetSocialLogger logger;

    // The logger is only created when the SDK is enabled in SafeDK
    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/m/fOrCGNYyfk;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/m/fOrCGNYyfk;-><clinit>()V");
            initializeStatics();
            instance.stopMeasure("Lim/getsocial/sdk/internal/m/fOrCGNYyfk;-><clinit>()V");
        }
    }

    static void initializeStatics() {
        logger = LoggerFactory.getLogger(InviteMediaUtils.class);
    }

    private InviteMediaUtils() {
    }

    public static String getAuthority(final Context context) {
        String authority = null;
        // The authority is taken from the ProviderInfo that ContentProviderLookup finds for this
        // context. When none is found, the method logs the missing provider and returns null.
        final ProviderInfo providerInfo = ContentProviderLookup.getProviderInfo(context);
        if (providerInfo != null) {
            authority = providerInfo.authority;
        } else {
            logger.log("Can not create media content URI, %s is not found in the AndroidManifest.xml", ImageContentProvider.class.getSimpleName());
        }

        return authority;
    }

    /**
     * Only the four exact temporary names are recognised: for example,
     * getsocial-smartinvite-tempgif.gif becomes smart-invite-gif.gif, and any other name returns
     * null.
     */
    public static String getSmartInviteFileName(String fileName) {
        String smartInviteFileName = null;
        // A switch on a String calls fileName.hashCode(), so a null fileName throws
        // NullPointerException instead of reaching the default branch.
        switch (fileName) {
            case "getsocial-smartinvite-tempvideo.mp4":
                smartInviteFileName = "smart-invite-video.mp4";
                break;
            case "getsocial-smartinvite-tempgif.gif":
                smartInviteFileName = "smart-invite-gif.gif";
                break;
            case "getsocial-smartinvite-tempimage.jpg":
                smartInviteFileName = "smart-invite.jpg";
                break;
            case "getsocial-smartinvite-tempsticker.png":
                smartInviteFileName = "smart-invite-sticker.png";
                break;
            default:
                break;
        }
        return smartInviteFileName;
    }
}
