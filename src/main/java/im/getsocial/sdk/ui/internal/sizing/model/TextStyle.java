package im.getsocial.sdk.ui.internal.sizing.model;

/**
 * Colour and size of a text. A null colour or a size of 0 is taken from the default text style
 * when the style is resolved (DensityUtils.resolveTextStyle).
 */
public final class TextStyle {
    private final DimensionValue textColor;
    private final int textSize;

    public TextStyle(DimensionValue textColor, int textSize) {
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public DimensionValue getTextColor() {
        return textColor;
    }

    /**
     * In dp.
     */
    public int getTextSize() {
        return textSize;
    }
}
