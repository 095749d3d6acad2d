/*
 * Encodes and decodes values in the layout the class comment gives. An instance built empty only
 * writes, appending to an in-memory stream that toByteArray copies out. One built on an array only
 * reads, walking it with a cursor that every read advances. The unused side is null, so calls must
 * match how the instance was built.
 */
package im.getsocial.lib.thrift.protocol;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The binary protocol over a byte array: big-endian numbers, strings as an i32 length and UTF-8
 * bytes, a field as its type byte and i16 id, a list as element type and i32 count, a map as key
 * type, value type and i32 count. Built empty it writes; built on bytes it reads them.
 */
public final class TBinaryProtocol extends TProtocol {
    private final ByteArrayOutputStream out;
    private final byte[] in;
    private int position;

    public TBinaryProtocol() {
        this.out = new ByteArrayOutputStream();
        this.in = null;
    }

    public TBinaryProtocol(byte[] data) {
        this.out = null;
        this.in = data;
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    @Override
    public void writeFieldBegin(int id, byte type) {
        // A field header is three bytes: writeFieldBegin(1, (byte) 11) writes 0B 00 01.
        writeByte(type);
        writeI16((short) id);
    }

    @Override
    public void writeFieldStop() {
        writeByte((byte) 0);
    }

    @Override
    public void writeListBegin(byte elemType, int size) {
        writeByte(elemType);
        writeI32(size);
    }

    @Override
    public void writeMapBegin(byte keyType, byte valueType, int size) {
        writeByte(keyType);
        writeByte(valueType);
        writeI32(size);
    }

    @Override
    public void writeString(String value) {
        // The length prefix counts UTF-8 bytes, not chars: "ab" writes 00 00 00 02 61 62.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeI32(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    @Override
    public void writeBinary(byte[] value) {
        writeI32(value.length);
        out.write(value, 0, value.length);
    }

    @Override
    public void writeI32(int value) {
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so shifts of 24, 16, 8 and 0
        // emit the bytes high to low: 258 becomes 00 00 01 02.
        for (int shift = 24; shift >= 0; shift -= 8) {
            out.write(value >>> shift);
        }
    }

    @Override
    public void writeI64(long value) {
        for (int shift = 56; shift >= 0; shift -= 8) {
            out.write((int) (value >>> shift));
        }
    }

    @Override
    public void writeBool(boolean value) {
        writeByte((byte) (value ? 1 : 0));
    }

    private void writeByte(byte value) {
        out.write(value);
    }

    private void writeI16(short value) {
        // The short widens with sign extension, but each write keeps only its low byte, so -2
        // still writes FF FE.
        out.write(value >>> 8);
        out.write(value);
    }

    @Override
    public TField readFieldBegin() {
        byte type = readByte();
        // The stop marker has no id.
        return new TField(type, type == 0 ? 0 : readI16());
    }

    @Override
    public TList readListBegin() {
        byte elemType = readByte();
        return new TList(elemType, readSize());
    }

    @Override
    public TMap readMapBegin() {
        byte keyType = readByte();
        byte valueType = readByte();
        return new TMap(keyType, valueType, readSize());
    }

    @Override
    public String readString() {
        int length = readSize();
        // The length is checked against the bytes left before anything is allocated or copied, so
        // a corrupt length fails with this class's IllegalStateException.
        require(length);
        String value = new String(in, position, length, StandardCharsets.UTF_8);
        position += length;
        return value;
    }

    @Override
    public byte[] readBinary() {
        int length = readSize();
        require(length);
        byte[] value = new byte[length];
        System.arraycopy(in, position, value, 0, length);
        position += length;
        return value;
    }

    @Override
    public boolean readBool() {
        return readByte() != 0;
    }

    @Override
    public byte readByte() {
        require(1);
        return in[position++];
    }

    @Override
    public short readI16() {
        // The bytes are gathered in a long and then narrowed: FF FE gives 0xFFFE, which the short
        // cast turns into -2.
        return (short) readBigEndian(2);
    }

    @Override
    public int readI32() {
        return (int) readBigEndian(4);
    }

    @Override
    public long readI64() {
        return readBigEndian(8);
    }

    @Override
    public double readDouble() {
        return Double.longBitsToDouble(readI64());
    }

    private long readBigEndian(int length) {
        require(length);
        long value = 0;
        for (int i = 0; i < length; i++) {
            // The & 0xff stops a negative byte from sign-extending over the bits already shifted
            // in.
            value = (value << 8) | (in[position++] & 0xff);
        }
        return value;
    }

    private int readSize() {
        int size = readI32();
        // Lengths and counts are signed i32 on the wire; without this check a negative one would
        // reach new byte[length].
        if (size < 0) {
            throw new IllegalStateException("Negative length " + size);
        }
        return size;
    }

    private void require(int length) {
        // Subtracting position rather than adding length keeps the check correct for lengths near
        // Integer.MAX_VALUE, where the sum would overflow.
        if (in.length - position < length) {
            throw new IllegalStateException("Unexpected end of data at " + position);
        }
    }
}
