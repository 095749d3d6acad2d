package im.getsocial.sdk.internal.image;

import android.graphics.Bitmap;

/**
 * Scales a fetched bitmap to the size a request asked for.
 */
public interface Resizer {

    int getWidth();

    int getHeight();

    Bitmap resize(Bitmap source);
}
