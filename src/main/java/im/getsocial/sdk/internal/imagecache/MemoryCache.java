/*
 * Each entry counts by the bitmap's byte count, so the limit is in bytes, not entries.
 */
package im.getsocial.sdk.internal.imagecache;

import android.graphics.Bitmap;
import android.util.LruCache;

import im.getsocial.sdk.internal.image.cache.ImageCache;

/**
 * Keeps recently used bitmaps in memory, up to an eighth of the heap, evicting the least recently
 * used first.
 */
public final class MemoryCache implements ImageCache {

    private final LruCache<String, Bitmap> cache;

    public MemoryCache() {
        // The long heap limit is capped at Integer.MAX_VALUE because LruCache takes an int size;
        // example: a 256 MB heap gives a 32 MB cache.
        int maxBytes = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    @Override
    public boolean contains(String url) {
        // Uses get, so a contains check also marks the entry as recently used.
        return cache.get(url) != null;
    }

    @Override
    public Bitmap get(String url) {
        return cache.get(url);
    }

    @Override
    public void put(String url, Bitmap bitmap) {
        // LruCache refuses a null key or bitmap with NullPointerException.
        cache.put(url, bitmap);
    }

    @Override
    public void clear() {
        cache.evictAll();
    }
}
