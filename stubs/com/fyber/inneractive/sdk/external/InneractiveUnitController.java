// Stand-in for the Inneractive (Fyber) ads SDK's InneractiveUnitController (outside code that no registry
// serves): shows an ad spot through a content controller and reports to its events listener.
package com.fyber.inneractive.sdk.external;

public interface InneractiveUnitController {
    InneractiveAdSpot getAdSpot();

    EventsListener getEventsListener();

    InneractiveContentController getSelectedContentController();

    interface EventsListener {
    }
}
