/*
 * Applies the default look straight onto Android views: solid colours, dp paddings and sizes, text
 * styles, button image paths and asset bitmaps. Each call works on the view it is given and keeps
 * no state of its own beyond the context, which is used for resources and asset loading.
 * DensityUtils does the shared work: dp-to-pixel conversion, asset decoding, text style resolution
 * and the media aspect ratio. Build it only through create, because the counter and send-button
 * methods read strings from the injected Localization.
 */
package im.getsocial.sdk.ui.internal.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.getsocial.sdk.internal.image.ImageRequest;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.sharedl10n.Localization;
import im.getsocial.sdk.ui.internal.sizing.DensityUtils;
import im.getsocial.sdk.ui.internal.sizing.model.ButtonStyle;
import im.getsocial.sdk.ui.internal.sizing.model.DimensionValue;
import im.getsocial.sdk.ui.internal.sizing.model.TextStyle;
import im.getsocial.sdk.ui.internal.views.AspectRatioImageView;
import im.getsocial.sdk.ui.internal.views.AssetButton;
import im.getsocial.sdk.ui.internal.views.RoundedCornerMaskView;

/**
 * Colours, text styles, button images and counters of the UI's views, after the default theme.
 * Images are assets under getsocial-ui-internal/.
 */
public final class NotificationViewStyler {
    /**
     * Prefix of every asset this class names, so loadAsset("play-icon.png") reads
     * getsocial-ui-internal/play-icon.png and button("send-button") builds paths under the same
     * folder.
     */
    private static final String ASSETS = "getsocial-ui-internal/";

    /**
     * Sizes are in dp and the colours are ARGB values; applyStyle resolves each style through
     * DensityUtils first, so a size of 0 here would fall back to the default 14.
     */
    private static final TextStyle TITLE = new TextStyle(new DimensionValue(0xFF212121), 15);
    private static final TextStyle TEXT = new TextStyle(new DimensionValue(0xFF424242), 14);
    private static final TextStyle TIME = new TextStyle(new DimensionValue(0xFF9E9E9E), 12);
    private static final TextStyle COUNTER = new TextStyle(new DimensionValue(0xFF757575), 13);
    private static final int HINT_COLOR = 0xFF9E9E9E;

    private static final int UNREAD_BACKGROUND = 0xFFE3F2FD;
    /**
     * Also the backdrop of the rounded image mask and of an undimmed overlay, so changing it
     * changes those too.
     */
    private static final int READ_BACKGROUND = 0xFFFFFFFF;
    private static final int DIVIDER_COLOR = 0xFFE0E0E0;
    private static final int CONTAINER_BACKGROUND = 0xFFF5F5F5;
    private static final int HEADER_BACKGROUND = 0xFFEEEEEE;
    /**
     * Shared by the video overlay and the dimmed screen overlay.
     */
    private static final int MEDIA_OVERLAY = 0x33000000;
    private static final int IMAGE_PLACEHOLDER = 0xFFEEEEEE;
    /**
     * In dp; converted to pixels when the mask is styled.
     */
    private static final int CORNER_RADIUS = 6;

    /**
     * Widths and heights are in dp; styleRowButton turns the width into the row button's layout
     * width.
     */
    private static final ButtonStyle PRIMARY_BUTTON = button(96, 36, 14, 0xFFFFFFFF, "primary-button");
    private static final ButtonStyle SECONDARY_BUTTON = button(96, 36, 14, 0xFF212121, "secondary-button");
    private static final ButtonStyle DEFAULT_BUTTON = button(96, 36, 14, 0xFF0D47A1, "default-button");
    private static final ButtonStyle SEND_BUTTON = button(64, 36, 14, 0xFFFFFFFF, "send-button");
    private static final ButtonStyle ACTION_BUTTON = button(0, 36, 14, 0xFFFFFFFF, "action-button");
    /**
     * Text size and colour are 0 because only the images of these icon buttons are applied.
     */
    private static final ButtonStyle MORE_BUTTON = button(24, 24, 0, 0, "more-button");
    private static final ButtonStyle LIKE_BUTTON = button(24, 24, 0, 0, "like-button");
    private static final ButtonStyle LIKED_BUTTON = button(24, 24, 0, 0, "liked-button");

