// Stand-in for the Heyzap ads SDK's InterstitialWebView (outside code that no registry serves): the web
// view of an interstitial house ad.
package com.heyzap.house.view;

import android.content.Context;
import android.webkit.WebView;

public class InterstitialWebView extends WebView {
    public InterstitialWebView(Context context) {
        super(context);
    }
}
