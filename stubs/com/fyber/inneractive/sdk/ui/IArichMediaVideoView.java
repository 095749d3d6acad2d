// Stand-in for the Fyber (Inneractive) ad SDK's rich-media video view (outside code that no registry serves).
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {
    public interface BaseVideoViewListener {
        void onVideoError(boolean shouldLandOnEndCard);

        void onVideoCompleted(boolean wasSkipped);
    }
}
