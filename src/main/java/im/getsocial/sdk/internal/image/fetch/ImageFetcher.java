package im.getsocial.sdk.internal.image.fetch;

import android.graphics.Bitmap;

import im.getsocial.sdk.Callback;

/**
 * Loads the bitmap behind a URL and hands it to the callback, off the caller's thread. A width and
 * height above 0 let the fetcher decode a smaller copy of a large image.
 */
public interface ImageFetcher {

    void fetch(String url, int width, int height, Callback<Bitmap> callback);
}
