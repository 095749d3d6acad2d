// Stand-in for the Unity Ads SDK's Configuration (legacy, com.unity3d.ads) (outside code that no registry
// serves): the configuration its web app is loaded with.
package com.unity3d.ads.configuration;

public class Configuration {
}
