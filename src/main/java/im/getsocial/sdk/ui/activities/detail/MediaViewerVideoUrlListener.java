/*
 * Receives a resolved video URL and loads it into the viewer's media player. Completion and
 * prepared listeners are attached first, then the source is set and prepared asynchronously.
 * Playback itself starts from the prepared listener.
 */
package im.getsocial.sdk.ui.activities.detail;

import im.getsocial.sdk.internal.lifecycle2.DateFormatUtils;

import java.io.IOException;

class MediaViewerVideoUrlListener implements DateFormatUtils.UrlListener {
    final MediaViewer viewer;

    MediaViewerVideoUrlListener(MediaViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onUrl(String str) {
        // A URL that arrives after the viewer is no longer active is dropped without touching the
        // player.
        if (this.viewer.isActive()) {
            // Listeners are set before prepareAsync so the prepared and completion events for this
            // source reach them.
            MediaViewer.getPlayer(this.viewer).setOnCompletionListener(new MediaViewerVideoCompletionListener(this));
            MediaViewer.getPlayer(this.viewer).setOnPreparedListener(new MediaViewerVideoPreparedListener(this));
            try {
                // reset() returns the player to its idle state, which setDataSource requires; here
                // that happens only while it is playing, followed by the viewer's resetPlayer.
                if (MediaViewer.getPlayer(this.viewer).isPlaying()) {
                    MediaViewer.getPlayer(this.viewer).reset();
                    MediaViewer.resetPlayer(this.viewer);
                }
                MediaViewer.getPlayer(this.viewer).setDataSource(str);
                MediaViewer.getPlayer(this.viewer).prepareAsync();
            } catch (IOException e) {
                MediaViewer.getLogger().error("Couldn't load media file " + MediaViewer.getMedia(this.viewer).getVideoUrl());
            }
        }
    }
}
