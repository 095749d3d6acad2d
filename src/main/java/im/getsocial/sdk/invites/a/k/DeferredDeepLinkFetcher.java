package im.getsocial.sdk.invites.a.k;

/**
 * Fetches the deferred deep link the app was installed from.
 */
public interface DeferredDeepLinkFetcher {
    void fetch(Callback callback);

    interface Callback {
        /**
         * The deferred link's url; null when there is none or it can not be fetched.
         */
        void onFetched(String deepLinkUrl);
    }
}
