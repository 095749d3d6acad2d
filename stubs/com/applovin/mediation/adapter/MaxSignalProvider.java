// Stand-in for the AppLovin SDK's MaxSignalProvider (outside code that no registry serves):
// the signal provider (type only).
package com.applovin.mediation.adapter;

public interface MaxSignalProvider {
}
