// Stand-in for the AppLovin SDK's AppLovinMediationAdapter (outside code that no registry serves):
// the AppLovin mediation adapter (type only).
package com.applovin.mediation.adapters;

public class AppLovinMediationAdapter {
}
