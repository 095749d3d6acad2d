// Stand-in for the Fyber (Inneractive) ad SDK's video content listener adapter (outside code that no registry serves).
package com.fyber.inneractive.sdk.external;

public class VideoContentListenerAdapter implements VideoContentListener {
    @Override
    public void onProgress(int progress, int duration) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onPlayerError() {
    }
}
