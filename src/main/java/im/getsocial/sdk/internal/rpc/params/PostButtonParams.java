/*
 * Converts a button record to and from the field-tagged stream: a title and URL string, plus an
 * optional nested ActionParams. write emits each non-null member as id, type tag and value, then
 * ends with a field stop. read consumes headers until type 0, hands the nested value under id 3
 * and tag 12 to ActionParams.read, and skips anything else.
 */
package im.getsocial.sdk.internal.rpc.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

/**
 * A post's call-to-action button: its title, URL and the action it fires.
 */
public final class PostButtonParams {

    public String title;

    public String url;

    public ActionParams data;

    public static void write(TProtocol protocol, PostButtonParams self) {
        if (self.title != null) {
            protocol.writeFieldBegin(1, (byte) 11);
            protocol.writeString(self.title);
        }
        if (self.url != null) {
            protocol.writeFieldBegin(2, (byte) 11);
            protocol.writeString(self.url);
        }
        if (self.data != null) {
            protocol.writeFieldBegin(3, (byte) 12);
            ActionParams.write(protocol, self.data);
        }
        protocol.writeFieldStop();
    }

    public static PostButtonParams read(TProtocol protocol) {
        PostButtonParams self = new PostButtonParams();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                self.title = protocol.readString();
            } else if (field.id == 2 && field.type == 11) {
                self.url = protocol.readString();
            } else if (field.id == 3 && field.type == 12) {
                // The nested value has no length prefix, so ActionParams.read must consume exactly
                // its own fields for the next header to line up.
                self.data = ActionParams.read(protocol);
            } else {
                ProtocolUtil.skip(protocol, field.type);
            }
        }
        return self;
    }
}
