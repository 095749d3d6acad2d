// Stand-in for the AppLovin SDK's MaxAdView (outside code that no registry serves):
// the MAX ad view (type only).
package com.applovin.mediation.ads;

public class MaxAdView {
}
