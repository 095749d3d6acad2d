// Stand-in for the Fyber (Inneractive) ad SDK's unit controller (outside code that no registry serves).
package com.fyber.inneractive.sdk.external;

public interface InneractiveUnitController {
// Stand-in for the Inneractive (Fyber) ads SDK's InneractiveUnitController (outside code that no registry
// serves): shows an ad spot through a content controller and reports to its events listener.
package com.fyber.inneractive.sdk.external;

public interface InneractiveUnitController {
    InneractiveAdSpot getAdSpot();

    EventsListener getEventsListener();

    InneractiveContentController getSelectedContentController();

    interface EventsListener {
    }

    class EventsListenerAdapter implements EventsListener {
    }
}
