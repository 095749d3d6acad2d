package im.getsocial.sdk.internal.image;

import android.graphics.Bitmap;

/**
 * Scales a bitmap down, keeping its aspect ratio, so that it fits inside maxWidth x maxHeight.
 * A bitmap that already fits is returned as is.
 */
public final class ResizeTransform implements Resizer {

    private final int maxWidth;
    private final int maxHeight;

    public ResizeTransform(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public int getWidth() {
        return maxWidth;
    }

    @Override
    public int getHeight() {
        return maxHeight;
    }

    @Override
    public Bitmap resize(Bitmap source) {
        float scale = Math.min((float) maxWidth / source.getWidth(), (float) maxHeight / source.getHeight());
        if (scale >= 1f) {
            return source;
        }
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
