/*
 * Converts a mention record to and from the field-tagged stream: two strings under tag 11 and two
 * 32-bit integers under tag 8. Each is written only when non-null, and a field stop follows the
 * last one. read mirrors it, consuming headers until type 0 and skipping ids or types it does not
 * know, so an index that was not sent stays null rather than 0.
 */
package im.getsocial.sdk.internal.rpc.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

/**
 * A mention inside a post's text, between startIndex and endIndex.
 */
public final class MentionParams {

    public String userId;

    public String type;

    public Integer startIndex;

    public Integer endIndex;

    public static void write(TProtocol protocol, MentionParams self) {
        if (self.userId != null) {
            protocol.writeFieldBegin(1, (byte) 11);
            protocol.writeString(self.userId);
        }
        if (self.type != null) {
            protocol.writeFieldBegin(2, (byte) 11);
            protocol.writeString(self.type);
        }
        if (self.startIndex != null) {
            protocol.writeFieldBegin(3, (byte) 8);
            // The Integer is unboxed for writeI32, and only the null check above guards that.
            protocol.writeI32(self.startIndex);
        }
        if (self.endIndex != null) {
            protocol.writeFieldBegin(4, (byte) 8);
            protocol.writeI32(self.endIndex);
        }
        protocol.writeFieldStop();
    }

    public static MentionParams read(TProtocol protocol) {
        MentionParams self = new MentionParams();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                self.userId = protocol.readString();
            } else if (field.id == 2 && field.type == 11) {
                self.type = protocol.readString();
            } else if (field.id == 3 && field.type == 8) {
                self.startIndex = protocol.readI32();
            } else if (field.id == 4 && field.type == 8) {
                self.endIndex = protocol.readI32();
            } else {
                // For example, a field 3 sent as a string is skipped here, leaving startIndex
                // null.
                ProtocolUtil.skip(protocol, field.type);
            }
        }
        return self;
    }
}
