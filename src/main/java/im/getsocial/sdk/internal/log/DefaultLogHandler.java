package im.getsocial.sdk.internal.log;

import java.util.Locale;

/**
 * The handler in place until another is set: one line per message on standard output.
 */
public class DefaultLogHandler implements LogHandler {
    @Override
    public void log(GetSocialLogger.Level level, String tag, String format, Object... args) {
        if (level == GetSocialLogger.Level.OFF) {
            return;
        }
        System.out.println(level + "/" + tag + ": " + String.format(Locale.ENGLISH, format, args));
    }
}
