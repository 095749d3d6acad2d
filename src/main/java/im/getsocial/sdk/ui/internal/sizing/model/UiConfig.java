/*
 * Groups the UI settings into a tree of small immutable classes: each holds final fields set only
 * by its constructor and read by getters, with no null checks, so a null passed in comes back out
 * unchanged. DensityUtils.createDefaultConfig builds the tree, and readers walk it through
 * getters, e.g. getElements().getMediaContent().getStyle().getValue() for the media aspect ratio.
 * Colours come in two shapes: DimensionValue for text and mention colours, and plain ARGB ints in
 * Fill and Color. Theme.loadImage is the only nested method that does more than return a field.
 */
package im.getsocial.sdk.ui.internal.sizing.model;

import android.content.Context;
import android.graphics.Bitmap;

import im.getsocial.sdk.ui.internal.sizing.DensityUtils;

/**
 * The UI configuration: element styles, asset paths, component styles and the theme. DensityUtils
 * holds the one in use.
 */
public final class UiConfig {
    private final Elements elements;
    private final Assets assets;
    private final Styles styles;
    private final Theme theme;

    public UiConfig(Elements elements, Assets assets, Styles styles, Theme theme) {
        this.elements = elements;
        this.assets = assets;
        this.styles = styles;
        this.theme = theme;
    }

    public Elements getElements() {
        return elements;
    }

    public Assets getAssets() {
        return assets;
    }

    public Styles getStyles() {
        return styles;
    }

    public Theme getTheme() {
        return theme;
    }

    /**
     * Seven element settings, given to the constructor in a fixed order: media, link, mention, the
     * two rows, then the two buttons.
     */
    public static final class Elements {
        private final MediaContent mediaContent;
        /**
         * Only the colour is set in the default config; its size of 0 falls back to the default
         * text size when resolved.
         */
        private final TextElement linkStyle;
        private final MentionStyle mentionStyle;
        private final Container inputContainer;
        private final Container loadMoreContainer;
        private final ButtonStyle loadMoreButton;
        private final ButtonStyle backButtonStyle;

        public Elements(MediaContent mediaContent, TextElement linkStyle, MentionStyle mentionStyle, Container inputContainer,
                        Container loadMoreContainer, ButtonStyle loadMoreButton, ButtonStyle backButtonStyle) {
            this.mediaContent = mediaContent;
            this.linkStyle = linkStyle;
            this.mentionStyle = mentionStyle;
            this.inputContainer = inputContainer;
            this.loadMoreContainer = loadMoreContainer;
            this.loadMoreButton = loadMoreButton;
            this.backButtonStyle = backButtonStyle;
        }

        public MediaContent getMediaContent() {
            return mediaContent;
        }

        public TextElement getLinkStyle() {
            return linkStyle;
        }

        public MentionStyle getMentionStyle() {
            return mentionStyle;
        }

        /**
         * The row of the comment input.
         */
        public Container getInputContainer() {
            return inputContainer;
        }

        /**
         * The row of the button that loads older comments.
         */
        public Container getLoadMoreContainer() {
            return loadMoreContainer;
        }

        public ButtonStyle getLoadMoreButton() {
            return loadMoreButton;
        }

        /**
         * The media viewer's back button.
         */
        public ButtonStyle getBackButtonStyle() {
            return backButtonStyle;
        }
    }

    /**
     * A row of a screen: its background.
     */
    public static final class Container {
        /**
         * The default config gives the input row a light grey fill and the load-more row a white
         * fill.
         */
        private final Fill background;

        public Container(Fill background) {
            this.background = background;
        }

        public Fill getBackground() {
            return background;
        }
    }

    /**
     * A background's colour, as an ARGB int.
     */
    public static final class Fill {
        private final int color;

