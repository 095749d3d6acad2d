/*
 * Fetches a URL's whole body into memory on a shared pool of background threads. It hands the
 * bytes, or the failure mapped by ExceptionMapper, to the callback on that pool thread. download
 * only queues the work and returns at once. get does the blocking HTTP GET, rejects any status
 * outside 200–299 and streams the body into a byte array.
 */
package im.getsocial.sdk.internal.media;

import com.safedk.android.internal.partials.GetSocialNetworkBridge;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.internal.error.ExceptionMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Downloads the bytes behind a URL with an HTTP GET on a background thread, and reports them (or the
 * mapped failure) to the callback on that thread, never on the caller's.
 */
public class Downloader {

    private static final int TIMEOUT_MS = 30000;

    /**
     * Cached pool: each download takes an idle thread or a new one, so downloads run side by side;
     * daemon threads do not keep the JVM alive.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "getsocial-download");
            thread.setDaemon(true);
            return thread;
        }
    });

    public void download(final String url, final Callback<byte[]> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                byte[] bytes;
                try {
                    bytes = get(url);
                } catch (Exception e) {
                    callback.onFailure(ExceptionMapper.map(e));
                    return;
                }
                // onSuccess sits outside the try, so an exception thrown by the callback itself is
                // not reported again as a download failure.
                callback.onSuccess(bytes);
            }
        });
    }

    private static byte[] get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            int code = GetSocialNetworkBridge.httpUrlConnectionGetResponseCode(connection);
            // A 404, for example, throws here and reaches the callback as a mapped failure through
            // onFailure.
            if (code < 200 || code >= 300) {
                throw new IOException("Unexpected response " + code + " for " + url);
            }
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
            connection.disconnect();
        }
    }
}
