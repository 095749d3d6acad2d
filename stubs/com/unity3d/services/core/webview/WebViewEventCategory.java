// Stand-in for the Unity Ads SDK's WebViewEventCategory (services, com.unity3d.services.core) (outside code
// that no registry serves): the categories of the events sent to its web app.
package com.unity3d.services.core.webview;

public enum WebViewEventCategory {
    ADUNIT, VIDEOPLAYER, REQUEST, RESOLVE, CACHE, CONNECTIVITY, STORAGE, BROADCAST, LIFECYCLE
}
