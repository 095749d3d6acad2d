// Stand-in for the Unity Ads SDK's WebRequestEvent (services, com.unity3d.services.core) (outside code that
// no registry serves): how a web request ended.
package com.unity3d.services.core.request;

public enum WebRequestEvent {
    COMPLETE, FAILED
}
