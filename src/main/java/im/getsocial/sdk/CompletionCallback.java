/*
 * Like Callback, but for calls whose success carries no result value.
 */
package im.getsocial.sdk;

public interface CompletionCallback {
    void onSuccess();

    void onFailure(GetSocialException exception);
}
