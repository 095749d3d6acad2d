/*
 * Click listener that closes the media viewer it was built with.
 */
package im.getsocial.sdk.ui.activities.detail;

import android.view.View;

class MediaViewerCloseClickListener implements View.OnClickListener {
    final MediaViewer viewer;

    MediaViewerCloseClickListener(MediaViewer viewer) {
        this.viewer = viewer;
    }

    /**
     * Close button: dismisses the viewer.
     */
    @Override
    public void onClick(View view) {
        // With no viewer, the tap does nothing.
        if (this.viewer != null) {
            this.viewer.dismiss();
        }
    }
}
