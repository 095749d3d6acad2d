// Stand-in for the legacy Inneractive ad SDK's video progress listener (outside code that no registry serves).
package com.inneractive.api.ads.sdk;

public interface InneractiveVideoProgressListener {
    void onProgressVideoInSeconds(int currentProgress, int totalVideoProgress);
}
