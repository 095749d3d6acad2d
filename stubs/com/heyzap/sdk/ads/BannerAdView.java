// Stand-in for the Heyzap ads SDK's BannerAdView (outside code that no registry serves): the view a banner
// ad shows in.
package com.heyzap.sdk.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }
}
