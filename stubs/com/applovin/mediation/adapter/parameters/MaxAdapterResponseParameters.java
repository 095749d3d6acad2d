// Stand-in for the AppLovin SDK's MaxAdapterResponseParameters (outside code that no registry serves):
// the adapter response parameters (type only).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
