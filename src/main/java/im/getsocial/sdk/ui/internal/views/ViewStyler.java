package im.getsocial.sdk.ui.internal.views;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import im.getsocial.sdk.ui.internal.sizing.model.ButtonStyle;

/**
 * Small layout and image helpers for views.
 */
public final class ViewStyler {
    private ViewStyler() {
    }

    /**
     * Needs margin layout params, i.e. a view that sits in a layout.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    public static void setImage(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    /**
     * In pixels; needs a view that sits in a layout.
     */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * The style's text and size, on the button's own images.
     */
    public static void applyStyle(AssetButton button, ButtonStyle style) {
        button.setStyle(style);
    }
}
