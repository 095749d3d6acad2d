// Stand-in for the Unity Ads SDK's VideoPlayerView (outside code that no registry serves): the view that
// plays its videos.
package com.unity3d.ads.video;

import android.content.Context;
import android.widget.VideoView;

public class VideoPlayerView extends VideoView {
    public VideoPlayerView(Context context) {
        super(context);
    }
}
