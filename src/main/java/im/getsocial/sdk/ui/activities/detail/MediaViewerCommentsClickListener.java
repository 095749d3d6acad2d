/*
 * Click listener that passes the viewer's shown post to its listener's comments handler, then
 * closes the viewer.
 */
package im.getsocial.sdk.ui.activities.detail;

import android.view.View;

class MediaViewerCommentsClickListener implements View.OnClickListener {
    final MediaViewer viewer;

    MediaViewerCommentsClickListener(MediaViewer viewer) {
        this.viewer = viewer;
    }

    /**
     * Opens comments for the shown post, then dismisses the viewer.
     */
    @Override
    public void onClick(View view) {
        // Dismissal comes after this call, so the handler runs while the viewer is still open.
        MediaViewer.getListener(this.viewer).onCommentsClicked(MediaViewer.getMedia(this.viewer));
        if (this.viewer != null) {
            this.viewer.dismiss();
        }
    }
}
