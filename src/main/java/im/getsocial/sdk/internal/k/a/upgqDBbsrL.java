package im.getsocial.sdk.internal.k.a;

/**
 * Media to upload: its bytes.
 */
public final class upgqDBbsrL {
    private final byte[] bytes;

    private upgqDBbsrL(byte[] bytes) {
        this.bytes = bytes;
    }

    public static upgqDBbsrL getsocial(byte[] bytes) {
        return new upgqDBbsrL(bytes);
    }

    public byte[] getBytes() {
        return bytes;
    }
}
