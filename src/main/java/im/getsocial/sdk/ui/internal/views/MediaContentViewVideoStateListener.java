/*
 * Reacts to the video view's playback events for the MediaContentView reached through the click
 * listener. When a seek completes, it hides the loading indicator, starts playback and fades out
 * the still image. On an error or at the end of playback, it hides the indicator, restores the
 * still image and the play overlay, and removes the video view, so the next tap builds a new one.
 * When the surface is destroyed, it restores the image and the overlay but keeps the video view.
 */
package im.getsocial.sdk.ui.internal.views;

import android.view.View;

class MediaContentViewVideoStateListener implements AspectRatioVideoView.OnVideoStateListener {
    final MediaContentViewClickListener parent;

    MediaContentViewVideoStateListener(MediaContentViewClickListener clickListener) {
        parent = clickListener;
    }

    @Override
    public final void onSeekComplete() {
        LoadingIndicator.hide(parent.mediaContentView);
        parent.mediaContentView.videoView.start();
        MediaContentView.fadeOutImage(parent.mediaContentView);
    }

    @Override
    public final void onError() {
        LoadingIndicator.hide(parent.mediaContentView);
        parent.mediaContentView.displayImage(parent.mediaContentView.imageUrl, false);
        parent.mediaContentView.videoView.setVisibility(View.GONE);
        // displayImage leaves the overlay invisible, so it is shown again afterwards.
        parent.mediaContentView.videoOverlay.setVisibility(View.VISIBLE);
        parent.mediaContentView.removeView(parent.mediaContentView.videoView);
    }

    @Override
    public final void onCompletion() {
        LoadingIndicator.hide(parent.mediaContentView);
        parent.mediaContentView.showImageOnly(parent.mediaContentView.imageUrl);
        parent.mediaContentView.removeView(parent.mediaContentView.videoView);
        parent.mediaContentView.videoOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSurfaceDestroyed() {
        parent.mediaContentView.displayImage(parent.mediaContentView.imageUrl, false);
        parent.mediaContentView.videoView.setVisibility(View.GONE);
        parent.mediaContentView.videoOverlay.setVisibility(View.VISIBLE);
    }
}
