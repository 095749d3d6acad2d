/*
 * Handles one request's fetch result: a success is resized if needed, stored in the caches and
 * passed on to the request's transformations, while a failure is forwarded to the request as an
 * error.
 */
package im.getsocial.sdk.internal.image;

import android.graphics.Bitmap;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocialException;

class FetchCallback implements Callback {

    final ImageRequest request;

    FetchCallback(ImageRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        final Bitmap resourceImage = (Bitmap) result;
        final Bitmap resizedImage;

        //resize if necessary
        if (request.resizer != null && (resourceImage.getWidth() != request.resizer.getWidth() || resourceImage.getHeight() != request.resizer.getHeight())) {
            resizedImage = request.resizer.resize(resourceImage);
        } else {
            resizedImage = resourceImage;
        }

        if (ImageRequest.hasMemoryCache()) {
            ImageRequest.memoryCache.put(request.url, resizedImage);
        }
        if (request.diskCache != null) {
            // The disk cache keeps the unresized bitmap, unlike the memory cache.
            request.diskCache.put(request.url, resourceImage);
        }

        request.applyTransformations(resizedImage);
    }

    @Override
    public void onFailure(final GetSocialException e) {
        // 103 is the code used for out-of-memory failures
        if (e.getErrorCode() == 103) {
            ImageRequest.memoryCache.clear();
        }
        request.deliverError(e);
    }
}
