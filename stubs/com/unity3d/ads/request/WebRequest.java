// Stand-in for the Unity Ads SDK's WebRequest (legacy, com.unity3d.ads) (outside code that no registry
// serves): an HTTP request made for its web app.
package com.unity3d.ads.request;

public class WebRequest {
}
