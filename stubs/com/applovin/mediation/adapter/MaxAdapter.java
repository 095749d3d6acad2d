// Stand-in for the AppLovin SDK's MaxAdapter (outside code that no registry serves):
// a mediation adapter (type only).
package com.applovin.mediation.adapter;

public interface MaxAdapter {
}
