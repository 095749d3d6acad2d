// Stand-in for the Inneractive (Fyber) ads SDK's InneractiveFullscreenAdActivity (outside code that no
// registry serves): the activity of full-screen ads and the layout it shows them in.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class InneractiveFullscreenAdActivity extends Activity {
    private ViewGroup layout;

    public ViewGroup getLayout() {
        if (layout == null) {
            layout = new FrameLayout(this);
        }
        return layout;
    }
}
