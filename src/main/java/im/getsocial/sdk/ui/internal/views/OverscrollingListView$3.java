package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * LinearLayout that, each time its size changes, builds a downward slide animation for this$0 from
 * its new height.
 */
class OverscrollingListView$3
  extends LinearLayout
{
  final OverscrollingListView this$0;

  private OverscrollingListView$3(OverscrollingListView paramOverscrollingListView, Context paramContext, StartTimeStats paramStartTimeStats)
  {
    super(paramContext);
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$3;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V");
    // Both branches assign this$0 because the field is final and must be set exactly once on every
    // path out of the constructor.
    if (!DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$3;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V"))
    {
      this.this$0 = paramOverscrollingListView;
      return;
    }
    this.this$0 = paramOverscrollingListView;
  }

  OverscrollingListView$3(OverscrollingListView paramOverscrollingListView, Context paramContext)
  {
    this(paramOverscrollingListView, paramContext, logConstructorCall());
    StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$3;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V");
  }

  // Logs the constructor call before delegating to the measuring constructor.
  private static StartTimeStats logConstructorCall()
  {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$3;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V");
    return StartTimeStats.getInstance();
  }
  
  /**
   * paramInt2 is the new height. The animation moves from the view's position down by it, so 120
   * px gives 0 to 120 px. The 200 ms duration is set on the object returned by access$6500, and
   * unlike OverscrollingListView$2 nothing is posted.
   */
  protected void handleSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    OverscrollingListView.access$6700(this.this$0, new TranslateAnimation(0.0F, 0.0F, 0.0F, paramInt2));
    OverscrollingListView.access$6500(this.this$0).setDuration(200L);
  }
  
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    if (!DexBridge.isSDKEnabled("im.getsocial"))
    {
      setMeasuredDimension(0, 0);
      return;
    }
    super.onMeasure(paramInt1, paramInt2);
  }
  
  protected void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$3;->onSizeChanged(IIII)V");
    // When disabled, only the LinearLayout behaviour runs and no animation is created.
    if (!DexBridge.isSDKEnabled("im.getsocial"))
    {
      super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
      return;
    }
    StartTimeStats.getInstance().startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$3;->onSizeChanged(IIII)V");
    handleSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
    StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$3;->onSizeChanged(IIII)V");
  }
}
