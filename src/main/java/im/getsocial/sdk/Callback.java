/*
 * Delivers one asynchronous outcome: the result value on success, or the exception on failure.
 */
package im.getsocial.sdk;

public interface Callback<T> {
    void onSuccess(T result);

    void onFailure(GetSocialException exception);
}
