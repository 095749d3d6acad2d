package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.ui.internal.views.recycling.Recyclable;

/**
 * A list that can be pulled past its top and its bottom. Pulled at an edge, the edge's container
 * opens by half the drag and its listener hears how far; on release the listener says how far the
 * container stays open while its action runs (pull to refresh, load more), and the container closes
 * when the action is done. A listener that is a view is shown in its container.
 */
public class OverscrollingListView extends LinearLayout {
    private static final int PULL_NONE = 0;
    private static final int PULL_TOP = 1;
    private static final int PULL_BOTTOM = 2;

    public interface OnOverscrollListener {
        void onOverscroll(int delta);

        /**
         * Returns how far the container stays open while the action runs, 0 when no action starts.
         */
        int onOverscrollReleased(int delta, OnOverscrollActionDoneListener listener);

        void onOverscrollActionDone();
    }

    public interface OnOverscrollActionDoneListener {
        void onActionDone();
    }

    private final OnOverscrollListener topListener;
    private final OnOverscrollListener bottomListener;
    private final ListView listView;
    private final LinearLayout topContainer;
    private final LinearLayout bottomContainer;
    private final ScrapRecycler scrapRecycler;
    private final int touchSlop;

    /**
     * Built by the containers from their height when it changes; they slide a container out.
     */
    private Animation topHideAnimation;
    private Animation bottomHideAnimation;

    private float downY;
    private int pull = PULL_NONE;
    private int pullDelta;

