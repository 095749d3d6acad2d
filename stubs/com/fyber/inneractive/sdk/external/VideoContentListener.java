// Stand-in for the Fyber (Inneractive) ad SDK's video content listener (outside code that no registry serves).
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onProgress(int progress, int duration);

    void onCompleted();

    void onPlayerError();
}
