// Stand-in for the Fyber (Inneractive) ad SDK's internal browser activity (outside code that no registry serves).
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveInternalBrowserActivity extends Activity {
    public interface InternalBrowserListener {
        void onApplicationInBackground();

        void onInternalBrowserDismissed();
    }
}
