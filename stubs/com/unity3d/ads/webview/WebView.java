// Stand-in for the Unity Ads SDK's WebView (legacy, com.unity3d.ads) (outside code that no registry
// serves): the web view its web app runs in.
package com.unity3d.ads.webview;

import android.content.Context;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }
}
