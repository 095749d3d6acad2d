// Stand-in for the Facebook SDK's AppLinkData (facebook-applinks). Maven Central serves it only as an
// AAR that needs facebook-core and asks Facebook's Graph server for the deferred link, which can't be
// had here. It answers with the deferred link a test or run gives it (setDeferredLink), or none.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {
    private static Uri deferredTargetUri;

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    // the link the app was installed from, as the Graph server would hold it; null for none
    public static void setDeferredLink(Uri targetUri) {
        deferredTargetUri = targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        Uri targetUri = deferredTargetUri;
        completionHandler.onDeferredAppLinkDataFetched(targetUri == null ? null : new AppLinkData(targetUri));
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
