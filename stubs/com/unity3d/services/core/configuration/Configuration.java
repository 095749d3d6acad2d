// Stand-in for the Unity Ads SDK's Configuration (services, com.unity3d.services.core) (outside code that
// no registry serves): the configuration its web app is loaded with.
package com.unity3d.services.core.configuration;

public class Configuration {
}
