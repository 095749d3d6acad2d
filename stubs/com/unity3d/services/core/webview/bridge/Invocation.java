// Stand-in for the Unity Ads SDK's Invocation (services, com.unity3d.services.core) (outside code that no
// registry serves): a batch of native calls made by its web app.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
