package im.getsocial.sdk.ui.internal.views;

import android.view.animation.Animation;

class OverscrollingListView$4
  implements Animation.AnimationListener
{
  final OverscrollingListView val$p0;

  OverscrollingListView$4(OverscrollingListView paramOverscrollingListView)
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
