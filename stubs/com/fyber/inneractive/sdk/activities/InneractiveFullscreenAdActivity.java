// Stand-in for the Fyber (Inneractive) ad SDK's fullscreen ad activity (outside code that no registry serves).
// Stand-in for the Inneractive (Fyber) ads SDK's InneractiveFullscreenAdActivity (outside code that no
// registry serves): the activity of full-screen ads and the layout it shows them in.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;
import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity extends Activity {
    /** The layout the ad is shown in: the activity's content frame. */
    public ViewGroup getLayout() {
        return (ViewGroup) findViewById(android.R.id.content);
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
