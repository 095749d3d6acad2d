/*
 * Discards one encoded value using only TProtocol's read methods, so it works with any
 * implementation and leaves the reader on whatever follows. Nested values are handled by
 * recursion, one call per level.
 */
package im.getsocial.lib.thrift.util;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TList;
import im.getsocial.lib.thrift.protocol.TMap;
import im.getsocial.lib.thrift.protocol.TProtocol;

public final class ProtocolUtil {
    private ProtocolUtil() {
    }

    /**
     * Reads past one value of the given wire type, nested values included.
     */
    public static void skip(TProtocol protocol, byte type) {
        switch (type) {
            case 2:
                protocol.readBool();
                break;
            case 3:
                protocol.readByte();
                break;
            case 4:
                protocol.readDouble();
                break;
            case 6:
                protocol.readI16();
                break;
            case 8:
                protocol.readI32();
                break;
            case 10:
                protocol.readI64();
                break;
            case 11:
                protocol.readString();
                break;
            // A struct has no length prefix, so its fields are skipped one at a time until the
            // stop field; each header gives the type to skip next.
            case 12:
                while (true) {
                    TField field = protocol.readFieldBegin();
                    if (field.type == 0) {
                        break;
                    }
                    skip(protocol, field.type);
                }
                break;
            case 13:
                TMap map = protocol.readMapBegin();
                // Entries are stored key then value, so a map of 2 entries costs four skip calls
                // after its header.
                for (int i = 0; i < map.size; i++) {
                    skip(protocol, map.keyType);
                    skip(protocol, map.valueType);
                }
                break;
            case 14:
            // Sets and lists share one header layout: element type, then count.
            case 15:
                TList list = protocol.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(protocol, list.elemType);
                }
                break;
            // Any other type byte gives no way to know the value's length, so the method throws
            // rather than guess.
            default:
                throw new IllegalStateException("Unknown wire type " + type);
        }
    }
}
