// Stand-in for the Fyber (Inneractive) ad SDK's fullscreen ad activity (outside code that no registry serves).
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;
import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity extends Activity {
    /** The layout the ad is shown in: the activity's content frame. */
    public ViewGroup getLayout() {
        return (ViewGroup) findViewById(android.R.id.content);
    }
}
