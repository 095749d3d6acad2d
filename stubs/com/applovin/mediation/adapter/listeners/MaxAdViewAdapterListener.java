// Stand-in for the AppLovin SDK's MaxAdViewAdapterListener (outside code that no registry serves):
// the ad view adapter listener (type only).
package com.applovin.mediation.adapter.listeners;

public interface MaxAdViewAdapterListener {
}
