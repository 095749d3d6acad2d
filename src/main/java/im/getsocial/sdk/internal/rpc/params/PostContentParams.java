/*
 * Converts post content to and from the field-tagged stream: three optional strings under tag 11,
 * and an optional nested PostButtonParams under tag 12 that may itself nest an ActionParams. write
 * emits only non-null members and a closing field stop. read consumes headers until type 0, so
 * each nesting level ends at its own stop marker.
 */
package im.getsocial.sdk.internal.rpc.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

/**
 * The content of a post: text, media URLs and an optional call-to-action button.
 */
public final class PostContentParams {

    public String text;

    public String image;

    public String video;

    public PostButtonParams action;

    public static void write(TProtocol protocol, PostContentParams self) {
        if (self.text != null) {
            protocol.writeFieldBegin(1, (byte) 11);
            protocol.writeString(self.text);
        }
        if (self.image != null) {
            protocol.writeFieldBegin(2, (byte) 11);
            protocol.writeString(self.image);
        }
        if (self.video != null) {
            protocol.writeFieldBegin(3, (byte) 11);
            protocol.writeString(self.video);
        }
        if (self.action != null) {
            protocol.writeFieldBegin(4, (byte) 12);
            // PostButtonParams.write ends with its own field stop, which is what
            // PostButtonParams.read stops on before control returns to this record.
            PostButtonParams.write(protocol, self.action);
        }
        protocol.writeFieldStop();
    }

    public static PostContentParams read(TProtocol protocol) {
        PostContentParams self = new PostContentParams();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                self.text = protocol.readString();
            } else if (field.id == 2 && field.type == 11) {
                self.image = protocol.readString();
            } else if (field.id == 3 && field.type == 11) {
                self.video = protocol.readString();
            } else if (field.id == 4 && field.type == 12) {
                self.action = PostButtonParams.read(protocol);
            } else {
                // An id 4 sent with a type other than 12 is skipped, leaving action null.
                ProtocolUtil.skip(protocol, field.type);
            }
        }
        return self;
    }
}
