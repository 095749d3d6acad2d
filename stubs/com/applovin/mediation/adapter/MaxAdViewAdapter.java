// Stand-in for the AppLovin SDK's MaxAdViewAdapter (outside code that no registry serves):
// the ad view adapter (type only).
package com.applovin.mediation.adapter;

public interface MaxAdViewAdapter {
}
