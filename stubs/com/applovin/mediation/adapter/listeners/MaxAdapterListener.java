// Stand-in for the AppLovin SDK's MaxAdapterListener (outside code that no registry serves):
// the adapter listener (type only).
package com.applovin.mediation.adapter.listeners;

public interface MaxAdapterListener {
}
