// Stand-in for the Unity Ads SDK's UnityMonetization (outside code that no registry serves): monetization
// entry point.
package com.unity3d.services.monetization;

public class UnityMonetization {
}
