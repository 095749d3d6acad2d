// Stand-in for the Unity Ads SDK's Invocation (legacy, com.unity3d.ads) (outside code that no registry
// serves): a batch of native calls made by its web app.
package com.unity3d.ads.webview.bridge;

public class Invocation {
}
