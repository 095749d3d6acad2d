// Stand-in for the Fyber (Inneractive) ad SDK's fullscreen video content controller (outside code that no registry serves).
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullscreenVideoContentController extends InneractiveContentController {
    InneractiveContentController.EventsListener getEventsListener();
// Stand-in for the Inneractive (Fyber) ads SDK's InneractiveFullscreenVideoContentController (outside code
// that no registry serves): the content controller of full-screen video; it keeps the listener it is given.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController implements InneractiveContentController {
    private InneractiveContentController.EventsListener eventsListener;

    @Override
    public void setEventsListener(InneractiveContentController.EventsListener listener) {
        eventsListener = listener;
    }

    public InneractiveContentController.EventsListener getEventsListener() {
        return eventsListener;
    }
}
