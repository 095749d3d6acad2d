package im.getsocial.sdk.internal.billing2;

import com.android.billingclient.api.BillingResult;

/**
 * A billing client's response code, from a BillingResult or a bare code.
 */
public final class SetupResult {
    public final int _code;
    private final String message;

    public SetupResult(BillingResult billingResult) {
        _code = billingResult.getResponseCode();
        message = billingResult.getDebugMessage();
    }

    public SetupResult(int code) {
        _code = code;
        message = null;
    }

    @Override
    public String toString() {
        return "SetupResult{code=" + _code + ", message=" + message + "}";
    }
}
