// Stand-in for the Fyber (Inneractive) ad SDK's banner unit controller (outside code that no registry serves).
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdViewUnitController extends InneractiveUnitController {
    InneractiveAdSpot getAdSpot();
}
