// Stand-in for the Unity Ads SDK's ShowAdListenerAdapter (outside code that no registry serves): adapter of
// show-ad listeners.
package com.unity3d.services.monetization.placementcontent.ads;

public class ShowAdListenerAdapter {
}
