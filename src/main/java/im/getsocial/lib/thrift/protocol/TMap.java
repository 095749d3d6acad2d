package im.getsocial.lib.thrift.protocol;

/**
 * A map header: the wire types of keys and values and the entry count.
 */
public final class TMap {
    public final byte keyType;
    public final byte valueType;
    public final int size;

    public TMap(byte keyType, byte valueType, int size) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.size = size;
    }
}
