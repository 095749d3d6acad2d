package im.getsocial.sdk.internal.lifecycle2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.media.Downloader;
import im.getsocial.sdk.sharedl10n.Localization;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Time texts of the UI: how long ago something was created, and the words a screen reader says
 * for it; and the local copies of the videos the UI plays.
 */
public final class DateFormatUtils {
    private static final Pattern SHORT_AGE = Pattern.compile("(\\d+)([mhd])");

    private DateFormatUtils() {
    }

    /**
     * The age of a time given in seconds since the epoch: "just now" under a minute, then minutes,
     * hours and days up to a week, then the date.
     */
    public static String formatTimestamp(long createdAt, Localization localization) {
        long ageSeconds = Math.max(0, System.currentTimeMillis() / 1000 - createdAt);
        Localization.Strings strings = localization.strings();
        if (ageSeconds < 60) {
            return strings.TimestampJustNow;
        }
        if (ageSeconds < 60 * 60) {
            return String.format(Locale.US, strings.TimestampMinutes, ageSeconds / 60);
        }
        if (ageSeconds < 24 * 60 * 60) {
            return String.format(Locale.US, strings.TimestampHours, ageSeconds / (60 * 60));
        }
        if (ageSeconds < 7 * 24 * 60 * 60) {
            return String.format(Locale.US, strings.TimestampDays, ageSeconds / (24 * 60 * 60));
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(createdAt * 1000));
    }

    /**
     * Spells out a short age ("5m" becomes "5 minutes ago"); any other text is returned as it is.
     */
    public static String toContentDescription(String formattedTime) {
        Matcher matcher = SHORT_AGE.matcher(formattedTime);
        if (!matcher.matches()) {
            return formattedTime;
        }
        String unit = "m".equals(matcher.group(2)) ? "minute" : "h".equals(matcher.group(2)) ? "hour" : "day";
        String count = matcher.group(1);
        return count + " " + unit + ("1".equals(count) ? "" : "s") + " ago";
    }

    public interface UrlListener {
        void onUrl(String url);
    }

    /**
     * Hands the listener, on the main thread, the path of the video's copy in the app's cache (the
     * prefix and a hash of the URL), downloading it there first when it is not there yet; when the
     * download fails, the URL itself, to be played from the network.
     */
    public static void loadVideo(Context context, final String url, String prefix, final UrlListener listener) {
        final File file = new File(context.getCacheDir(), prefix + Integer.toHexString(url.hashCode()));
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        if (file.exists()) {
            postUrl(mainHandler, listener, file.getAbsolutePath());
            return;
        }
        new Downloader().download(url, new Callback<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(bytes);
                    } finally {
                        out.close();
                    }
                    postUrl(mainHandler, listener, file.getAbsolutePath());
                } catch (IOException e) {
                    file.delete();
                    postUrl(mainHandler, listener, url);
                }
            }

            @Override
            public void onFailure(GetSocialException exception) {
                postUrl(mainHandler, listener, url);
            }
        });
    }

    private static void postUrl(Handler handler, final UrlListener listener, final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onUrl(url);
            }
        });
    }
}
