package im.getsocial.sdk.internal.image.cache;

import android.graphics.Bitmap;

/**
 * A store of bitmaps keyed by their URL.
 */
public interface ImageCache {

    boolean contains(String url);

    Bitmap get(String url);

    void put(String url, Bitmap bitmap);

    void clear();
}