        public Fill(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    /**
     * NotificationViewStyler.getMediaSize reads this ratio to size a post's image.
     */
    public static final class MediaContent {
        private final AspectRatio style;

        public MediaContent(AspectRatio style) {
            this.style = style;
        }

        public AspectRatio getStyle() {
            return style;
        }
    }

    /**
     * Width divided by height.
     */
    public static final class AspectRatio {
        /**
         * Width divided by height, e.g. 1.6 makes an image 1.6 times as wide as it is tall;
         * getMediaSize divides by it.
         */
        private final double value;

        public AspectRatio(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }

    /**
     * Wraps one TextStyle so link, title and text settings share the same shape.
     */
    public static final class TextElement {
        private final TextStyle textStyle;

        public TextElement(TextStyle textStyle) {
            this.textStyle = textStyle;
        }

        public TextStyle getTextStyle() {
            return textStyle;
        }
    }

    public static final class MentionStyle {
        /**
         * A DimensionValue; the default is a translucent version of the link colour.
         */
        private final DimensionValue backgroundColor;

        public MentionStyle(DimensionValue backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public DimensionValue getBackgroundColor() {
            return backgroundColor;
        }
    }

    public static final class Assets {
        /**
         * The default points at getsocial-ui-internal/no-connection.png.
         */
        private final AssetPath noConnectionImage;

        public Assets(AssetPath noConnectionImage) {
            this.noConnectionImage = noConnectionImage;
        }

        public AssetPath getNoConnectionImage() {
            return noConnectionImage;
        }
    }

    /**
     * A path into the app's assets.
     */
    public static final class AssetPath {
        /**
         * Kept as given; a path is only opened when something passes it to loadBitmap.
         */
        private final String value;

        public AssetPath(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static final class Styles {
        private final LoadingIndicatorStyle loadingIndicator;

        public Styles(LoadingIndicatorStyle loadingIndicator) {
            this.loadingIndicator = loadingIndicator;
        }

        public LoadingIndicatorStyle getLoadingIndicator() {
            return loadingIndicator;
        }
    }

    public static final class LoadingIndicatorStyle {
        /**
         * The default is getsocial-ui-internal/loading-indicator.png.
         */
        private final String image;

        public LoadingIndicatorStyle(String image) {
            this.image = image;
        }

        /**
         * Asset path of the spinner image.
         */
        public String getImage() {
            return image;
        }
    }

    public static final class Theme {
        private final Animations animations;
        private final Placeholder placeholder;

        public Theme(Animations animations, Placeholder placeholder) {
            this.animations = animations;
            this.placeholder = placeholder;
        }

        public Animations getAnimations() {
            return animations;
        }

        public Placeholder getPlaceholder() {
            return placeholder;
        }

        /**
         * Theme images are assets; null when the path is null or can't be read.
         */
        public Bitmap loadImage(Context context, String path) {
            // Delegates to DensityUtils.loadBitmap, so a missing asset gives null rather than an
            // exception.
            return DensityUtils.getInstance().loadBitmap(context, path);
        }
    }

    public static final class Animations {
        /**
         * FADE in the default config.
         */
        private final TransitionType transitionType;

        public Animations(TransitionType transitionType) {
            this.transitionType = transitionType;
        }

        public TransitionType getTransitionType() {
            return transitionType;
        }
    }

    public static final class Placeholder {
        private final PlaceholderStyle style;

        public Placeholder(PlaceholderStyle style) {
            this.style = style;
        }

        public PlaceholderStyle getStyle() {
            return style;
        }
    }

    /**
     * Background, title and text of a placeholder; the default title is 18 dp and the text is 14
     * dp.
     */
    public static final class PlaceholderStyle {
        private final Background background;
        private final TextElement title;
        private final TextElement text;

        public PlaceholderStyle(Background background, TextElement title, TextElement text) {
            this.background = background;
            this.title = title;
            this.text = text;
        }

        public Background getBackground() {
            return background;
        }

        public TextElement getTitle() {
            return title;
        }

        public TextElement getText() {
            return text;
        }
    }

    public static final class Background {
        /**
         * A Color, not a Fill, though both hold one ARGB int.
         */
        private final Color color;

        public Background(Color color) {
            this.color = color;
        }

        public Color getColor() {
            return color;
        }
    }

    public static final class Color {
        /**
         * An ARGB int such as 0xFFFFFFFF, stored as given.
         */
        private final int argb;

        public Color(int argb) {
            this.argb = argb;
        }

        public int getArgb() {
            return argb;
        }
    }
}
