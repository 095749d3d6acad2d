package im.getsocial.sdk.invites.a.k;

import com.facebook.applinks.AppLinkData;

/**
 * Hands the Facebook SDK's deferred app link to the fetch's callback as its target url.
 */
final class AppLinkCompletionHandlers {
    private AppLinkCompletionHandlers() {
    }

    static AppLinkData.CompletionHandler forCallback(final DeferredDeepLinkFetcher.Callback callback) {
        return new AppLinkData.CompletionHandler() {
            @Override
            public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                callback.onFetched(appLinkData == null || appLinkData.getTargetUri() == null ? null : appLinkData.getTargetUri().toString());
            }
        };
    }
}
