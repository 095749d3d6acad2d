package im.getsocial.sdk.internal.support;

/**
 * Opens a URL outside the app.
 */
public interface UrlOpener {
    void openUrl(String url);
}
