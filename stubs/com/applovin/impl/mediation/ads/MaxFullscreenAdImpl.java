// Stand-in for the AppLovin SDK's MaxFullscreenAdImpl (outside code that no registry serves):
// the MAX full-screen ad implementation (type only).
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
}
