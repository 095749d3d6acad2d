// Stand-in for the Unity Ads SDK's CustomEvent (outside code that no registry serves): custom placement-
// content event.
package com.unity3d.services.monetization.placementcontent.core;

public class CustomEvent {
}
