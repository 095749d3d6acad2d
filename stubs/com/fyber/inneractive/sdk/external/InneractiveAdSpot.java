// Stand-in for the Fyber (Inneractive) ad SDK's ad spot (outside code that no registry serves).
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.c.f;

public interface InneractiveAdSpot {
    f getAdContent();

    InneractiveAdRequest getCurrentProcessedRequest();

    InneractiveUnitController getSelectedUnitController();
}
