package im.getsocial.sdk.internal.log;

/**
 * Where the SDK's log lines go; the message is the format filled with the args.
 */
public interface LogHandler {
    void log(GetSocialLogger.Level level, String tag, String format, Object... args);
}
