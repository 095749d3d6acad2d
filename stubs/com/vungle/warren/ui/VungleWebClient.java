// Stand-in for the Vungle warren SDK's VungleWebClient (outside code that no registry serves): the web view
// client of its web ads.
package com.vungle.warren.ui;

import android.webkit.WebViewClient;

public class VungleWebClient extends WebViewClient {
}
