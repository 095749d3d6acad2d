/*
 * Runs once the media player has prepared the source set by the URL listener: it starts playback,
 * removes the loading indicator and shows the playback controls.
 */
package im.getsocial.sdk.ui.activities.detail;

import android.media.MediaPlayer;

import im.getsocial.sdk.ui.internal.views.LoadingIndicator;

class MediaViewerVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final MediaViewerVideoUrlListener outer;

    MediaViewerVideoPreparedListener(MediaViewerVideoUrlListener owner) {
        this.outer = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        MediaViewer.play(this.outer.viewer);
        LoadingIndicator.hide(MediaViewer.getContainerView(this.outer.viewer));
        MediaViewer.showControls(this.outer.viewer);
    }
}
