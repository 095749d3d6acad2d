/*
 * Per-class logger: every method funnels into print, which reads GetSocialLog's level and handler
 * on each call, so a change to either applies to the next line logged.
 */
package im.getsocial.sdk.internal.log;

import im.getsocial.sdk.internal.core.log.SdkLogger;

/**
 * A class's logger. A line is handed to GetSocialLog's handler only when its level is within
 * GetSocialLog's level (OFF logs nothing).
 */
public final class GetSocialLogger implements SdkLogger {

    public enum Level {
        OFF, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    private final String tag;

    GetSocialLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        print(Level.DEBUG, format, args);
    }

    @Override
    public void log(String format, Object... args) {
        print(Level.VERBOSE, format, args);
    }

    /**
     * info, warn and error pass the message as the argument to "%s", so a % inside the message is
     * printed rather than read as a format.
     */
    public void info(String message) {
        print(Level.INFO, "%s", message);
    }

    public void warn(String message) {
        print(Level.WARN, "%s", message);
    }

    public void error(String message) {
        print(Level.ERROR, "%s", message);
    }

    public void error(Throwable throwable) {
        print(Level.ERROR, "%s", GetSocialLog.stackTraceToString(throwable));
    }

    public void logError(String format, Object... args) {
        print(Level.ERROR, format, args);
    }

    public void logError(Throwable throwable) {
        error(throwable);
    }

    @Override
    public void logException(Exception exception) {
        error(exception);
    }

    private void print(Level level, String format, Object... args) {
        Level current = GetSocialLog.getLevel();
        // Levels are ordered by declaration: with INFO (ordinal 3) set, DEBUG (4) and VERBOSE (5)
        // are dropped and WARN (2) passes; OFF (0) drops every line, as does a null level.
        if (current == null || level.ordinal() > current.ordinal()) {
            return;
        }
        LogHandler handler = GetSocialLog.getHandler();
        if (handler != null) {
            handler.log(level, tag, format, args);
        }
    }
}
