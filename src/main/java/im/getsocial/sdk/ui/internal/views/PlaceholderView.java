/*
 * Shows and hides a full-size overlay with a title, a text and an image inside a caller's
 * ViewGroup, in place of the group's first child. showPlaceholder hides that child, finds an
 * existing overlay by a shared static tag object or adds a new one, brings it to the front and
 * fills it. hidePlaceholder reverses this by removing the overlay and making the first child
 * visible again. The public show, hide and update wrappers, the constructor and onMeasure each
 * check DexBridge.isSDKEnabled and time their work with StartTimeStats; when the check fails, the
 * wrappers skip the work and onMeasure reports a size of zero.
 */
package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.internal.sizing.DensityUtils;
import im.getsocial.sdk.ui.internal.animation.NotificationViewStyler;

public class PlaceholderView extends LinearLayout {

    /**
     * Identity marker shared by every placeholder, so findViewWithTag matches only views tagged
     * with this exact instance; it stays null unless the static initializer finds the SDK enabled.
     */
    private static Object viewTag;

    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/PlaceholderView;-><clinit>()V");
        // viewTag is assigned only inside this check, so a disabled SDK at class load leaves the
        // tag null for the life of the class.
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/PlaceholderView;-><clinit>()V");
            initViewTag();
            instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/PlaceholderView;-><clinit>()V");
        }
    }

    private TextView titleView;
    private TextView textView;
    private ImageView imageView;

    static void initViewTag() {
        viewTag = new Object();
    }

    /**
     * Wrapper around showPlaceholder; when the SDK check fails it returns
     * DexBridge.generateEmptyObject's result instead of touching the view hierarchy.
     */
    public static PlaceholderView show(View view, String title, String text, String imageUrl, boolean centered) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/PlaceholderView;->getsocial(Landroid/view/View;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)Lim/getsocial/sdk/ui/internal/views/PlaceholderView;");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return (PlaceholderView) DexBridge.generateEmptyObject("Lim/getsocial/sdk/ui/internal/views/PlaceholderView;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/PlaceholderView;->getsocial(Landroid/view/View;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)Lim/getsocial/sdk/ui/internal/views/PlaceholderView;");
        PlaceholderView placeholderView = showPlaceholder(view, title, text, imageUrl, centered);
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/PlaceholderView;->getsocial(Landroid/view/View;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)Lim/getsocial/sdk/ui/internal/views/PlaceholderView;");
        return placeholderView;
    }

    /**
     * Returns null when view is not a ViewGroup; otherwise returns the placeholder now shown
     * inside it, reusing one already present.
     */
    public static PlaceholderView showPlaceholder(View view, String title, String text, String imageUrl, boolean centered) {
        PlaceholderView placeholderView = null;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Child 0 is the content being covered; if the placeholder is the group's only child,
            // child 0 is the placeholder itself, and the tag check keeps it from being hidden.
            View viewToHide = viewGroup.getChildAt(0);
            if (viewToHide != null && viewToHide != findPlaceholderByTag(viewGroup)) {
                viewToHide.setVisibility(GONE);
            }

            // Lookup goes through findPlaceholder, so repeated calls reuse one overlay rather than
            // stacking new ones.
            placeholderView = findPlaceholder(viewGroup);
            if (placeholderView == null) {
                placeholderView = new PlaceholderView(view.getContext());
                // The tag must be set before the view is added so later findPlaceholder calls on
                // this parent can locate it.
                placeholderView.setTag(viewTag);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (placeholderView != null) {
                    viewGroup.addView(placeholderView, layoutParams);
                }
            }

            // Moves the placeholder to the last child index so it draws above the other children;
            // child 0 therefore stays the original content that hidePlaceholder restores.
            placeholderView.bringToFront();
            placeholderView.update(title, text, imageUrl);
        }
        return placeholderView;
    }

    /**
     * Measured and gated wrapper around findPlaceholderByTag; when the SDK is disabled it returns
     * DexBridge.generateEmptyObject's result instead of searching.
     */
    private static PlaceholderView findPlaceholder(ViewGroup parent) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/PlaceholderView;->getsocial(Landroid/view/ViewGroup;)Lim/getsocial/sdk/ui/internal/views/PlaceholderView;");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return (PlaceholderView) DexBridge.generateEmptyObject("Lim/getsocial/sdk/ui/internal/views/PlaceholderView;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/PlaceholderView;->getsocial(Landroid/view/ViewGroup;)Lim/getsocial/sdk/ui/internal/views/PlaceholderView;");
        PlaceholderView placeholderView = findPlaceholderByTag(parent);
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/PlaceholderView;->getsocial(Landroid/view/ViewGroup;)Lim/getsocial/sdk/ui/internal/views/PlaceholderView;");
        return placeholderView;
    }

    /**
     * findViewWithTag searches the parent and its descendants, so a tagged placeholder nested
     * deeper than a direct child is also found.
     */
    private static PlaceholderView findPlaceholderByTag(ViewGroup parent) {
        return (PlaceholderView) parent.findViewWithTag(viewTag);
    }

    public static void hide(View view) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/PlaceholderView;->getsocial(Landroid/view/View;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/PlaceholderView;->getsocial(Landroid/view/View;)V");
        hidePlaceholder(view);
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/PlaceholderView;->getsocial(Landroid/view/View;)V");
    }

    /**
     * Does nothing for a view that is not a ViewGroup.
     */
    public static void hidePlaceholder(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            PlaceholderView placeholderView = findPlaceholder(viewGroup);
            // Removing the placeholder first means child 0 below is the original content, not the
            // overlay, even when the overlay was the only child.
            if (placeholderView != null) {
                viewGroup.removeView(placeholderView);
            }

            View viewToShow = viewGroup.getChildAt(0);
            if (viewToShow != null) {
                viewToShow.setVisibility(VISIBLE);
            }
        }
    }

    public PlaceholderView(Context context) {
        // Arguments are evaluated left to right before the superclass constructor runs:
        // beginConstruction logs and fetches the stats object, then startConstructionMeasure
        // decides whether the view gets populated.
        this(context, beginConstruction(), startConstructionMeasure());
    }

    /**
     * When measured is false the layout is not inflated and titleView, textView and imageView stay
     * null; update's SDK check runs before updateContent, which dereferences them.
     */
    private PlaceholderView(Context context, StartTimeStats stats, boolean measured) {
        super(context);
        // The view is only populated while the SDK is enabled
        if (measured) {
            inflate(getContext(), R.layout.placeholder_view, this);

            imageView = (ImageView) findViewById(R.id.placeholder_image);
            titleView = (TextView) findViewById(R.id.placeholder_title);
            textView = (TextView) findViewById(R.id.placeholder_text);

            // Background colour and the two text styles come from the placeholder section of the
            // current theme returned by DensityUtils.getTheme.
            setBackgroundColor(DensityUtils.getTheme().getPlaceholder().getStyle().getBackground().getColor().getArgb());

            NotificationViewStyler styler = NotificationViewStyler.create(getContext());

            styler.applyStyle(titleView, DensityUtils.getTheme().getPlaceholder().getStyle().getTitle().getTextStyle());
            styler.applyStyle(textView, DensityUtils.getTheme().getPlaceholder().getStyle().getText().getTextStyle());
        }
        // The measurement is stopped whether or not it was started, because this line sits outside
        // the measured branch.
        stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/PlaceholderView;-><init>(Landroid/content/Context;)V");
    }

    // Runs before the superclass constructor, so it has to be a static call in the constructor arguments
    private static StartTimeStats beginConstruction() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/PlaceholderView;-><init>(Landroid/content/Context;)V");
        return StartTimeStats.getInstance();
    }

    /**
     * Its result is the measured flag that gates inflation in the private constructor.
     */
    private static boolean startConstructionMeasure() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/PlaceholderView;-><init>(Landroid/content/Context;)V");
        return DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/PlaceholderView;-><init>(Landroid/content/Context;)V");
    }

    /**
     * Gated wrapper: with the SDK disabled the texts and image are left unchanged.
     */
    public final void update(String title, String text, String imageUrl) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/PlaceholderView;->getsocial(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/PlaceholderView;->getsocial(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
        updateContent(title, text, imageUrl);
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/PlaceholderView;->getsocial(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
    }

    /**
     * Sets both texts directly and replaces the image with whatever bitmap the theme's loadImage
     * returns for imageUrl.
     */
    public void updateContent(String title, String text, String imageUrl) {
        titleView.setText(title);
        textView.setText(text);

        final Bitmap image = DensityUtils.getTheme().loadImage(getContext(), imageUrl);
        imageView.setImageBitmap(image);
    }

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With the SDK disabled the view takes no space, whatever size the parent offers.
		if (!DexBridge.isSDKEnabled("im.getsocial")) {
			setMeasuredDimension(0, 0);
			return;
		}


		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
