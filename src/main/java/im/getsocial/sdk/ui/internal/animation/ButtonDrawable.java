/*
 * Loads a button image once, when create runs, and keeps that bitmap for every later draw; nothing
 * reloads it. The source picks the loader: FILE decodes the path from disk, and any other value,
 * null included, reads the path as an app asset through DensityUtils. Alpha and colour filter live
 * on the one Paint, so each change shows from the next draw.
 */
package im.getsocial.sdk.ui.internal.animation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import im.getsocial.sdk.ui.internal.sizing.DensityUtils;
import im.getsocial.sdk.ui.internal.sizing.model.ImageSource;

/**
 * A button image stretched over the drawable's bounds. It draws nothing when the image can't be
 * read.
 */
public final class ButtonDrawable extends Drawable {
    private final Bitmap bitmap;
    /**
     * Bitmap filtering smooths the image when the bounds scale it up or down.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private ButtonDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ButtonDrawable create(Context context, Resources resources, String path, ImageSource source) {
        // Any source but FILE goes to the asset loader, so a null source reads the path as an
        // asset.
        Bitmap bitmap = source == ImageSource.FILE
                ? BitmapFactory.decodeFile(path)
                : DensityUtils.getInstance().loadBitmap(context, path);
        return new ButtonDrawable(bitmap);
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            // The whole bitmap is the source rectangle, so a 48x24 image drawn into 96x96 bounds
            // is stretched to fill them, not cropped or centred.
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // invalidateSelf asks the drawable's host to redraw, so the new alpha shows without
        // waiting for another redraw.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
