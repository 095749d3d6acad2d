// Stand-in for the AppLovin SDK's MediationAdapterRouter (outside code that no registry serves):
// the mediation adapter router (type only).
package com.applovin.mediation.adapters;

public class MediationAdapterRouter {
}
