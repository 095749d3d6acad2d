/*
 * Post-action click handler: it first tells the viewer's listener about the media's post action,
 * then dismisses the viewer.
 */
package im.getsocial.sdk.ui.activities.detail;

import android.view.View;

class MediaViewerPostActionClickListener implements View.OnClickListener {
    final MediaViewer viewer;

    MediaViewerPostActionClickListener(MediaViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        MediaViewer.getListener(this.viewer).onPostActionClicked(MediaViewer.getMedia(this.viewer));
        if (this.viewer != null) {
            this.viewer.dismiss();
        }
    }
}
