package im.getsocial.lib.thrift.protocol;

/**
 * A field header: its wire type (0 is the stop marker that ends a struct) and its id.
 */
public final class TField {
    public final byte type;
    public final short id;

    public TField(byte type, short id) {
        this.type = type;
        this.id = id;
    }
}
