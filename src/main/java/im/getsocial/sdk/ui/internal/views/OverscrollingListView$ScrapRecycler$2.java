package im.getsocial.sdk.ui.internal.views;

import android.view.View;
import android.widget.AbsListView;

class OverscrollingListView$ScrapRecycler$2
  implements AbsListView.RecyclerListener
{
  final OverscrollingListView.ScrapRecycler this$1;
  final OverscrollingListView val$p1;

  OverscrollingListView$ScrapRecycler$2(OverscrollingListView.ScrapRecycler paramScrapRecycler, OverscrollingListView paramOverscrollingListView)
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
