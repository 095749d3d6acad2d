/*
 * Click handler that passes the viewer's media item to the viewer's listener as a like request.
 */
package im.getsocial.sdk.ui.activities.detail;

import android.view.View;

class MediaViewerLikeClickListener implements View.OnClickListener {
    final MediaViewer viewer;

    MediaViewerLikeClickListener(MediaViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        MediaViewer.getListener(this.viewer).onLikeClicked(MediaViewer.getMedia(this.viewer));
    }
}
