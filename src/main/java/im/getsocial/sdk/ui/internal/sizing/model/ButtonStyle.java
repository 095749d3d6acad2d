/*
 * Holds a button's look as eight final fields set once by the constructor, in argument order, and
 * read back by getters; nothing checks or converts them. Widths, heights and text size stay in dp
 * until a caller converts them, as NotificationViewStyler.styleRowButton does for the width. The
 * two image strings are passed on as paths, not loaded here.
 */
package im.getsocial.sdk.ui.internal.sizing.model;

/**
 * Size, text and images of a button. Sizes are in dp; the images are asset paths of the normal and
 * the pressed state.
 */
public final class ButtonStyle {
    /**
     * A width of 0 is allowed; the action button uses it.
     */
    private final int width;
    private final int height;
    private final int textSize;
    private final DimensionValue textColor;
    /**
     * Every style built in the shown code passes 0 here and a colour value of 0.
     */
    private final int strokeWidth;
    private final DimensionValue strokeColor;
    private final String normalImage;
    private final String pressedImage;

    public ButtonStyle(int width, int height, int textSize, DimensionValue textColor, int strokeWidth,
                       DimensionValue strokeColor, String normalImage, String pressedImage) {
        this.width = width;
        this.height = height;
        this.textSize = textSize;
        this.textColor = textColor;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.normalImage = normalImage;
        this.pressedImage = pressedImage;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTextSize() {
        return textSize;
    }

    public DimensionValue getTextColor() {
        return textColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public DimensionValue getStrokeColor() {
        return strokeColor;
    }

    public String getNormalImage() {
        return normalImage;
    }

    public String getPressedImage() {
        return pressedImage;
    }
}
