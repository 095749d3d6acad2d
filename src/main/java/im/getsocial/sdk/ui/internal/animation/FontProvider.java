package im.getsocial.sdk.ui.internal.animation;

import android.content.Context;
import android.graphics.Typeface;

import im.getsocial.sdk.ui.internal.sizing.model.ButtonStyle;

/**
 * Typeface of button texts.
 */
public final class FontProvider {
    private FontProvider() {
    }

    /**
     * Button texts are bold in the default font; a style names no font of its own.
     */
    public static Typeface getTypeface(Context context, ButtonStyle buttonStyle) {
        return Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
    }
}
