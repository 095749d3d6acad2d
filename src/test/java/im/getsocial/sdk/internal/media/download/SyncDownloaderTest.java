/*
 * Checks that SyncDownloader returns the bytes a URL serves and null when the server answers with
 * an error. A local HttpServer serves a body only for "/media.gif" and 500 for every other path. A
 * MediaUrls map supplies both a working gif URL and a failing jpg URL.
 */
package im.getsocial.sdk.internal.media.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import im.getsocial.sdk.internal.media.model.MediaUrls;
import im.getsocial.sdk.internal.startup.UiFrameworkBootstrap;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyncDownloaderTest {

    @Test
    public void downloadReturnsServedBytesOrNullOnError() throws Exception {
        // Arbitrary bytes; the test compares them as served and does not decode them as an image.
        final byte[] body = "gif89a-bytes".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/media.gif");
            // Any other path gets a 500 with no body, since a length of -1 means none.
            exchange.sendResponseHeaders(found ? 200 : 500, found ? body.length : -1);
            if (found) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        try {
            // Initialised with the application before the downloader is used.
            UiFrameworkBootstrap.init(RuntimeEnvironment.getApplication());
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            Map<String, String> urls = new HashMap<>();
            urls.put("jpg", base + "/media.jpg");
            urls.put("gif", base + "/media.gif");
            MediaUrls mediaUrls = new MediaUrls(urls);
            // With both keys present, getPrimary returns the jpg URL, which this server answers
            // with 500.
            assertEquals(base + "/media.jpg", mediaUrls.getPrimary());

            SyncDownloader downloader = new SyncDownloader();
            assertArrayEquals(body, downloader.download(mediaUrls.getGif()));
            // A 500 response makes download return null rather than throw.
            assertNull(downloader.download(mediaUrls.getPrimary()));
        } finally {
            // Stopped in finally so the port is released even if an assertion fails.
            server.stop(0);
        }
    }
}
