// Stand-in for the AppLovin SDK's MaxAdapterInitializationParameters (outside code that no registry serves):
// the adapter initialization parameters (type only).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterInitializationParameters {
}
