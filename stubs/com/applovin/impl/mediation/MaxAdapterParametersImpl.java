// Stand-in for the AppLovin SDK's MaxAdapterParametersImpl (outside code that no registry serves):
// the adapter parameters implementation (type only).
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl {
}
