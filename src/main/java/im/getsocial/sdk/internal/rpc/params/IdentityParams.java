/*
 * Converts one identity record of two optional strings to and from the field-tagged stream. write
 * emits each non-null string under its id with tag 11, then a field stop; read consumes headers
 * until type 0 and skips any id or type it does not match. AuthorParams uses it as its list
 * element.
 */
package im.getsocial.sdk.internal.rpc.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

/**
 * One of a user's identities: the provider and the user's id there.
 */
public final class IdentityParams {

    public String provider;

    public String providerId;

    public static void write(TProtocol protocol, IdentityParams self) {
        if (self.provider != null) {
            protocol.writeFieldBegin(1, (byte) 11);
            protocol.writeString(self.provider);
        }
        if (self.providerId != null) {
            protocol.writeFieldBegin(2, (byte) 11);
            protocol.writeString(self.providerId);
        }
        protocol.writeFieldStop();
    }

    public static IdentityParams read(TProtocol protocol) {
        IdentityParams self = new IdentityParams();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Stopping at this record's own stop marker is what lets AuthorParams read the next
            // list element right after it.
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                self.provider = protocol.readString();
            } else if (field.id == 2 && field.type == 11) {
                self.providerId = protocol.readString();
            } else {
                ProtocolUtil.skip(protocol, field.type);
            }
        }
        return self;
    }
}
