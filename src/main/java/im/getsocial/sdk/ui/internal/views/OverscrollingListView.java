package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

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

        topContainer = new OverscrollingListView$2(this, context);
        bottomContainer = new OverscrollingListView$3(this, context);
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
        adapter.registerDataSetObserver(new OverscrollingListView$6(this));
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
        hideAnimation.setAnimationListener(top ? new OverscrollingListView$4(this) : new OverscrollingListView$5(this));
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
            list.listView.setRecyclerListener(new OverscrollingListView$ScrapRecycler$2(this, list));
        }

        void recycle(View view) {
            if (view instanceof Recyclable) {
                ((Recyclable) view).recycle();
            }
        }
    }
}
