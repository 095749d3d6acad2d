// Stand-in for the Unity Ads SDK's WebRequest (services, com.unity3d.services.core) (outside code that no
// registry serves): an HTTP request made for its web app.
package com.unity3d.services.core.request;

public class WebRequest {
}
