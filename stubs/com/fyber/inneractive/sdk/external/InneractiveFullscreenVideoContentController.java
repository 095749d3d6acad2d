// Stand-in for the Fyber (Inneractive) ad SDK's fullscreen video content controller (outside code that no registry serves).
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullscreenVideoContentController extends InneractiveContentController {
    InneractiveContentController.EventsListener getEventsListener();
}
