// Stand-in for the AppLovin SDK's MaxAdapterParameters (outside code that no registry serves):
// the adapter parameters (type only).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterParameters {
}
