package im.getsocial.sdk.internal.error;

import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.errors.ErrorConverter;
import im.getsocial.sdk.internal.params.ServerErrorsException;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

/**
 * Turns whatever a task threw into the SDK's exception: its own pass as they are, the server's
 * errors get their SDK codes, a timeout is 701, anything else is wrapped with code 0.
 */
public final class ExceptionMapper {
    private ExceptionMapper() {
    }

    public static GetSocialException map(Exception exception) {
        if (exception instanceof GetSocialException) {
            return (GetSocialException) exception;
        }
        if (exception instanceof ServerErrorsException) {
            return ErrorConverter.convert((ServerErrorsException) exception);
        }
        if (exception instanceof SocketTimeoutException || exception instanceof TimeoutException) {
            return new GetSocialException(701, "Request timed out", exception);
        }
        return new GetSocialException(0, String.valueOf(exception.getMessage()), exception);
    }
}