    /**
     * Filled by EventRelay.inject in create; the count and send-button methods read it.
     */
    @Inject
    Localization localization;

    private final Context context;

    private NotificationViewStyler(Context context) {
        this.context = context;
    }

    /**
     * The constructor is private, so this is the only way to get a styler, and it injects before
     * returning.
     */
    public static NotificationViewStyler create(Context context) {
        NotificationViewStyler styler = new NotificationViewStyler(context);
        EventRelay.inject(styler);
        return styler;
    }

    /**
     * Stroke width and colour are always 0. One image name gives both state paths, e.g.
     * "send-button" gives getsocial-ui-internal/send-button.bg-image-normal.png and
     * getsocial-ui-internal/send-button.bg-image-pressed.png.
     */
    private static ButtonStyle button(int width, int height, int textSize, int textColor, String image) {
        return new ButtonStyle(width, height, textSize, new DimensionValue(textColor), 0, new DimensionValue(0),
                ASSETS + image + ".bg-image-normal.png", ASSETS + image + ".bg-image-pressed.png");
    }

    // Notification rows

    public void styleUnread(View view) {
        // A solid colour; setBackgroundColor replaces any background drawable the row had.
        view.setBackgroundColor(UNREAD_BACKGROUND);
    }

    public void styleRead(View view) {
        view.setBackgroundColor(READ_BACKGROUND);
    }

    public void styleTitle(TextView textView) {
        applyStyle(textView, TITLE);
    }

    public void styleText(TextView textView) {
        applyStyle(textView, TEXT);
    }

    public void styleCreatedAt(TextView textView) {
        applyStyle(textView, TIME);
    }

