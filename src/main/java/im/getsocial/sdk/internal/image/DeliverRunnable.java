/*
 * Hands a finished bitmap to the request's callback when run, then clears the callback so the
 * request no longer holds it.
 */
package im.getsocial.sdk.internal.image;

import android.graphics.Bitmap;

class DeliverRunnable implements Runnable {

    final ImageRequest request;
    final Bitmap bitmap;

    DeliverRunnable(ImageRequest request, Bitmap bitmap) {
        this.request = request;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        request.callback.onSuccess(bitmap);
        request.callback = null;
    }
}
