// Stand-in for the Unity Ads SDK's WebViewEventCategory (legacy, com.unity3d.ads) (outside code that no
// registry serves): the categories of the events sent to its web app.
package com.unity3d.ads.webview;

public enum WebViewEventCategory {
    ADUNIT, VIDEOPLAYER, REQUEST, RESOLVE, CACHE, CONNECTIVITY, STORAGE, BROADCAST, LIFECYCLE
}
