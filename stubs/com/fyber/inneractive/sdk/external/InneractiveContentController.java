// Stand-in for the Fyber (Inneractive) ad SDK's content controller (outside code that no registry serves).
package com.fyber.inneractive.sdk.external;

public interface InneractiveContentController {
    void setEventsListener(EventsListener listener);

    interface EventsListener {
    }
}
