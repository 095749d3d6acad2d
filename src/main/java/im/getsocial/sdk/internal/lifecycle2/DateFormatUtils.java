package im.getsocial.sdk.internal.lifecycle2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.safedk.android.internal.partials.GetSocialFilesBridge;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.media.Downloader;
import im.getsocial.sdk.sharedl10n.Localization;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Time texts of the UI (how long ago something was created, and the words a screen reader says
 * for it), the local copies of the videos the UI plays, and media of smart invites: files the
 * invited apps read through ImageContentProvider, as content://<authority>/<shared file name>.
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

    private static final GetSocialLogger logger = LoggerFactory.getLogger(DateFormatUtils.class);
    private static final String SHARED_DIRECTORY = "getsocial-smartinvite";
    private static final String VIDEO_FILE = "getsocial-smartinvite-tempvideo.mp4";
    private static final float STICKER_TEXT_SIZE = 64f;
    private static final int STICKER_MAX_WIDTH = 960;
    private static final int STICKER_PADDING = 24;

    public interface UriCallback {
        /**
         * On the main thread; null when the media could not be saved.
         */
        void onUriReady(Uri uri);
    }

    /**
     * The directory ImageContentProvider serves.
     */
    public static File getSharedDirectory(Context context) {
        return new File(context.getCacheDir(), SHARED_DIRECTORY);
    }

    /**
     * Downloads the video in the background and saves it as the smart invite's video.
     */
    public static void saveVideoFromUrl(final Context context, final String url, final UriCallback callback) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        new Downloader().download(url, new Callback<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                deliver(mainThread, callback, saveToFile(context, bytes, VIDEO_FILE));
            }

            @Override
            public void onFailure(GetSocialException exception) {
                logger.log("Failed to download video from %s, error: %s", url, exception.getMessage());
                deliver(mainThread, callback, null);
            }
        });
    }

    /**
     * Saves the bitmap (PNG or JPEG) under fileName; null when it can not be saved.
     */
    public static Uri saveImageToFile(Context context, Bitmap bitmap, boolean png, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out)) {
            return null;
        }
        return saveToFile(context, out.toByteArray(), fileName);
    }

    /**
     * The text as a sticker: white lines, centred, on a translucent dark background.
     */
    public static Bitmap renderTextToImage(String text) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(STICKER_TEXT_SIZE);
        paint.setColor(Color.WHITE);
        int width = Math.max(1, Math.min(STICKER_MAX_WIDTH, (int) Math.ceil(Layout.getDesiredWidth(text, paint))));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
        Bitmap bitmap = Bitmap.createBitmap(width + 2 * STICKER_PADDING, layout.getHeight() + 2 * STICKER_PADDING, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.argb(160, 0, 0, 0));
        canvas.translate(STICKER_PADDING, STICKER_PADDING);
        layout.draw(canvas);
        return bitmap;
    }

    private static Uri saveToFile(Context context, byte[] bytes, String fileName) {
        String authority = InviteMediaUtils.getAuthority(context);
        String sharedName = InviteMediaUtils.getSmartInviteFileName(fileName);
        if (authority == null) {
            return null;
        }
        File directory = getSharedDirectory(context);
        if (!GetSocialFilesBridge.fileExists(directory)) {
            GetSocialFilesBridge.fileMkdir(directory);
        }
        try {
            FileOutputStream out = GetSocialFilesBridge.fileOutputStreamCtor(new File(directory, sharedName));
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            logger.error(e);
            return null;
        }
        return new Uri.Builder().scheme("content").authority(authority).appendPath(sharedName).build();
    }

    private static void deliver(Handler mainThread, final UriCallback callback, final Uri uri) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onUriReady(uri);
            }
        });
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
        if (GetSocialFilesBridge.fileExists(file)) {
            postUrl(mainHandler, listener, file.getAbsolutePath());
            return;
        }
        new Downloader().download(url, new Callback<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                try {
                    FileOutputStream out = GetSocialFilesBridge.fileOutputStreamCtor(file);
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
