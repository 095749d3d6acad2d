package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * LinearLayout that, each time its size changes, builds an upward slide animation for this$0 from
 * its new height.
 */
class OverscrollingListView$2
  extends LinearLayout
{
  final OverscrollingListView this$0;

  private OverscrollingListView$2(OverscrollingListView paramOverscrollingListView, Context paramContext, StartTimeStats paramStartTimeStats)
  {
    super(paramContext);
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$2;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V");
    // Both branches assign this$0 because the field is final and must be set exactly once on every
    // path out of the constructor.
    if (!DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$2;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V"))
    {
      this.this$0 = paramOverscrollingListView;
      return;
    }
    this.this$0 = paramOverscrollingListView;
  }

  OverscrollingListView$2(OverscrollingListView paramOverscrollingListView, Context paramContext)
  {
    this(paramOverscrollingListView, paramContext, logConstructorCall());
    StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$2;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V");
  }

  // Logs the constructor call before delegating to the measuring constructor.
  private static StartTimeStats logConstructorCall()
  {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$2;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V");
    return StartTimeStats.getInstance();
  }
  
  /**
   * paramInt2 is the new height. The animation slides from the view's position up by that full
   * height over 200 ms. A 120 px height gives 0 to -120 px.
   */
  protected void handleSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    // Posting defers OverscrollingListView$2$1 to a later pass of the UI thread's message queue
    // instead of running it inside onSizeChanged.
    post(new OverscrollingListView$2$1(this, paramInt2));
    OverscrollingListView.access$7000(this.this$0, new TranslateAnimation(0.0F, 0.0F, 0.0F, -paramInt2));
    OverscrollingListView.access$6600(this.this$0).setDuration(200L);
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
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$2;->onSizeChanged(IIII)V");
    // When disabled, only the LinearLayout behaviour runs and no animation is created.
    if (!DexBridge.isSDKEnabled("im.getsocial"))
    {
      super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
      return;
    }
    StartTimeStats.getInstance().startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$2;->onSizeChanged(IIII)V");
    handleSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
    StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$2;->onSizeChanged(IIII)V");
  }
}
