/*
 * Wraps the byte array as given: it is copied neither in fromBytes nor in getBytes, so changes to
 * it show through both ways.
 */
package im.getsocial.sdk.internal.k.a;

/**
 * Media to upload: its bytes.
 */
public final class UploadableMedia {
    private final byte[] bytes;

    private UploadableMedia(byte[] bytes) {
        this.bytes = bytes;
    }

    public static UploadableMedia fromBytes(byte[] bytes) {
        return new UploadableMedia(bytes);
    }

    public byte[] getBytes() {
        return bytes;
    }
}