    /**
     * Left padding in dp; the other paddings stay.
     */
    public void applyIndent(View view, int indent) {
        // Converted to pixels, e.g. an indent of 16 at density 2 gives 32 px.
        view.setPadding(dpToPx(indent), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public void stylePrimaryButton(AssetButton button) {
        styleRowButton(button, PRIMARY_BUTTON);
    }

    public void styleSecondaryButton(AssetButton button) {
        styleRowButton(button, SECONDARY_BUTTON);
    }

    public void styleDefaultButton(AssetButton button) {
        styleRowButton(button, DEFAULT_BUTTON);
    }

    /**
     * Two buttons of a row share its width, with a gap between them.
     */
    public void styleButtonPair(View first, View second) {
        // Width 0 with weight 1 on both makes the two split the row evenly, and the two 5 dp
        // margins leave a 10 dp gap between them.
        LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        firstParams.rightMargin = dpToPx(5);
        first.setLayoutParams(firstParams);
        LinearLayout.LayoutParams secondParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        secondParams.leftMargin = dpToPx(5);
        second.setLayoutParams(secondParams);
    }

    /**
     * A divider that is not shown keeps its place.
     */
    public void styleDivider(View divider, boolean visible) {
        divider.setBackgroundColor(DIVIDER_COLOR);
        // INVISIBLE, not GONE, so the row's height stays the same either way.
        divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void bindMoreButton(boolean visible, AssetButton button) {
        // GONE frees the button's space; the images are set only when it is shown.
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            applyImages(button, MORE_BUTTON);
        }
    }

    /**
     * The default avatar image shows until the avatar is loaded, and stays for a user without one.
     */
    public void loadAvatar(String avatarUrl, ImageView imageView) {
        // Decoded from the asset on each call and used both as the fallback and as the loading
        // placeholder.
        Drawable defaultAvatar = new BitmapDrawable(context.getResources(), loadAsset("default-avatar.png"));
        // With no URL, any request still tied to the view is cancelled and the default is set
        // directly; otherwise ImageRequest loads the URL with the default shown meanwhile.
        if (avatarUrl == null || avatarUrl.isEmpty()) {
            ImageRequest.cancel(imageView);
            imageView.setImageDrawable(defaultAvatar);
            return;
        }
        ImageRequest.load(avatarUrl).into(imageView, defaultAvatar);
    }

    // Post cells

    public void styleUserName(TextView textView) {
        applyStyle(textView, TITLE);
    }

    public void styleContent(TextView textView) {
        applyStyle(textView, TEXT);
    }

    public void stylePostedTime(TextView textView) {
        applyStyle(textView, TIME);
    }

    public void styleActionButton(AssetButton button) {
        applyImages(button, ACTION_BUTTON);
        button.setStyle(ACTION_BUTTON);
    }

    public void bindCommentsCount(int count, TextView countView, TextView labelView) {
        // The label is singular only for a count of exactly 1 (see bindCounter).
        bindCounter(count, countView, labelView, localization.strings().CommentsOne, localization.strings().CommentsMany);
    }

    public void bindLikesCount(int count, TextView countView, TextView labelView) {
        bindCounter(count, countView, labelView, localization.strings().LikesOne, localization.strings().LikesMany);
    }

    public void bindLikeButton(boolean liked, AssetButton button) {
        // Swaps between the two image sets; text and size stay as they were.
        applyImages(button, liked ? LIKED_BUTTON : LIKE_BUTTON);
    }

    /**
     * A verified author's name ends with the verified badge.
     */
    public void bindVerifiedBadge(boolean verified, TextView textView) {
        // A null badge clears the end drawable, so a reused view loses the badge of an earlier
        // author.
        Drawable badge = verified ? new BitmapDrawable(context.getResources(), loadAsset("verified-badge.png")) : null;
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, badge, null);
        textView.setCompoundDrawablePadding(dpToPx(4));
    }

    /**
     * Width and height in pixels of a post's image: the screen's width, and the height that the
     * theme's aspect ratio gives it.
     */
    public int[] getMediaSize() {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Width over height from the default config, 1.6, so a 1080 px wide screen gives 1080 /
        // 1.6 = 675 px of height.
        double aspectRatio = DensityUtils.getInstance().getConfig().getElements().getMediaContent().getStyle().getValue();
        return new int[]{width, (int) (width / aspectRatio)};
    }

    /**
     * The play icon.
     */
    public void applyStyle(ImageView playButton) {
        // The same image that showPlayIcon sets.
        playButton.setImageBitmap(loadAsset("play-icon.png"));
    }

    /**
     * The dim layer over a video's still image.
     */
    public void applyStyle(FrameLayout videoOverlay) {
        videoOverlay.setBackgroundColor(MEDIA_OVERLAY);
    }

    /**
     * Rounded corners in the colour of the cell around the image.
     */
    public void applyStyle(RoundedCornerMaskView maskView) {
        maskView.setCornerRadius(dpToPx(CORNER_RADIUS));
        // The mask is filled with the read-row colour.
        maskView.setBackgroundColor(READ_BACKGROUND);
    }

    public void applyStyle(TextView textView, TextStyle textStyle) {
        // An unset colour or a size of 0 comes from DensityUtils' default text style before it is
        // applied.
        TextStyle resolved = DensityUtils.getInstance().resolveTextStyle(textStyle);
        textView.setTextColor(resolved.getTextColor().getValue());
        // DIP units, not SP, so the size does not follow the user's font scale setting; TIME's 12
        // is 12 dp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, resolved.getTextSize());
    }

    /**
     * Loads a post's image at the given size in pixels; a plain grey fills the view until it is
     * there. Images of posts with and without video (hideOverlay) load alike.
     */
    public void loadImage(String url, int width, int height, AspectRatioImageView imageView, boolean hideOverlay) {
        // The width and height go to ImageRequest as the target size; the grey placeholder shows
        // until the image is in.
        ImageRequest.load(url, width, height).into(imageView, new ColorDrawable(IMAGE_PLACEHOLDER));
    }

    // Comment input

    public void styleSendButton(AssetButton button) {
        applyImages(button, SEND_BUTTON);
        button.setStyle(SEND_BUTTON);
        // Needs the injected Localization, so the styler must come from create.
        button.setText(localization.strings().CommentsPostButton);
    }

    public void styleInput(EditText input) {
        applyStyle(input, TEXT);
        // Body text style plus a separate hint colour.
        input.setHintTextColor(HINT_COLOR);
    }

    public void styleContainer(View container) {
        container.setBackgroundColor(CONTAINER_BACKGROUND);
    }

    // Screens

    /**
     * A view laid over a screen's content: on the screen's background, or dimming it.
     */
    public void styleOverlay(View overlay, boolean dimmed) {
        // Dimmed uses the translucent media overlay; otherwise the read-row white covers what is
        // underneath.
        overlay.setBackgroundColor(dimmed ? MEDIA_OVERLAY : READ_BACKGROUND);
    }

    /**
     * A row of a screen keeps its content off its edges.
     */
    public void styleView(View view) {
        // 8 dp left and right, 4 dp top and bottom, e.g. 16 px and 8 px at density 2.
        view.setPadding(dpToPx(8), dpToPx(4), dpToPx(8), dpToPx(4));
    }

    public void styleButton(AssetButton button, ButtonStyle style) {
        // Takes any ButtonStyle, such as the config's load-more or back button.
        applyImages(button, style);
        button.setStyle(style);
    }

    public void styleCounters(TextView countView, TextView labelView) {
        applyStyle(countView, COUNTER);
        applyStyle(labelView, COUNTER);
    }

    public void showPlayIcon(ImageView imageView) {
        // Decoded from the asset on every call.
        imageView.setImageBitmap(loadAsset("play-icon.png"));
    }

    public void showPauseIcon(ImageView imageView) {
        imageView.setImageBitmap(loadAsset("pause-icon.png"));
    }

    /**
     * In dp.
     */
    public void setButtonWidth(AssetButton button, int width) {
        // The button must already have layout params, e.g. from its parent layout or
        // styleRowButton; getLayoutParams returns null before that. Setting them again makes the
        // new width take effect.
        ViewGroup.LayoutParams params = button.getLayoutParams();
        params.width = dpToPx(width);
        button.setLayoutParams(params);
    }

    public void setButtonHeight(AssetButton button, int height) {
        // Same precondition as setButtonWidth; the height is also in dp.
        ViewGroup.LayoutParams params = button.getLayoutParams();
        params.height = dpToPx(height);
        button.setLayoutParams(params);
    }

    // Section headers

    public void styleBackground(View view) {
        // The section header colour.
        view.setBackgroundColor(HEADER_BACKGROUND);
    }

    private void bindCounter(int count, TextView countView, TextView labelView, String one, String many) {
        applyStyle(countView, COUNTER);
        applyStyle(labelView, COUNTER);
        countView.setText(String.valueOf(count));
        // Any count but 1, including 0, takes the plural label: 0 shows "0" with the many string.
        labelView.setText(count == 1 ? one : many);
    }

    /**
     * A button of a notification's button row; its text keeps off the image's edges.
     */
    private void styleRowButton(AssetButton button, ButtonStyle style) {
        applyImages(button, style);
        button.setStyle(style);
        // 4 dp left and right, 2 dp top and bottom.
        button.setPadding(dpToPx(4), dpToPx(2), dpToPx(4), dpToPx(2));
        // New params replace any earlier ones, so calling this after styleButtonPair drops the
        // equal weights. Example: the 96 dp width is 192 px at density 2, and the height fills the
        // row.
        button.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(style.getWidth()), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void applyImages(AssetButton button, ButtonStyle style) {
        // Only the two asset paths are passed; the button does the loading.
        button.setBitmaps(style.getNormalImage(), style.getPressedImage());
    }

    private Bitmap loadAsset(String name) {
        // Null when the asset can't be read.
        return DensityUtils.getInstance().loadBitmap(context, ASSETS + name);
    }

    private int dpToPx(float dp) {
        return DensityUtils.getInstance().dpToPx(dp);
    }
}
