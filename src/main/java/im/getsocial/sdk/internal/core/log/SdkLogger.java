package im.getsocial.sdk.internal.core.log;

/**
 * The logging a use case needs: formatted lines and exceptions.
 */
public interface SdkLogger {

    void log(String format, Object... args);

    void logException(Exception exception);
}
