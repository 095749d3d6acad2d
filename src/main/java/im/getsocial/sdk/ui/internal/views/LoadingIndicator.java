/*
 * Lays a full-size overlay over a ViewGroup, made of a translucent tint with a spinning image
 * centred on top, and removes it again. The static show and hide entry points check
 * DexBridge.isSDKEnabled("im.getsocial"), time the work with StartTimeStats, and hand off to
 * showIndicator and hideIndicator. Those locate an existing indicator through the shared static
 * tag object, so showIndicator reuses one it finds instead of stacking another. Child views are
 * built only when the SDK check passes during construction. Otherwise the indicator has no
 * children, and onMeasure reports a zero size.
 */
package im.getsocial.sdk.ui.internal.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.ui.internal.sizing.DensityUtils;

/**
 * Registers itself as its own click listener in buildViews, so taps on the overlay are consumed
 * here rather than reaching the views below.
 */
public class LoadingIndicator extends FrameLayout implements View.OnClickListener {
  // Stays null when the SDK is disabled at class load time
  private static Object indicatorTag;

  static {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><clinit>()V");
    // The tag is created inside the enabled branch, and that creation is timed between
    // startMeasure and stopMeasure.
    if (DexBridge.isSDKEnabled("im.getsocial")) {
      final StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><clinit>()V");
      createIndicatorTag();
      instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><clinit>()V");
    }
  }

  /**
   * A plain new Object is used as the tag, and Object.equals is identity. As a result, lookups
   * match only views given this exact instance.
   */
  static void createIndicatorTag() {
    indicatorTag = new Object();
  }

