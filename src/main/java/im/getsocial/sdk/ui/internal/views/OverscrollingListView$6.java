package im.getsocial.sdk.ui.internal.views;

import android.database.DataSetObserver;

class OverscrollingListView$6
  extends DataSetObserver
{
  final OverscrollingListView this$0;

  OverscrollingListView$6(OverscrollingListView paramOverscrollingListView)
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
