// Stand-in for the AppLovin SDK's MaxAdViewImpl (outside code that no registry serves):
// the MAX ad view implementation (type only).
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
}
