package im.getsocial.lib.thrift.protocol;

/**
 * Reads and writes the wire structs. Type bytes: 2 bool, 3 byte, 4 double, 6 i16, 8 i32, 10 i64,
 * 11 string, 12 struct, 13 map, 14 set, 15 list; a field of type 0 ends a struct. A struct is its
 * fields followed by the stop field; there are no begin/end markers. Errors are unchecked.
 */
public abstract class TProtocol {

    public abstract void writeFieldBegin(int id, byte type);

    public abstract void writeFieldStop();

    public abstract void writeListBegin(byte elemType, int size);

    public abstract void writeMapBegin(byte keyType, byte valueType, int size);

    public abstract void writeString(String value);

    // binary is the string type with raw bytes
    public abstract void writeBinary(byte[] value);

    public abstract void writeI32(int value);

    public abstract void writeI64(long value);

    public abstract void writeBool(boolean value);

    public abstract TField readFieldBegin();

    public abstract TList readListBegin();

    public abstract TMap readMapBegin();

    public abstract String readString();

    public abstract byte[] readBinary();

    public abstract boolean readBool();

    public abstract byte readByte();

    public abstract short readI16();

    public abstract int readI32();

    public abstract long readI64();

    public abstract double readDouble();
}
