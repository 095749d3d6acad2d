// Stand-in for the ironSource mediation SDK's AbstractAdapter (outside code that no registry serves): the
// base of the adapters it mediates between ad networks.
package com.ironsource.mediationsdk;

public abstract class AbstractAdapter {
}
