// Stand-in for the Unity Ads SDK's WebRequestEvent (legacy, com.unity3d.ads) (outside code that no registry
// serves): how a web request ended.
package com.unity3d.ads.request;

public enum WebRequestEvent {
    COMPLETE, FAILED
}
