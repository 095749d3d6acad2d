// Stand-in for the AppLovin SDK's MaxAdapterSignalCollectionParameters (outside code that no registry serves):
// the signal collection parameters (type only).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterSignalCollectionParameters {
}
