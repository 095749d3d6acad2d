/*
 * Play/pause toggle: the viewer's current playing state picks the call, so pausing while playing
 * and playing otherwise.
 */
package im.getsocial.sdk.ui.activities.detail;

import android.view.View;

class MediaViewerPlayPauseClickListener implements View.OnClickListener {
    final MediaViewer viewer;

    MediaViewerPlayPauseClickListener(MediaViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        if (MediaViewer.isPlaying(this.viewer)) {
            MediaViewer.pause(this.viewer);
        } else {
            MediaViewer.play(this.viewer);
        }
    }
}
