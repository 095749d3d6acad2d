// Stand-in for the Fyber (Inneractive) ad SDK's content controller (outside code that no registry serves).
// Stand-in for the Inneractive (Fyber) ads SDK's InneractiveContentController (outside code that no
// registry serves): controls one kind of ad content and reports to its events listener.
package com.fyber.inneractive.sdk.external;

public interface InneractiveContentController {
    void setEventsListener(EventsListener listener);

    interface EventsListener {
    }
}
