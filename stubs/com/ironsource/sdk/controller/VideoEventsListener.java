// Stand-in for the ironSource mediation SDK's VideoEventsListener (outside code that no registry serves):
// the events of the video its web view plays.
package com.ironsource.sdk.controller;

public interface VideoEventsListener {
    void onVideoStarted();

    void onVideoPaused();

    void onVideoResumed();

    void onVideoEnded();

    void onVideoStopped();
}
