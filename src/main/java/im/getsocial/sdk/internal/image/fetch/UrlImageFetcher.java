/*
 * Each fetch runs on a shared daemon pool: read pulls the whole body into memory with 30-second
 * connect and read timeouts, decode turns the bytes into a bitmap, subsampled when a size is
 * given, and the callback gets either the bitmap or a mapped exception. Non-2xx HTTP statuses and
 * undecodable data become IOExceptions, which ExceptionMapper wraps with code 0, while a socket
 * timeout becomes 701.
 */
package im.getsocial.sdk.internal.image.fetch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.safedk.android.internal.partials.GetSocialNetworkBridge;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.error.ExceptionMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Fetches images over HTTP (or any URL the platform can open) on background threads. The result,
 * or the failure, is reported on the fetching thread. Running out of memory while decoding is
 * reported with code 103.
 */
public final class UrlImageFetcher implements ImageFetcher {

    private static final int TIMEOUT_MS = 30000;

    /**
     * Static, so every instance shares it; a cached pool starts a new thread whenever none is
     * idle, and daemon threads do not keep the process alive.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "getsocial-image-fetch");
            thread.setDaemon(true);
            return thread;
        }
    });

    @Override
    public void fetch(final String url, final int width, final int height, final Callback<Bitmap> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                try {
                    bitmap = decode(read(url), width, height);
                } catch (OutOfMemoryError oom) {
                    callback.onFailure(new GetSocialException(103, "Out of memory while loading " + url));
                    return;
                } catch (Exception e) {
                    callback.onFailure(ExceptionMapper.map(e));
                    return;
                }
                // Called outside the try, so an exception thrown by onSuccess is not turned into
                // onFailure; it escapes on the pool thread.
                callback.onSuccess(bitmap);
            }
        });
    }

    private static byte[] read(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            if (connection instanceof HttpURLConnection) {
                int code = GetSocialNetworkBridge.httpUrlConnectionGetResponseCode((HttpURLConnection) connection);
                if (code < 200 || code >= 300) {
                    throw new IOException("Unexpected response " + code + " for " + url);
                }
            }
            // The body is buffered whole because decode reads the bytes twice, once for bounds and
            // once for pixels.
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    /**
     * With a target size, the image is decoded at the largest power-of-two reduction that still
     * covers it.
     */
    private static Bitmap decode(byte[] data, int width, int height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sampleSize = 1;
            // Example: a 1000x800 image for a 200x200 target goes from 1 to 2 (500x400 still
            // covers), then to 4 (250x200 covers), and stops before 8 since 125 is below 200, so
            // sampleSize is 4.
            while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
            // Fresh options, because with inJustDecodeBounds still set the second decode would
            // return no bitmap.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // BitmapFactory returns null for data it cannot decode, which surfaces as an IOException
        // and so as code 0.
        if (bitmap == null) {
            throw new IOException("Could not decode the image");
        }
        return bitmap;
    }
}