    public OverscrollingListView(Context context, OnOverscrollListener topListener, OnOverscrollListener bottomListener) {
        super(context);
        setOrientation(VERTICAL);
        this.topListener = topListener;
        this.bottomListener = bottomListener;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        topContainer = new TopContainer(this, context);
        bottomContainer = new BottomContainer(this, context);
        listView = new ListView(context);
        if (topListener instanceof View) {
            topContainer.addView((View) topListener, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (bottomListener instanceof View) {
            bottomContainer.addView((View) bottomListener, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        topContainer.setVisibility(GONE);
        bottomContainer.setVisibility(GONE);
        addView(topContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addView(bottomContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        scrapRecycler = new ScrapRecycler(this);
    }

    /**
     * Rebuilds and redraws the visible rows.
     */
    public final void refresh() {
        listView.invalidateViews();
    }

    public final void scrollTo(int position) {
        listView.setSelection(position);
    }

    public final void addHeader(View header) {
        listView.addHeaderView(header);
    }

    public final void setListAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
        adapter.registerDataSetObserver(new RefreshOnDataChange(this));
    }

    public final void setListDivider(Drawable divider) {
        listView.setDivider(divider);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float drag = event.getY() - downY;
                if (pull == PULL_NONE && Math.abs(drag) > touchSlop) {
                    if (drag > 0 && topListener != null && isAtTop()) {
                        startPull(PULL_TOP, event);
                    } else if (drag < 0 && bottomListener != null && isAtBottom()) {
                        startPull(PULL_BOTTOM, event);
                    }
                }
                if (pull != PULL_NONE) {
                    pullDelta = Math.max(0, (int) (pull == PULL_TOP ? drag : -drag) / 2);
                    openContainer(pull == PULL_TOP ? topContainer : bottomContainer, pullDelta);
                    (pull == PULL_TOP ? topListener : bottomListener).onOverscroll(pullDelta);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull != PULL_NONE) {
                    release(pull);
                    pull = PULL_NONE;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The list stops following the touch once the pull starts.
     */
    private void startPull(int edge, MotionEvent event) {
        pull = edge;
        MotionEvent cancel = MotionEvent.obtain(event);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private void release(int edge) {
        final boolean top = edge == PULL_TOP;
        OnOverscrollListener listener = top ? topListener : bottomListener;
        int openHeight = listener.onOverscrollReleased(pullDelta, new OnOverscrollActionDoneListener() {
            @Override
            public void onActionDone() {
                closeContainer(top);
            }
        });
        if (openHeight > 0) {
            openContainer(top ? topContainer : bottomContainer, openHeight);
        } else {
            closeContainer(top);
        }
    }

    private static void openContainer(View container, int height) {
        container.setVisibility(VISIBLE);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.height = height;
        container.setLayoutParams(params);
    }

    private void closeContainer(boolean top) {
        View container = top ? topContainer : bottomContainer;
        Animation hideAnimation = top ? topHideAnimation : bottomHideAnimation;
        if (hideAnimation == null || container.getVisibility() != VISIBLE) {
            container.setVisibility(GONE);
            return;
        }
        hideAnimation.setAnimationListener(top ? new HideTopContainerAtEnd(this) : new HideBottomContainerAtEnd(this));
        container.startAnimation(hideAnimation);
    }

    private boolean isAtTop() {
        return listView.getChildCount() == 0
                || (listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= listView.getPaddingTop());
    }

    private boolean isAtBottom() {
        int childCount = listView.getChildCount();
        return childCount == 0
                || (listView.getLastVisiblePosition() == listView.getCount() - 1
                && listView.getChildAt(childCount - 1).getBottom() <= listView.getHeight() - listView.getPaddingBottom());
    }

    // Accessors of the container, animation, observer and recycler classes

    static Animation access$6500(OverscrollingListView list) {
        return list.bottomHideAnimation;
    }

    static Animation access$6600(OverscrollingListView list) {
        return list.topHideAnimation;
    }

    static void access$6700(OverscrollingListView list, Animation animation) {
        list.bottomHideAnimation = animation;
    }

    static ScrapRecycler access$6900(OverscrollingListView list) {
        return list.scrapRecycler;
    }

    static void access$7000(OverscrollingListView list, Animation animation) {
        list.topHideAnimation = animation;
    }

    static ListView access$7100(OverscrollingListView list) {
        return list.listView;
    }

    static View access$7300(OverscrollingListView list) {
        return list.topContainer;
    }

    static View access$7400(OverscrollingListView list) {
        return list.bottomContainer;
    }

    /**
     * Lets rows that the list puts aside for reuse release what they hold.
     */
    static final class ScrapRecycler {
        final OverscrollingListView this$0;

        ScrapRecycler(OverscrollingListView list) {
            this$0 = list;
            list.listView.setRecyclerListener(new ScrapHeapListener(this, list));
        }

        void recycle(View view) {
            if (view instanceof Recyclable) {
                ((Recyclable) view).recycle();
            }
        }

        static class ScrapHeapListener
          implements AbsListView.RecyclerListener
        {
          final OverscrollingListView.ScrapRecycler this$1;
          final OverscrollingListView val$p1;

          ScrapHeapListener(OverscrollingListView.ScrapRecycler paramScrapRecycler, OverscrollingListView paramOverscrollingListView)
          {
            this.this$1 = paramScrapRecycler;
            this.val$p1 = paramOverscrollingListView;
          }
  
          /**
           * AbsListView calls this when a row leaves the screen and enters its scrap heap. The row is
           * handed to recycle() at that moment.
           */
          public void onMovedToScrapHeap(View paramView)
          {
            OverscrollingListView.access$6900(this.this$1.this$0).recycle(paramView);
          }
        }
    }

    /**
     * LinearLayout that, each time its size changes, builds an upward slide animation for this$0 from
     * its new height.
     */
    static class TopContainer
      extends LinearLayout
    {
      final OverscrollingListView this$0;

      private TopContainer(OverscrollingListView paramOverscrollingListView, Context paramContext, StartTimeStats paramStartTimeStats)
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

      TopContainer(OverscrollingListView paramOverscrollingListView, Context paramContext)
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
        // Posting defers ScrollToFirstRow to a later pass of the UI thread's message queue
        // instead of running it inside onSizeChanged.
        post(new ScrollToFirstRow(this, paramInt2));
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

      /**
       * Keeps the list at its first row once the top container has opened to its new height.
       */
      static class ScrollToFirstRow implements Runnable {
          final TopContainer container;
          final int height;

          ScrollToFirstRow(TopContainer container, int height) {
              this.container = container;
              this.height = height;
          }

          @Override
          public void run() {
              if (height > 0) {
                  OverscrollingListView.access$7100(container.this$0).setSelection(0);
              }
          }
      }
    }

    /**
     * LinearLayout that, each time its size changes, builds a downward slide animation for this$0 from
     * its new height.
     */
    static class BottomContainer
      extends LinearLayout
    {
      final OverscrollingListView this$0;

      private BottomContainer(OverscrollingListView paramOverscrollingListView, Context paramContext, StartTimeStats paramStartTimeStats)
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

      BottomContainer(OverscrollingListView paramOverscrollingListView, Context paramContext)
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
       * unlike TopContainer nothing is posted.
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

    static class HideTopContainerAtEnd
      implements Animation.AnimationListener
    {
      final OverscrollingListView val$p0;

      HideTopContainerAtEnd(OverscrollingListView paramOverscrollingListView)
      {
        this.val$p0 = paramOverscrollingListView;
      }
  
      public void onAnimationEnd(Animation paramAnimation)
      {
        // 8 is View.GONE. Once the animation ends, the view stops taking layout space rather than
        // staying invisible in place.
        OverscrollingListView.access$7300(this.val$p0).setVisibility(8);
      }
  
      public void onAnimationRepeat(Animation paramAnimation) {}
  
      public void onAnimationStart(Animation paramAnimation) {}
    }

    static class HideBottomContainerAtEnd
      implements Animation.AnimationListener
    {
      final OverscrollingListView val$p0;

      HideBottomContainerAtEnd(OverscrollingListView paramOverscrollingListView)
      {
        this.val$p0 = paramOverscrollingListView;
      }
  
      public void onAnimationEnd(Animation paramAnimation)
      {
        // 8 is View.GONE. Once the animation ends, the view stops taking layout space rather than
        // staying invisible in place.
        OverscrollingListView.access$7400(this.val$p0).setVisibility(8);
      }
  
      public void onAnimationRepeat(Animation paramAnimation) {}
  
      public void onAnimationStart(Animation paramAnimation) {}
    }

    static class RefreshOnDataChange
      extends DataSetObserver
    {
      final OverscrollingListView this$0;

      RefreshOnDataChange(OverscrollingListView paramOverscrollingListView)
      {
        super();
        this.this$0 = paramOverscrollingListView;
      }
  
      public void onChanged()
      {
        // Any change in the adapter's data makes the list rebuild and redraw its visible rows.
        OverscrollingListView.access$7100(this.this$0).invalidateViews();
      }
    }
}
