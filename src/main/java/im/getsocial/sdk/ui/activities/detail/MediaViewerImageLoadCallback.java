/*
 * Image-load callback for the media viewer: on success it shows the bitmap and hides the
 * container's loading indicator; on failure it only logs the media's image URL.
 */
package im.getsocial.sdk.ui.activities.detail;

import android.graphics.Bitmap;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.ui.internal.views.LoadingIndicator;

class MediaViewerImageLoadCallback implements Callback {
    final MediaViewer viewer;

    MediaViewerImageLoadCallback(MediaViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is cast straight to Bitmap, so this callback expects a bitmap result.
        Bitmap bitmap = (Bitmap) obj;
        MediaViewer.getImageView(this.viewer).setImageBitmap(bitmap);
        LoadingIndicator.hide(MediaViewer.getContainerView(this.viewer));
    }

    @Override
    public void onFailure(GetSocialException getSocialException) {
        MediaViewer.getLogger().error("Couldn't load media file " + MediaViewer.getMedia(this.viewer).getImageUrl());
    }
}
