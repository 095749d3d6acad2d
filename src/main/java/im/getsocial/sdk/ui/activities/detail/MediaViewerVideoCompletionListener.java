/*
 * Video completion handler reached through the URL listener's viewer: it pauses the viewer, then
 * signals that playback finished.
 */
package im.getsocial.sdk.ui.activities.detail;

import android.media.MediaPlayer;

class MediaViewerVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final MediaViewerVideoUrlListener outer;

    MediaViewerVideoCompletionListener(MediaViewerVideoUrlListener owner) {
        this.outer = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        MediaViewer.pause(this.outer.viewer);
        MediaViewer.onPlaybackComplete(this.outer.viewer);
    }
}
