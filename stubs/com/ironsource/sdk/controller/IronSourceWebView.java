// Stand-in for the ironSource mediation SDK's IronSourceWebView (outside code that no registry serves): the
// web view of its ad controller, which reports video events to its listener.
package com.ironsource.sdk.controller;

import android.content.Context;
import android.webkit.WebView;

public class IronSourceWebView extends WebView {
    private VideoEventsListener videoEventsListener;

    public IronSourceWebView(Context context) {
        super(context);
    }

    public void setVideoEventsListener(VideoEventsListener listener) {
        videoEventsListener = listener;
    }
}
