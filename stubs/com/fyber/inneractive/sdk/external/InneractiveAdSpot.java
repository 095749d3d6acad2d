// Stand-in for the Fyber (Inneractive) ad SDK's ad spot (outside code that no registry serves).
// Stand-in for the Inneractive (Fyber) ads SDK's InneractiveAdSpot (outside code that no registry serves):
// an ad spot, its loaded content and the unit controller that shows it.
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.c.f;

public interface InneractiveAdSpot {
    f getAdContent();

    InneractiveAdRequest getCurrentProcessedRequest();

    InneractiveUnitController getSelectedUnitController();
}
