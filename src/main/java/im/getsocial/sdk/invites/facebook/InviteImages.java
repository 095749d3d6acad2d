package im.getsocial.sdk.invites.facebook;

import android.graphics.Bitmap;

import im.getsocial.sdk.internal.media.model.MediaUrls;
import im.getsocial.sdk.invites.LinkParams;
import im.getsocial.sdk.invites.a.b.InviteContent;

import java.io.ByteArrayOutputStream;

/**
 * Moves invite images between their bytes and the urls they are uploaded to.
 */
public final class InviteImages {
    private InviteImages() {
    }

    /**
     * The link's custom image as PNG bytes; null without params or without a Bitmap image.
     */
    public static byte[] getCustomImageBytes(LinkParams linkParams) {
        if (linkParams == null || !(linkParams.get(LinkParams.KEY_CUSTOM_IMAGE) instanceof Bitmap)) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) linkParams.get(LinkParams.KEY_CUSTOM_IMAGE)).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * The uploaded image becomes the content's image url, and its gif and video versions, where
     * the upload has them, its gif and video urls.
     */
    public static void applyUploadedImage(InviteContent.Builder content, MediaUrls urls) {
        content.withImageUrl(urls.getPrimary());
        if (urls.getGif() != null) {
            content.withGifUrl(urls.getGif());
        }
        if (urls.getMp4() != null) {
            content.withVideoUrl(urls.getMp4());
        }
    }

    /**
     * The link's custom image is replaced by its url.
     */
    public static void applyUploadedImage(LinkParams linkParams, MediaUrls urls) {
        linkParams.put(LinkParams.KEY_CUSTOM_IMAGE, urls.getPrimary());
    }
}
