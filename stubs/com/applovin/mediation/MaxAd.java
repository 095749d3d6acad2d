// Stand-in for the AppLovin SDK's MaxAd (outside code that no registry serves):
// a MAX ad (type only).
package com.applovin.mediation;

public interface MaxAd {
}
