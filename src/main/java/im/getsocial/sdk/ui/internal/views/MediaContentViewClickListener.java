/*
 * Handles taps on the video overlay: it forwards each tap to the caller's listener, then, unless
 * the video is flagged ready, builds a new video view, shows a loading indicator and starts
 * loading the stored video URL.
 */
package im.getsocial.sdk.ui.internal.views;

import android.view.View;

class MediaContentViewClickListener implements View.OnClickListener {
    final MediaContentView mediaContentView;

    MediaContentViewClickListener(MediaContentView mediaContent) {
        mediaContentView = mediaContent;
    }

    @Override
    public void onClick(final View view) {
        if (mediaContentView.clickListener != null) {
            mediaContentView.clickListener.onClick(view);
        }
        if (mediaContentView.videoReady) {
            return;
        }
        MediaContentView.recreateVideoView(mediaContentView);
        mediaContentView.videoView.setVisibility(View.VISIBLE);
        mediaContentView.videoOverlay.setVisibility(View.GONE);

        LoadingIndicator.show(mediaContentView);

        // The state listener keeps this object to reach the same MediaContentView.
        mediaContentView.videoView.setVideo(mediaContentView.videoUrl, new MediaContentViewVideoStateListener(this));
    }
}
