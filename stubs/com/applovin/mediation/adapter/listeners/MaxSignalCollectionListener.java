// Stand-in for the AppLovin SDK's MaxSignalCollectionListener (outside code that no registry serves):
// the signal collection listener (type only).
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
}
