/*
 * Tests ImageRequest loading bitmaps over HTTP from a local server started before each test. The
 * server counts every request, so a count of 1 proves later loads came from a cache. Resizing and
 * transform results are checked with real decoded bitmap sizes. Each load goes through a helper
 * that drives the main looper until its callback fires.
 */
package im.getsocial.sdk.internal.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.imagecache.ImageCache;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes Robolectric decode and scale real pixels, so the width and height
 * checks below mean something.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageRequestTest {
    private HttpServer server;
    /**
     * Counts every request the server handles, including 404s; tests use it to prove a load did
     * not reach the network.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private String base;

    @Before
    public void serveImage() throws Exception {
        // Port 0 lets the OS choose a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            String path = exchange.getRequestURI().getPath();
            // Only paths ending in ".png" are served; anything else, such as "/missing", gets a
            // 404.
            boolean found = path.endsWith(".png");
            // "/400x200.png" serves an image of that size, any other ".png" one of 40x30
            String[] size = path.substring(1).replace(".png", "").split("x");
            byte[] body = found ? png(size.length == 2 ? Integer.parseInt(size[0]) : 40,
                    size.length == 2 ? Integer.parseInt(size[1]) : 30) : null;
            // A length of -1 tells HttpServer that no body follows, as a 404 needs.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Encodes a blank RGB image of the given size as PNG bytes.
     */
    private static byte[] png(int width, int height) throws java.io.IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        return png.toByteArray();
    }

    @After
    public void stop() {
        // Stops the server at once so each test gets a fresh server and hit count.
        server.stop(0);
    }

    @Test
    public void fetchedImageReachesCallbackAndSecondLoadComesFromCache() throws Exception {
        String url = base + "cached.png";
        ImageCache diskCache = new ImageCache(RuntimeEnvironment.getApplication());
        // The first load fetches over HTTP and writes the image to the given disk cache.
        Result first = load(ImageRequest.load(url).cache(diskCache));
        assertNotNull(first.bitmap);
        assertEquals(40, first.bitmap.getWidth());
        assertEquals(30, first.bitmap.getHeight());
        assertTrue(diskCache.contains(url));

        // No cache is set here, yet the same Bitmap instance comes back and the hit count stays at
        // 1.
        Result second = load(ImageRequest.load(url));
        assertSame(first.bitmap, second.bitmap);
        assertEquals(1, hits.get());
    }

    @Test
    public void resizeScalesDownAndMissingImageFails() throws Exception {
        // 40x30 into 20x20 scales by 0.5, giving 20x15.
        Result resized = load(ImageRequest.load(base + "resized.png").resize(20, 20));
        assertEquals(20, resized.bitmap.getWidth());
        assertEquals(15, resized.bitmap.getHeight());

        // one side already equal to the requested size, the other larger: still scaled to fit
        Result tall = load(ImageRequest.load(base + "100x300.png").resize(100, 100));
        // 100x300 into 100x100 scales by 1/3, so the width is 100/3, which comes out as 33.
        assertEquals(33, tall.bitmap.getWidth());
        assertEquals(100, tall.bitmap.getHeight());
        // 400x200 scales by 0.5, giving 100x50.
        Result wide = load(ImageRequest.load(base + "400x200.png").resize(100, 100));
        assertEquals(100, wide.bitmap.getWidth());
        assertEquals(50, wide.bitmap.getHeight());

        Result missing = load(ImageRequest.load(base + "missing"));
        assertNotNull(missing.error);
        // A failed HTTP status reaches onFailure with the status code in its message.
        assertTrue(missing.error.getMessage().contains("404"));
    }

    // a cached image run through two transformations stays usable in the cache
    @Test
    public void transformingACachedImageKeepsTheCachedOne() throws Exception {
        String url = base + "transformed.png";
        Bitmap cached = load(ImageRequest.load(url)).bitmap;

        // Each transform halves the size, so 40x30 becomes 20x15 and then 10x7.
        Result transformed = load(ImageRequest.load(url)
                .transform(source -> Bitmap.createScaledBitmap(source, source.getWidth() / 2, source.getHeight() / 2, true))
                .transform(source -> Bitmap.createScaledBitmap(source, source.getWidth() / 2, source.getHeight() / 2, true)));

        // The transforms work on the cached bitmap but must not recycle it, or later cache hits
        // would return a dead bitmap.
        assertFalse(cached.isRecycled());
        assertSame(cached, load(ImageRequest.load(url)).bitmap);
        assertEquals(10, transformed.bitmap.getWidth());
        // Three loads of the same URL made only one request.
        assertEquals(1, hits.get());
    }

    /**
     * Polls up to 500 × 10 ms = 5 s, idling the main looper each time so callbacks posted there
     * run.
     */
    private static Result load(ImageRequest request) throws InterruptedException {
        final Result result = new Result();
        request.into(new Callback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // Success must be delivered on the main looper's thread.
                assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
                result.bitmap = bitmap;
                result.done = true;
            }

            @Override
            public void onFailure(GetSocialException e) {
                result.error = e;
                result.done = true;
            }
        });
        for (int i = 0; i < 500 && !result.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer within 5 s", result.done);
        return result;
    }

    private static final class Result {
        /**
         * volatile so the polling loop reads the latest value of the flag set in the callback.
         */
        volatile boolean done;
        Bitmap bitmap;
        GetSocialException error;
    }
}