  /**
   * When the SDK is disabled, no view is built and the caller receives whatever
   * DexBridge.generateEmptyObject produces. Otherwise the result comes from showIndicator, with
   * the call timed.
   */
  public static LoadingIndicator show(final View view) {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->getsocial(Landroid/view/View;)Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return (LoadingIndicator) DexBridge.generateEmptyObject("Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;");
    }
    final StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("im.getsocial",
        "Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->getsocial(Landroid/view/View;)Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;");
    final LoadingIndicator indicator = showIndicator(view);
    instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->getsocial(Landroid/view/View;)Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;");
    return indicator;
  }

  /**
   * Returns null for any view that is not a ViewGroup. If no tagged indicator is found, a new one
   * is created, tagged and added. Either way, the indicator ends up as the group's front child.
   */
  public static LoadingIndicator showIndicator(final View view) {
    if (!(view instanceof ViewGroup)) {
      return null;
    }
    final ViewGroup viewGroup = (ViewGroup) view;
    LoadingIndicator indicator = findIndicator(viewGroup);
    if (indicator == null) {
      indicator = new LoadingIndicator(view.getContext());
      indicator.setTag(indicatorTag);
      // MATCH_PARENT on both axes makes the overlay cover the whole group, so the tint and the
      // click absorption span its full area.
      final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      if (indicator != null) {
        viewGroup.addView(indicator, params);
      }
    }
    // Runs for a reused indicator too, so children added to the group after the first show do not
    // end up drawn above it.
    indicator.bringToFront();
    return indicator;
  }

  /**
   * Disabled-SDK calls return without touching the view. Otherwise hideIndicator runs inside a
   * timed block.
   */
  public static void hide(View view) {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->attribution(Landroid/view/View;)V");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return;
    }
    final StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("im.getsocial",
        "Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->attribution(Landroid/view/View;)V");
    hideIndicator(view);
    instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->attribution(Landroid/view/View;)V");
  }

  /**
   * Views that are not ViewGroups are ignored. When no tagged indicator is found, nothing happens,
   * so calling hide twice is harmless.
   */
  public static void hideIndicator(View view) {
    if (!(view instanceof ViewGroup)) {
      return;
    }
    LoadingIndicator indicator = findIndicator((ViewGroup) view);
    if (indicator != null) {
      ((ViewGroup) view).removeView(indicator);
    }
  }

  /**
   * Assigned only by buildViews, so it stays null if construction skipped setUp. dim and applyDim
   * depend on it having been set.
   */
  private FrameLayout overlay;

  /**
   * Each of the four constructors has the same shape. startMeasureIfSDKEnabled decides whether
   * setUp runs, and stopMeasure is called either way.
   */
  public LoadingIndicator(final Context context) {

    super(context);
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;)V");
    final StartTimeStats instance = StartTimeStats.getInstance();
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;)V");
    if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;)V")) {
      setUp();
    }
    instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;)V");
  }

  public LoadingIndicator(final Context context, final AttributeSet attrs) {

    super(context, attrs);
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    final StartTimeStats instance = StartTimeStats.getInstance();
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V")) {
      setUp();
    }
    instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
  }

  public LoadingIndicator(final Context context, final AttributeSet attrs, final int defStyleAttr) {

    super(context, attrs, defStyleAttr);
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    final StartTimeStats instance = StartTimeStats.getInstance();
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V")) {
      setUp();
    }
    instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public LoadingIndicator(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {

    super(context, attrs, defStyleAttr, defStyleRes);
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
    final StartTimeStats instance = StartTimeStats.getInstance();
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
    if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V")) {
      setUp();
    }
    instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
  }

  /**
   * Checks the SDK flag a second time before building children, and times buildViews.
   */
  private void setUp() {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->getsocial()V");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return;
    }
    final StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->getsocial()V");
    buildViews();
    instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->getsocial()V");
  }

  /**
   * Children are added overlay first, then spinner. A FrameLayout draws in child order, so the
   * spinner appears above the tint.
   */
  private void buildViews() {
    // View.setOnClickListener also marks the view clickable, which is what lets it take touches
    // away from the views underneath.
    setOnClickListener(this);

    overlay = new FrameLayout(getContext());
    overlay.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // The colour is fully opaque, and the translucency comes from the view alpha. For that reason
    // applyDim has to set both values.
    overlay.setBackgroundColor(0xFF000000);
    overlay.setAlpha(0.2f);
    if (overlay != null) {
      addView(overlay);
    }

    // The spinner is a fixed 36 dp square, converted to pixels by DensityUtils and centred by
    // gravity.
    final FrameLayout.LayoutParams spinnerParams = new FrameLayout.LayoutParams(DensityUtils.getInstance().dpToPx(36.0f), DensityUtils.getInstance().dpToPx(36.0f));
    spinnerParams.gravity = Gravity.CENTER;

    // An anonymous ImageView whose onMeasure goes through measureSpinner when the SDK is enabled.
    // With equal 36 dp layout params, the FrameLayout gives it matching exact specs on both axes.
    final ImageView spinner = new ImageView(getContext()) {
      {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator$1;-><init>(Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;Landroid/content/Context;)V");
        final StartTimeStats instance = StartTimeStats.getInstance();
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator$1;-><init>(Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;Landroid/content/Context;)V");
        // The instance initializer only records timing. It has no other effect on the spinner.
        DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/LoadingIndicator$1;-><init>(Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;Landroid/content/Context;)V");
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/LoadingIndicator$1;-><init>(Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;Landroid/content/Context;)V");
      }

      // Measures a square from the height spec
      protected void measureSpinner(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
      }

      @Override
      protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator$1;->onMeasure(II)V");
        // On the disabled path, ImageView's own measuring still runs, but setMeasuredDimension(0,
        // 0) then replaces its result, so the spinner takes no space.
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
          super.onMeasure(widthMeasureSpec, heightMeasureSpec);
          setMeasuredDimension(0, 0);
          return;
        }
        final StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/LoadingIndicator$1;->onMeasure(II)V");
        measureSpinner(widthMeasureSpec, heightMeasureSpec);
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/LoadingIndicator$1;->onMeasure(II)V");
      }
    };
    spinner.setLayoutParams(spinnerParams);
    // The drawable comes from the configured loading-indicator style image, loaded through
    // DensityUtils and applied by ViewStyler.
    ViewStyler.setImage(spinner, DensityUtils.getInstance().loadDrawable(getContext(), DensityUtils.getInstance().getConfig().getStyles().getLoadingIndicator().getImage()));

    if (spinner != null) {
      addView(spinner);
    }

    // Rotates 0 to 360 degrees about the spinner's own centre, since 0.5f of its width and height
    // is RELATIVE_TO_SELF.
    final RotateAnimation animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    animation.setInterpolator(new LinearInterpolator());
    // With a linear interpolator, 1024 ms per turn works out to a steady speed of about 351.6
    // degrees per second (360 / 1.024). The animation repeats without end.
    animation.setDuration(1024);
    animation.setRepeatCount(Animation.INFINITE);

    spinner.startAnimation(animation);
  }

  /**
   * Wraps applyDim with the SDK check and timing. When the SDK is disabled, the overlay keeps its
   * default tint.
   */
  public final void dim(final int color, final float alpha) {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->getsocial(IF)V");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return;
    }
    final StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->getsocial(IF)V");
    applyDim(color, alpha);
    instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->getsocial(IF)V");
  }

  public void applyDim(final int color, final float alpha) {
    // The given colour and alpha replace the 20 percent black tint set in buildViews. A transparent
    // colour, as the overscroll view passes, leaves only the spinner showing.
    overlay.setAlpha(alpha);
    // The view alpha multiplies the colour's own alpha. For example, 0x80000000 with alpha 0.5f
    // gives roughly a 25 percent black tint.
    overlay.setBackgroundColor(color);
  }

  /**
   * Clicks are dropped when the SDK is disabled. Otherwise they reach handleClick inside a timed
   * block.
   */
  @Override
  public void onClick(final View v) {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->onClick(Landroid/view/View;)V");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return;
    }
    final StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("im.getsocial",
        "Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->onClick(Landroid/view/View;)V");
    handleClick(v);
    instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->onClick(Landroid/view/View;)V");
  }

  // Swallows clicks so they do not reach the views underneath
  public void handleClick(final View v) {
  }

  /**
   * When disabled, the indicator reports 0 by 0 and skips measuring its children. When enabled,
   * FrameLayout measures normally.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      setMeasuredDimension(0, 0);
      return;
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * When the SDK is disabled, returns DexBridge's empty object rather than searching the
   * hierarchy. When enabled, the lookup is timed.
   */
  private static LoadingIndicator findIndicator(final ViewGroup v) {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->getsocial(Landroid/view/ViewGroup;)Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return (LoadingIndicator) DexBridge.generateEmptyObject("Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;");
    }
    final StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("im.getsocial",
        "Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->getsocial(Landroid/view/ViewGroup;)Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;");
    final LoadingIndicator indicator = lookUpIndicator(v);
    instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;->getsocial(Landroid/view/ViewGroup;)Lim/getsocial/sdk/ui/internal/views/LoadingIndicator;");
    return indicator;
  }

  /**
   * findViewWithTag checks the group itself and then its descendants, returning the first match.
   * In this file the tag is set only on indicators created by showIndicator.
   */
  private static LoadingIndicator lookUpIndicator(final ViewGroup v) {
    return (LoadingIndicator) v.findViewWithTag(indicatorTag);
  }
}
