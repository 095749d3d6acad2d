// Stand-in for the Unity Ads SDK's AdUnit (outside code that no registry serves): the web app's ad-unit
// API.
package com.unity3d.ads.api;

public class AdUnit {
}
