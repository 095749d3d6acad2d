package im.getsocial.lib.thrift.protocol;

/**
 * A list header: the wire type of the elements and their count.
 */
public final class TList {
    public final byte elemType;
    public final int size;

    public TList(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
