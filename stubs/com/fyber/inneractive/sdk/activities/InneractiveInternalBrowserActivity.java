// Stand-in for the Fyber (Inneractive) ad SDK's internal browser activity (outside code that no registry serves).
// Stand-in for the Inneractive (Fyber) ads SDK's InneractiveInternalBrowserActivity (outside code that no
// registry serves): the in-app browser and the listener of its state.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveInternalBrowserActivity extends Activity {
    public interface InternalBrowserListener {
        void onApplicationInBackground();

        void onInternalBrowserDismissed();
    }
}
