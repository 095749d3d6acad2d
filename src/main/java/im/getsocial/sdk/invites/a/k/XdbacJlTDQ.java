package im.getsocial.sdk.invites.a.k;

/**
 * Fetches the deferred deep link the app was installed from.
 */
public interface XdbacJlTDQ {
    void getsocial(jjbQypPegg callback);

    interface jjbQypPegg {
        /**
         * The deferred link's url; null when there is none or it can not be fetched.
         */
        void getsocial(String deepLinkUrl);
    }
}
