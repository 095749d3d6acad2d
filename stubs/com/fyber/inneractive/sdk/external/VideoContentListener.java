// Stand-in for the Fyber (Inneractive) ad SDK's video content listener (outside code that no registry serves).
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onProgress(int progress, int duration);
// Stand-in for the Inneractive (Fyber) ads SDK's VideoContentListener (outside code that no registry
// serves): the events of a playing video.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onProgress(int currentPosition, int duration);

    void onCompleted();

    void onPlayerError();
}
