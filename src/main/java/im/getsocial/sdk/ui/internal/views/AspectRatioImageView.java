/*
 * Sizes an image view so that its width follows a set width-to-height ratio of the measured
 * height, and picks how the drawable is scaled to fill that box. Each public constructor, the
 * ratio setter and onMeasure log the call and wrap the real work in start/stop timing on the
 * shared StartTimeStats instance. The setter and onMeasure first check whether the "im.getsocial"
 * group is enabled in DexBridge. The ratio field set by the setter is what onMeasure later reads.
 */
package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class AspectRatioImageView extends ImageView {

    /**
     * Width-to-height multiplier; -1 means no ratio is set, and onMeasure then falls back to
     * ImageView's own measuring.
     */
    private double aspectRatio = -1;

    // SafeDK instrumentation: logs the call and returns the shared timing stats
    private static StartTimeStats logExecution(String signature) {
        Logger.d("GetSocial|SafeDK: Execution> " + signature);
        return StartTimeStats.getInstance();
    }

    // SafeDK instrumentation: logs the call and starts timing before the super constructor runs
    private static Context startInitMeasure(Context context, String signature) {
        Logger.d("GetSocial|SafeDK: Execution> " + signature);
        DexBridge.startMeasureIfSDKEnabled("im.getsocial|" + signature);
        return context;
    }

    /**
     * The extra StartTimeStats parameter only lets a public constructor log before delegating;
     * startInitMeasure starts the timing while the super call's arguments are evaluated.
     */
    private AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr, StartTimeStats stats) {
        super(startInitMeasure(context, "Lim/getsocial/sdk/ui/internal/views/AspectRatioImageView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V"), attrs, defStyleAttr);
    }

    private AspectRatioImageView(Context context, AttributeSet attrs, StartTimeStats stats) {
        super(startInitMeasure(context, "Lim/getsocial/sdk/ui/internal/views/AspectRatioImageView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"), attrs);
    }

    private AspectRatioImageView(Context context, StartTimeStats stats) {
        super(startInitMeasure(context, "Lim/getsocial/sdk/ui/internal/views/AspectRatioImageView;-><init>(Landroid/content/Context;)V"));
    }

    /**
     * Timing is stopped only after the whole constructor chain has finished, so the measured span
     * covers ImageView's own construction.
     */
    public AspectRatioImageView(Context context) {
        this(context, logExecution("Lim/getsocial/sdk/ui/internal/views/AspectRatioImageView;-><init>(Landroid/content/Context;)V"));
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioImageView;-><init>(Landroid/content/Context;)V");
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, logExecution("Lim/getsocial/sdk/ui/internal/views/AspectRatioImageView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"));
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioImageView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, logExecution("Lim/getsocial/sdk/ui/internal/views/AspectRatioImageView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V"));
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioImageView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    }

    public final void setAspectRatio(double aspectRatio) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioImageView;->getsocial(D)V");
        // When the group is disabled the new ratio is dropped and the previous value stays in
        // effect.
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/AspectRatioImageView;->getsocial(D)V");
        safedk_AspectRatioImageView_getsocial_e43a493d71361b820dd6b9ce4ab08b74(aspectRatio);
        stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioImageView;->getsocial(D)V");
    }

    /**
     * Stores the ratio with no enabled check or timing, so calling it directly skips both.
     */
    public void safedk_AspectRatioImageView_getsocial_e43a493d71361b820dd6b9ce4ab08b74(double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioImageView;->onMeasure(II)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // The sizes from super are overwritten, so the view takes no space while the group is
            // disabled.
            setMeasuredDimension(0, 0);
            return;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/AspectRatioImageView;->onMeasure(II)V");
        safedk_AspectRatioImageView_onMeasure_4a3d18519ceb837afa587f89f897faa3(widthMeasureSpec, heightMeasureSpec);
        stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioImageView;->onMeasure(II)V");
    }

    protected void safedk_AspectRatioImageView_onMeasure_4a3d18519ceb837afa587f89f897faa3(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio == -1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Height is the spec size whatever the spec mode, and width is ratio times height,
        // truncated; ratio 1.5 and height 200 give width 300.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = (int) (aspectRatio * height);

        final Drawable drawable = getDrawable();
        if (drawable != null) {
            int drawableWidthPx = drawable.getIntrinsicWidth();
            int drawableHeightPx = drawable.getIntrinsicHeight();

            // The scale type is changed only when both intrinsic sides differ from the target.
            // With a 300x200 target, a 50x40 drawable is smaller on both sides and 300/50 = 6 > 4,
            // so it is stretched with FIT_XY. A 100x80 drawable gives 300/100 = 3, so it gets
            // CENTER_CROP. The > 0 check guards the integer division.
            if (drawableWidthPx != width && drawableHeightPx != height) {
                if (drawableWidthPx > 0 && drawableWidthPx < width && drawableHeightPx < height && (width / drawableWidthPx > 4)) {
                    setScaleType(ScaleType.FIT_XY);
                } else {
                    setScaleType(ScaleType.CENTER_CROP);
                }
            }
        }

        // The parent's width spec is not consulted, so the computed width can exceed the space
        // offered.
        setMeasuredDimension(width, height);
    }
}
