/*
 * Lays a ListView between a top and a bottom container in a vertical LinearLayout and watches
 * touches in dispatchTouchEvent to turn a drag past either end of the list into a pull. startPull
 * cancels the list's own gesture, each move resizes the pulled container and reports the distance,
 * and release asks that edge's listener how far to stay open. The containers rebuild their
 * slide-out animations in onSizeChanged and store them in this view's fields through the static
 * accessors, and closeContainer plays them with a listener that sets the container GONE when the
 * slide ends. RefreshOnDataChange redraws the rows when the adapter's data changes, and
 * ScrapRecycler hands each row the list sets aside to Recyclable.recycle.
 */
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
    /**
     * Which edge the current gesture is pulling; PULL_NONE while the touch still goes to the list
     * as usual.
     */
    private static final int PULL_NONE = 0;
    private static final int PULL_TOP = 1;
    private static final int PULL_BOTTOM = 2;

    public interface OnOverscrollListener {
        /**
         * Called on each move of a pull with the container's current height, which is half the
         * drag distance in pixels and never negative.
         */
        void onOverscroll(int delta);

        /**
         * Returns how far the container stays open while the action runs, 0 when no action starts.
         */
        int onOverscrollReleased(int delta, OnOverscrollActionDoneListener listener);

        void onOverscrollActionDone();
    }

    /**
     * Given to onOverscrollReleased; calling onActionDone slides the released edge's container
     * out, or hides it at once if it has no hide animation or is not showing.
     */
    public interface OnOverscrollActionDoneListener {
        void onActionDone();
    }

    /**
     * Either listener may be null; its edge then never starts a pull.
     */
    private final OnOverscrollListener topListener;
    private final OnOverscrollListener bottomListener;
    private final ListView listView;
    private final LinearLayout topContainer;
    private final LinearLayout bottomContainer;
    /**
     * Kept so that ScrapHeapListener can reach it through getScrapRecycler; its constructor
     * installs the list's recycler listener.
     */
    private final ScrapRecycler scrapRecycler;
    /**
     * Distance in pixels a finger must move before a drag can become a pull, so taps and small
     * jitters still reach the list.
     */
    private final int touchSlop;

    /**
     * Built by the containers from their height when it changes; they slide a container out.
     */
    private Animation topHideAnimation;
    private Animation bottomHideAnimation;

    /**
     * Y of the ACTION_DOWN; each move's drag is measured from it, so once a pull starts the
     * container already opens by half of the distance moved so far, not from zero.
     */
    private float downY;
    private int pull = PULL_NONE;
    /**
     * Last height given to the pulled container; release passes it on to onOverscrollReleased.
     */
    private int pullDelta;

    public OverscrollingListView(Context context, OnOverscrollListener topListener, OnOverscrollListener bottomListener) {
        super(context);
        setOrientation(VERTICAL);
        this.topListener = topListener;
        this.bottomListener = bottomListener;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // The containers take this view so they can store their hide animations in its fields.
        topContainer = new TopContainer(this, context);
        bottomContainer = new BottomContainer(this, context);
        listView = new ListView(context);
        // A listener that is also a View becomes the content of its container, filling the
        // container's width at its own height.
        if (topListener instanceof View) {
            topContainer.addView((View) topListener, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (bottomListener instanceof View) {
            bottomContainer.addView((View) bottomListener, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Both containers start GONE and at height 0, so the list alone fills the space until a
        // pull opens one.
        topContainer.setVisibility(GONE);
        bottomContainer.setVisibility(GONE);
        addView(topContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Weight 1 with a zero height lets the list take all the height the containers leave;
        // opening a container by setting its height shrinks the list by the same amount.
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addView(bottomContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        // Built last, as its constructor sets a recycler listener on listView.
        scrapRecycler = new ScrapRecycler(this);
    }

    /**
     * Rebuilds and redraws the visible rows.
     */
    public final void refresh() {
        listView.invalidateViews();
    }

    /**
     * Jumps without animation; positions count any header views added through addHeader.
     */
    public final void scrollTo(int position) {
        listView.setSelection(position);
    }

    public final void addHeader(View header) {
        listView.addHeaderView(header);
    }

    public final void setListAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
        // Each call registers a new RefreshOnDataChange on the given adapter.
        adapter.registerDataSetObserver(new RefreshOnDataChange(this));
    }

    public final void setListDivider(Drawable divider) {
        listView.setDivider(divider);
    }

    /**
     * Sees every touch before the list does. A pull starts only once the drag exceeds touchSlop in
     * a direction whose edge has a listener and the list is already at that edge; from then until
     * release the events are consumed here and never reach the list.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture always starts unpulled, whatever the previous one left.
                downY = event.getY();
                pull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float drag = event.getY() - downY;
                // At most one pull per gesture: once an edge is chosen the direction test is
                // skipped, so dragging back past downY only clamps the height to 0 rather than
                // switching edges.
                if (pull == PULL_NONE && Math.abs(drag) > touchSlop) {
                    if (drag > 0 && topListener != null && isAtTop()) {
                        startPull(PULL_TOP, event);
                    } else if (drag < 0 && bottomListener != null && isAtBottom()) {
                        startPull(PULL_BOTTOM, event);
                    }
                }
                if (pull != PULL_NONE) {
                    // Half the drag toward the pulled edge, clamped at 0. At the top, a finger 81
                    // px below downY gives 81 / 2 = 40 in integer division, and moving to 10 px
                    // above downY gives -10 / 2 = -5, clamped to 0.
                    pullDelta = Math.max(0, (int) (pull == PULL_TOP ? drag : -drag) / 2);
                    openContainer(pull == PULL_TOP ? topContainer : bottomContainer, pullDelta);
                    (pull == PULL_TOP ? topListener : bottomListener).onOverscroll(pullDelta);
                    // Consumed here, so the list, which has already been sent a cancel, gets no
                    // further moves of this gesture.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the pull on lift or cancel and consumes the event; a gesture that never
                // became a pull falls through to the list.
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
        // A copy of the current move turned into ACTION_CANCEL goes through the normal dispatch so
        // the list drops its press and scroll state; the copy is recycled because obtain hands out
        // pooled events.
        MotionEvent cancel = MotionEvent.obtain(event);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private void release(int edge) {
        final boolean top = edge == PULL_TOP;
        OnOverscrollListener listener = top ? topListener : bottomListener;
        // The callback captures which edge was released, so an action that finishes later closes
        // the right container even if another pull has begun since.
        int openHeight = listener.onOverscrollReleased(pullDelta, new OnOverscrollActionDoneListener() {
            @Override
            public void onActionDone() {
                closeContainer(top);
            }
        });
        // A positive height keeps the container open at that size until the action calls
        // onActionDone; 0 or less closes it now.
        if (openHeight > 0) {
            openContainer(top ? topContainer : bottomContainer, openHeight);
        } else {
            closeContainer(top);
        }
    }

    /**
     * Opening only sets the height: the weighted list gives up that much space, and the
     * container's onSizeChanged rebuilds its hide animation for the new height.
     */
    private static void openContainer(View container, int height) {
        container.setVisibility(VISIBLE);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.height = height;
        container.setLayoutParams(params);
    }

    private void closeContainer(boolean top) {
        View container = top ? topContainer : bottomContainer;
        Animation hideAnimation = top ? topHideAnimation : bottomHideAnimation;
        // With no animation built yet or the container not showing, there is nothing to slide, so
        // the container is hidden at once.
        if (hideAnimation == null || container.getVisibility() != VISIBLE) {
            container.setVisibility(GONE);
            return;
        }
        // A fresh listener is set each time, so the container becomes GONE only when this slide
        // ends.
        hideAnimation.setAnimationListener(top ? new HideTopContainerAtEnd(this) : new HideBottomContainerAtEnd(this));
        container.startAnimation(hideAnimation);
    }

    /**
     * An empty list counts as at the top; otherwise position 0 must be shown with its row not
     * scrolled above the top padding.
     */
    private boolean isAtTop() {
        return listView.getChildCount() == 0
                || (listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= listView.getPaddingTop());
    }

    /**
     * Mirrors isAtTop: an empty list counts as at the bottom; otherwise the last position must be
     * shown and its row must end within the bottom padding.
     */
    private boolean isAtBottom() {
        int childCount = listView.getChildCount();
        return childCount == 0
                || (listView.getLastVisiblePosition() == listView.getCount() - 1
                && listView.getChildAt(childCount - 1).getBottom() <= listView.getHeight() - listView.getPaddingBottom());
    }

    // Accessors of the container, animation, observer and recycler classes

    static Animation getBottomHideAnimation(OverscrollingListView list) {
        return list.bottomHideAnimation;
    }

    static Animation getTopHideAnimation(OverscrollingListView list) {
        return list.topHideAnimation;
    }

    static void setBottomHideAnimation(OverscrollingListView list, Animation animation) {
        list.bottomHideAnimation = animation;
    }

    static ScrapRecycler getScrapRecycler(OverscrollingListView list) {
        return list.scrapRecycler;
    }

    static void setTopHideAnimation(OverscrollingListView list, Animation animation) {
        list.topHideAnimation = animation;
    }

    static ListView getListView(OverscrollingListView list) {
        return list.listView;
    }

    static View getTopContainer(OverscrollingListView list) {
        return list.topContainer;
    }

    static View getBottomContainer(OverscrollingListView list) {
        return list.bottomContainer;
    }

    /**
     * Lets rows that the list puts aside for reuse release what they hold.
     */
    static final class ScrapRecycler {
        final OverscrollingListView list;

        ScrapRecycler(OverscrollingListView list) {
            this.list = list;
            // Rows the list moves to its scrap heap reach recycle through this listener.
            list.listView.setRecyclerListener(new ScrapHeapListener(this, list));
        }

        /**
         * Rows that are not Recyclable are left as they are.
         */
        void recycle(View view) {
            if (view instanceof Recyclable) {
                ((Recyclable) view).recycle();
            }
        }

        static class ScrapHeapListener
          implements AbsListView.RecyclerListener
        {
          final OverscrollingListView.ScrapRecycler recycler;
          final OverscrollingListView owner;

          ScrapHeapListener(OverscrollingListView.ScrapRecycler recycler, OverscrollingListView list)
          {
            this.recycler = recycler;
            this.owner = list;
          }
  
          public void onMovedToScrapHeap(View view)
          {
            OverscrollingListView.getScrapRecycler(this.recycler.list).recycle(view);
          }
        }
    }

    /**
     * LinearLayout that, each time its size changes, builds an upward slide animation for list from
     * its new height.
     */
    static class TopContainer
      extends LinearLayout
    {
      final OverscrollingListView list;

      private TopContainer(OverscrollingListView list, Context context, StartTimeStats startTimeStats)
      {
        super(context);
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$2;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V");
        // Both branches assign list because the field is final and must be set exactly once on every
        // path out of the constructor.
        if (!DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$2;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V"))
        {
          this.list = list;
          return;
        }
        this.list = list;
      }

      TopContainer(OverscrollingListView list, Context context)
      {
        this(list, context, logConstructorCall());
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$2;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V");
      }

      // Logs the constructor call before delegating to the measuring constructor.
      private static StartTimeStats logConstructorCall()
      {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$2;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V");
        return StartTimeStats.getInstance();
      }
  
      /**
       * height is the new one. The animation slides from the view's position up by that full
       * height over 200 ms. A 120 px height gives 0 to -120 px.
       */
      protected void handleSizeChanged(int width, int height, int oldWidth, int oldHeight)
      {
        // Posting defers ScrollToFirstRow to a later pass of the UI thread's message queue
        // instead of running it inside onSizeChanged.
        post(new ScrollToFirstRow(this, height));
        OverscrollingListView.setTopHideAnimation(this.list, new TranslateAnimation(0.0F, 0.0F, 0.0F, -height));
        OverscrollingListView.getTopHideAnimation(this.list).setDuration(200L);
      }
  
      protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
      {
        // When DexBridge.isSDKEnabled returns false for "im.getsocial", the container measures as
        // 0 by 0 whatever height openContainer set, so a pull shows nothing.
        if (!DexBridge.isSDKEnabled("im.getsocial"))
        {
          setMeasuredDimension(0, 0);
          return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
  
      protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
      {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$2;->onSizeChanged(IIII)V");
        // With the check false, only the default handling runs and no hide animation is built
        // here, so closeContainer hides this container without sliding unless one was built
        // before.
        if (!DexBridge.isSDKEnabled("im.getsocial"))
        {
          super.onSizeChanged(width, height, oldWidth, oldHeight);
          return;
        }
        StartTimeStats.getInstance().startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$2;->onSizeChanged(IIII)V");
        handleSizeChanged(width, height, oldWidth, oldHeight);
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
              // Only a container that has opened to a positive height moves the list back to its
              // first row; a resize to 0 leaves the position alone.
              if (height > 0) {
                  OverscrollingListView.getListView(container.list).setSelection(0);
              }
          }
      }
    }

    /**
     * LinearLayout that, each time its size changes, builds a downward slide animation for list from
     * its new height.
     */
    static class BottomContainer
      extends LinearLayout
    {
      final OverscrollingListView list;

      private BottomContainer(OverscrollingListView list, Context context, StartTimeStats startTimeStats)
      {
        super(context);
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$3;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V");
        // Both branches assign list because the field is final and must be set exactly once on every
        // path out of the constructor.
        if (!DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$3;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V"))
        {
          this.list = list;
          return;
        }
        this.list = list;
      }

      BottomContainer(OverscrollingListView list, Context context)
      {
        this(list, context, logConstructorCall());
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$3;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V");
      }

      // Logs the constructor call before delegating to the measuring constructor.
      private static StartTimeStats logConstructorCall()
      {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$3;-><init>(Lim/getsocial/sdk/ui/internal/views/OverscrollingListView;Landroid/content/Context;)V");
        return StartTimeStats.getInstance();
      }
  
      /**
       * height is the new one. The animation moves from the view's position down by it, so 120
       * px gives 0 to 120 px. The 200 ms duration is set on the object returned by getBottomHideAnimation, and
       * unlike TopContainer nothing is posted.
       */
      protected void handleSizeChanged(int width, int height, int oldWidth, int oldHeight)
      {
        // Built anew on each size change, so the slide always covers the container's latest
        // height.
        OverscrollingListView.setBottomHideAnimation(this.list, new TranslateAnimation(0.0F, 0.0F, 0.0F, height));
        OverscrollingListView.getBottomHideAnimation(this.list).setDuration(200L);
      }
  
      protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
      {
        if (!DexBridge.isSDKEnabled("im.getsocial"))
        {
          setMeasuredDimension(0, 0);
          return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
  
      protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
      {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$3;->onSizeChanged(IIII)V");
        if (!DexBridge.isSDKEnabled("im.getsocial"))
        {
          super.onSizeChanged(width, height, oldWidth, oldHeight);
          return;
        }
        StartTimeStats.getInstance().startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$3;->onSizeChanged(IIII)V");
        handleSizeChanged(width, height, oldWidth, oldHeight);
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/OverscrollingListView$3;->onSizeChanged(IIII)V");
      }
    }

    /**
     * Set as the top animation's listener by closeContainer; without it the slid-out container
     * would reappear at its open height once the animation ends, since the translation is not
     * kept.
     */
    static class HideTopContainerAtEnd
      implements Animation.AnimationListener
    {
      final OverscrollingListView owner;

      HideTopContainerAtEnd(OverscrollingListView list)
      {
        this.owner = list;
      }
  
      public void onAnimationEnd(Animation animation)
      {
        OverscrollingListView.getTopContainer(this.owner).setVisibility(View.GONE);
      }
  
      public void onAnimationRepeat(Animation animation) {}
  
      public void onAnimationStart(Animation animation) {}
    }

    /**
     * Does for the bottom container what HideTopContainerAtEnd does for the top one.
     */
    static class HideBottomContainerAtEnd
      implements Animation.AnimationListener
    {
      final OverscrollingListView owner;

      HideBottomContainerAtEnd(OverscrollingListView list)
      {
        this.owner = list;
      }
  
      public void onAnimationEnd(Animation animation)
      {
        OverscrollingListView.getBottomContainer(this.owner).setVisibility(View.GONE);
      }
  
      public void onAnimationRepeat(Animation animation) {}
  
      public void onAnimationStart(Animation animation) {}
    }

    static class RefreshOnDataChange
      extends DataSetObserver
    {
      final OverscrollingListView list;

      RefreshOnDataChange(OverscrollingListView list)
      {
        super();
        this.list = list;
      }
  
      /**
       * Runs on each data change the adapter reports; only the visible rows are rebuilt, and the
       * scroll position is kept.
       */
      public void onChanged()
      {
        OverscrollingListView.getListView(this.list).invalidateViews();
      }
    }
}
