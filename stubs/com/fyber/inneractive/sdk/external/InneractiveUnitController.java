// Stand-in for the Fyber (Inneractive) ad SDK's unit controller (outside code that no registry serves).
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
