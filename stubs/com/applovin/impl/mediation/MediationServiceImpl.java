// Stand-in for the AppLovin SDK's MediationServiceImpl (outside code that no registry serves):
// the mediation service (type only).
package com.applovin.impl.mediation;

public class MediationServiceImpl {
}
