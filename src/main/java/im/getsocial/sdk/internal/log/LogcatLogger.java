/*
 * Sends formatted log messages to Android's Log, mapping each level to the matching Log method and
 * dropping OFF.
 */
package im.getsocial.sdk.internal.log;

import android.util.Log;

import im.getsocial.sdk.internal.log.GetSocialLogger.Level;

import java.util.Locale;

public class LogcatLogger implements LogHandler {
    @Override
    public final void log(Level level, String tag, String format, Object ... args) {
        // Formatting uses Locale.ENGLISH so numbers print the same under any device locale; it
        // runs even when the level is OFF.
        String log = String.format(Locale.ENGLISH, format, args);
        switch (level) {
            case OFF:
                break;
            case ERROR:
                Log.e(tag, log);
                break;
            case WARN:
                Log.w(tag, log);
                break;
            case INFO:
                Log.i(tag, log);
                break;
            case DEBUG:
                Log.d(tag, log);
                break;
            default:
                Log.v(tag, log);
                break;
        }
    }
}
