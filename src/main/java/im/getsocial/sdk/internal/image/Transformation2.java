package im.getsocial.sdk.internal.image;

import android.graphics.Bitmap;

/**
 * A step applied to a loaded bitmap before it is delivered, e.g. rounding or cropping.
 */
public interface Transformation2 {

    Bitmap transform(Bitmap source);
}
