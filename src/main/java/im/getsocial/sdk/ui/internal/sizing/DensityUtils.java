/*
 * One shared instance, made on first use, holds the built-in UI configuration and serves the
 * sizing and loading helpers around it. dpToPx scales by the system display density, loadBitmap
 * decodes an asset and gives null when it can't, and resolveTextStyle fills a style's unset colour
 * or size. createDefaultConfig builds the configuration tree once for the instance and hard-codes
 * its colours, sizes and asset paths.
 */
package im.getsocial.sdk.ui.internal.sizing;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import im.getsocial.sdk.ui.internal.sizing.model.ButtonStyle;
import im.getsocial.sdk.ui.internal.sizing.model.DimensionValue;
import im.getsocial.sdk.ui.internal.sizing.model.TextStyle;
import im.getsocial.sdk.ui.internal.sizing.model.TransitionType;
import im.getsocial.sdk.ui.internal.sizing.model.UiConfig;

import java.io.IOException;
import java.io.InputStream;

/**
 * Sizes on the screen's density, the UI configuration in use (the default theme) and the images it
 * names, which are assets of the app.
 */
public final class DensityUtils {
    /**
     * The text style that resolveTextStyle fills unset values from.
     */
    private static final TextStyle DEFAULT_TEXT_STYLE = new TextStyle(new DimensionValue(0xFF212121), 14);

    /**
     * Created lazily by getInstance and then kept for the process.
     */
    private static DensityUtils instance;

    /**
     * Built once when the instance is made; getConfig returns this same object each time.
     */
    private final UiConfig config = createDefaultConfig();

    private DensityUtils() {
    }

    /**
     * synchronized so two threads calling first at once still get the one instance.
     */
    public static synchronized DensityUtils getInstance() {
        if (instance == null) {
            instance = new DensityUtils();
        }
        return instance;
    }

    public static UiConfig.Theme getTheme() {
        return getInstance().getConfig().getTheme();
    }

    public UiConfig getConfig() {
        return config;
    }

    public int dpToPx(float dp) {
        // Uses the system display metrics, not a context's, and rounds to the nearest pixel: 5 dp
        // at density 2.625 is 13.125, which gives 13.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Sizes in the configuration are in dp.
     */
    public int toPixels(int value) {
        // Same conversion as dpToPx, for int sizes from the configuration.
        return dpToPx(value);
    }

    /**
     * Null when the path is null or the asset can't be read.
     */
    public Bitmap loadBitmap(Context context, String path) {
        if (path == null) {
            return null;
        }
        try {
            InputStream stream = context.getAssets().open(path);
            try {
                // decodeStream gives null for data it can't decode, so an unreadable image also
                // returns null.
                return BitmapFactory.decodeStream(stream);
            } finally {
                // Closed in finally, so the stream is closed even when decoding throws.
                stream.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    public Drawable loadDrawable(Context context, String path) {
        Bitmap bitmap = loadBitmap(context, path);
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * The style with its unset colour and size taken from the default text style.
     */
    public TextStyle resolveTextStyle(TextStyle textStyle) {
        // A null colour and any size of 0 or below take the defaults, 0xFF212121 and 14; e.g. the
        // link style's size 0 resolves to 14. A new style is returned, and the one passed in is
        // left as it is.
        DimensionValue textColor = textStyle.getTextColor() == null ? DEFAULT_TEXT_STYLE.getTextColor() : textStyle.getTextColor();
        int textSize = textStyle.getTextSize() > 0 ? textStyle.getTextSize() : DEFAULT_TEXT_STYLE.getTextSize();
        return new TextStyle(textColor, textSize);
    }

    private static UiConfig createDefaultConfig() {
        // Media aspect ratio 1.6, the link text colour with size 0 so it inherits the default
        // size, a translucent mention background, the input and load-more row fills, then the
        // load-more and back button styles.
        UiConfig.Elements elements = new UiConfig.Elements(
                new UiConfig.MediaContent(new UiConfig.AspectRatio(1.6)),
                new UiConfig.TextElement(new TextStyle(new DimensionValue(0xFF1E88E5), 0)),
                new UiConfig.MentionStyle(new DimensionValue(0x221E88E5)),
                new UiConfig.Container(new UiConfig.Fill(0xFFF5F5F5)),
                new UiConfig.Container(new UiConfig.Fill(0xFFFFFFFF)),
                new ButtonStyle(160, 32, 13, new DimensionValue(0xFF1E88E5), 0, new DimensionValue(0),
                        "getsocial-ui-internal/load-more-button.bg-image-normal.png",
                        "getsocial-ui-internal/load-more-button.bg-image-pressed.png"),
                new ButtonStyle(32, 32, 0, new DimensionValue(0xFFFFFFFF), 0, new DimensionValue(0),
                        "getsocial-ui-internal/back-button.bg-image-normal.png",
                        "getsocial-ui-internal/back-button.bg-image-pressed.png"));
        UiConfig.Assets assets = new UiConfig.Assets(
                new UiConfig.AssetPath("getsocial-ui-internal/no-connection.png"));
        UiConfig.Styles styles = new UiConfig.Styles(
                new UiConfig.LoadingIndicatorStyle("getsocial-ui-internal/loading-indicator.png"));
        // Screens fade in and out; the placeholder has a white background, an 18 dp title and 14
        // dp text.
        UiConfig.Theme theme = new UiConfig.Theme(
                new UiConfig.Animations(TransitionType.FADE),
                new UiConfig.Placeholder(new UiConfig.PlaceholderStyle(
                        new UiConfig.Background(new UiConfig.Color(0xFFFFFFFF)),
                        new UiConfig.TextElement(new TextStyle(new DimensionValue(0xFF212121), 18)),
                        new UiConfig.TextElement(new TextStyle(new DimensionValue(0xFF757575), 14)))));
        return new UiConfig(elements, assets, styles, theme);
    }
}
