// Stand-in for the Unity Ads SDK's WebView (services, com.unity3d.services.core) (outside code that no
// registry serves): the web view its web app runs in.
package com.unity3d.services.core.webview;

import android.content.Context;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }
}
