package im.getsocial.sdk.invites.internal.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import im.getsocial.sdk.invites.ImageContentProvider;

/**
 * Finds the app manifest's entry for ImageContentProvider.
 */
public final class ContentProviderLookup {
    private ContentProviderLookup() {
    }

    /**
     * null when the manifest does not declare the provider.
     */
    public static ProviderInfo getProviderInfo(Context context) {
        try {
            return context.getPackageManager().getProviderInfo(new ComponentName(context, ImageContentProvider.class), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
