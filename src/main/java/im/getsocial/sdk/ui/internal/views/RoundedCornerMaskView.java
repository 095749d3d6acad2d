/*
 * Draws an image and then lays a cached bitmap over it, made from the rounded_corners_drawable
 * resource, tinted through a colour filter built from the colour given to setBackgroundColor.
 * setCornerRadius and setBackgroundColor only store values used by drawMasked; the mask is built
 * at the first masked draw and reused after that. Each public entry point and onDraw check
 * DexBridge.isSDKEnabled and time the call with StartTimeStats; when disabled, onDraw and
 * setBackgroundColor fall back to plain ImageView behaviour and onMeasure reports zero size.
 */
package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.ui.R;

public class RoundedCornerMaskView extends ImageView {

    /**
     * Last colour passed through applyBackgroundColor; it reaches drawing only through the paint's
     * colour filter.
     */
    private int color;
    /**
     * Read once, when the mask is first built.
     */
    private float cornerRadius;

    private Paint paint = new Paint();
    /**
     * Built lazily at the view's size during the first masked draw and never rebuilt, so later
     * changes to size or corner radius do not reach it.
     */
    private Bitmap maskBitmap;

    public RoundedCornerMaskView(Context context) {
		// Each public constructor delegates to a private one that takes a StartTimeStats, so
		// logging and measure start happen before super and stopMeasure after it.
		this(context, beginConstruction(
				"GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;-><init>(Landroid/content/Context;)V",
				"im.getsocial|Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;-><init>(Landroid/content/Context;)V"));
	}

    public RoundedCornerMaskView(Context context, AttributeSet set) {
        this(context, set, beginConstruction(
                "GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V",
                "im.getsocial|Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"));
    }

    public RoundedCornerMaskView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, beginConstruction(
                "GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V",
                "im.getsocial|Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V"));
    }

    private RoundedCornerMaskView(Context context, StartTimeStats stats) {
        super(context);
        stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;-><init>(Landroid/content/Context;)V");
    }

    private RoundedCornerMaskView(Context context, AttributeSet set, StartTimeStats stats) {
        super(context, set);
        stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    private RoundedCornerMaskView(Context context, AttributeSet attrs, int defStyle, StartTimeStats stats) {
        super(context, attrs, defStyle);
        stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    }

    // Runs before the superclass constructor, so it has to be a static call in the constructor arguments
    private static StartTimeStats beginConstruction(String logMessage, String measureKey) {
        Logger.d(logMessage);
        StartTimeStats stats = StartTimeStats.getInstance();
        Logger.d(logMessage);
        // The result of starting the measure is ignored, and the private constructors always call
        // stopMeasure.
        DexBridge.startMeasureIfSDKEnabled(measureKey);
        return stats;
    }

    /**
     * Gated wrapper: with the SDK disabled the radius is not stored.
     */
    public final void setCornerRadius(float cornerRadius) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;->getsocial(F)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;->getsocial(F)V");
        storeCornerRadius(cornerRadius);
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;->getsocial(F)V");
    }

    /**
     * Only affects drawing if called before the first masked draw builds maskBitmap.
     */
    public void storeCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;->onDraw(Landroid/graphics/Canvas;)V");
        // Disabled path draws the image alone, with no mask.
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            super.onDraw(canvas);
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;->onDraw(Landroid/graphics/Canvas;)V");
        drawMasked(canvas);
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;->onDraw(Landroid/graphics/Canvas;)V");
    }

    /**
     * Draws the image first so the mask bitmap painted afterwards sits on top of it.
     */
    protected void drawMasked(Canvas canvas) {
		super.onDraw(canvas);
		// Mask creation happens once; the null check keeps later frames from allocating a new
		// bitmap.
		if (maskBitmap == null) {
            int width = this.getWidth();
            int height = this.getHeight();
			Canvas maskCanvas = new Canvas();
			GradientDrawable maskDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.rounded_corners_drawable);
            maskDrawable.setCornerRadius(cornerRadius);
			// Bitmap.createBitmap rejects a zero width or height, so the first masked draw needs
			// the view laid out with a non-zero size.
			maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			maskCanvas.setBitmap(maskBitmap);
			maskDrawable.setBounds(0, 0, width, height);
			maskDrawable.draw(maskCanvas);
		}
		// The paint's SRC_OUT filter, with the colour as source and the mask pixel as destination,
		// gives colour times (1 minus mask alpha): a fully opaque mask pixel comes out transparent
		// and a fully transparent one comes out the full colour, so only the area outside the
		// drawable's shape is painted.
		canvas.drawBitmap(maskBitmap, 0, 0, paint);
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

    @Override
    public void setBackgroundColor(int color) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;->setBackgroundColor(I)V");
        // Only the disabled path sets a real view background; the enabled path feeds the colour
        // into the mask paint instead.
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            super.setBackgroundColor(color);
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;->setBackgroundColor(I)V");
        applyBackgroundColor(color);
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/RoundedCornerMaskView;->setBackgroundColor(I)V");
    }

    public void applyBackgroundColor(int color) {
		this.color = color;
        // Replaces any earlier filter; until this runs the paint has no filter and the mask bitmap
        // is drawn with its own colours.
        paint.setColorFilter(new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_OUT));
    }
}
