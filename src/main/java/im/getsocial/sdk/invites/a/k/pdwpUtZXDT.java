package im.getsocial.sdk.invites.a.k;

import com.facebook.applinks.AppLinkData;

/**
 * Hands the Facebook SDK's deferred app link to the fetch's callback as its target url.
 */
final class pdwpUtZXDT {
    private pdwpUtZXDT() {
    }

    static AppLinkData.CompletionHandler getsocial(final XdbacJlTDQ.jjbQypPegg callback) {
        return new AppLinkData.CompletionHandler() {
            @Override
            public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                callback.getsocial(appLinkData == null || appLinkData.getTargetUri() == null ? null : appLinkData.getTargetUri().toString());
            }
        };
    }
}
