/*
 * Click handler that passes the viewer's media item to the viewer's listener as a "more" request.
 */
package im.getsocial.sdk.ui.activities.detail;

import android.view.View;

class MediaViewerMoreClickListener implements View.OnClickListener {
    final MediaViewer viewer;

    MediaViewerMoreClickListener(MediaViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        MediaViewer.getListener(this.viewer).onMoreClicked(MediaViewer.getMedia(this.viewer));
    }
}
