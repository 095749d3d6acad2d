/*
 * Converts a new-post record to and from the field-tagged stream, by the same scheme as the other
 * records here. write emits only non-null members, each as id, type tag and value, then a field
 * stop; read loops over headers until type 0, keeping matches of id and type and skipping the
 * rest. Six members are strings under tag 11, and the action is a nested record under tag 12
 * handed to ActionParams.
 */
package im.getsocial.sdk.internal.rpc.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

/**
 * A new post as it is sent to the server.
 */
public final class CreatePostParams {

    public String id;

    public String text;

    public String image;

    public String video;

    public String buttonTitle;

    public String buttonUrl;

    public ActionParams action;

    public static void write(TProtocol protocol, CreatePostParams self) {
        if (self.id != null) {
            protocol.writeFieldBegin(1, (byte) 11);
            protocol.writeString(self.id);
        }
        if (self.text != null) {
            protocol.writeFieldBegin(2, (byte) 11);
            protocol.writeString(self.text);
        }
        if (self.image != null) {
            protocol.writeFieldBegin(3, (byte) 11);
            protocol.writeString(self.image);
        }
        if (self.video != null) {
            protocol.writeFieldBegin(4, (byte) 11);
            protocol.writeString(self.video);
        }
        if (self.buttonTitle != null) {
            protocol.writeFieldBegin(5, (byte) 11);
            protocol.writeString(self.buttonTitle);
        }
        if (self.buttonUrl != null) {
            protocol.writeFieldBegin(6, (byte) 11);
            protocol.writeString(self.buttonUrl);
        }
        if (self.action != null) {
            protocol.writeFieldBegin(7, (byte) 12);
            // The nested value follows its header with no length prefix, so ActionParams.read must
            // be called at the matching point for the stream to stay aligned.
            ActionParams.write(protocol, self.action);
        }
        protocol.writeFieldStop();
    }

    public static CreatePostParams read(TProtocol protocol) {
        CreatePostParams self = new CreatePostParams();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                self.id = protocol.readString();
            } else if (field.id == 2 && field.type == 11) {
                self.text = protocol.readString();
            } else if (field.id == 3 && field.type == 11) {
                self.image = protocol.readString();
            } else if (field.id == 4 && field.type == 11) {
                self.video = protocol.readString();
            } else if (field.id == 5 && field.type == 11) {
                self.buttonTitle = protocol.readString();
            } else if (field.id == 6 && field.type == 11) {
                self.buttonUrl = protocol.readString();
            } else if (field.id == 7 && field.type == 12) {
                // ActionParams.read consumes the nested value from this stream position, then the
                // loop continues with this record's next header.
                self.action = ActionParams.read(protocol);
            } else {
                // Unknown ids, and known ids sent with another type, are skipped whole by
                // ProtocolUtil.skip, so fields this class has no member for do not break parsing.
                ProtocolUtil.skip(protocol, field.type);
            }
        }
        return self;
    }
}
