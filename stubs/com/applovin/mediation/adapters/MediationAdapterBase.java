// Stand-in for the AppLovin SDK's MediationAdapterBase (outside code that no registry serves):
// the base of the mediation adapters (type only).
package com.applovin.mediation.adapters;

public class MediationAdapterBase {
}
