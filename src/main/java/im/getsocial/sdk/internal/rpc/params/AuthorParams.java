/*
 * Converts an author record to and from a field-tagged protocol stream. write emits each non-null
 * member as a header (field id plus type tag) followed by its value, and ends with a field stop.
 * read mirrors it: it consumes headers until one of type 0 and fills each member whose id and type
 * both match. Members left null are not written, so they read back as null, while an empty list or
 * map is written with size 0 and reads back as an empty collection.
 */
package im.getsocial.sdk.internal.rpc.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TList;
import im.getsocial.lib.thrift.protocol.TMap;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The author of a post as the server sends it.
 */
public final class AuthorParams {

    public String id;

    public String avatarUrl;

    public String displayName;

    public List<IdentityParams> identities;

    public Boolean verified;

    public Map<String, String> publicProperties;

    public Boolean anonymous;

    public static void write(TProtocol protocol, AuthorParams self) {
        if (self.id != null) {
            protocol.writeFieldBegin(1, (byte) 11);
            protocol.writeString(self.id);
        }
        if (self.avatarUrl != null) {
            protocol.writeFieldBegin(2, (byte) 11);
            protocol.writeString(self.avatarUrl);
        }
        if (self.displayName != null) {
            protocol.writeFieldBegin(3, (byte) 11);
            protocol.writeString(self.displayName);
        }
        if (self.identities != null) {
            protocol.writeFieldBegin(4, (byte) 15);
            // The list header carries the element tag 12 used for nested records and the element
            // count; each element follows, written by IdentityParams.write.
            protocol.writeListBegin((byte) 12, self.identities.size());
            for (IdentityParams element : self.identities) {
                IdentityParams.write(protocol, element);
            }
        }
        if (self.verified != null) {
            protocol.writeFieldBegin(5, (byte) 2);
            // The Boolean is unboxed for writeBool, and only the null check above keeps that from
            // throwing.
            protocol.writeBool(self.verified);
        }
        if (self.publicProperties != null) {
            protocol.writeFieldBegin(6, (byte) 13);
            // Key and value tags are both 11, the tag each string member uses; entries follow as
            // alternating key and value strings.
            protocol.writeMapBegin((byte) 11, (byte) 11, self.publicProperties.size());
            for (Map.Entry<String, String> entry : self.publicProperties.entrySet()) {
                protocol.writeString(entry.getKey());
                protocol.writeString(entry.getValue());
            }
        }
        if (self.anonymous != null) {
            protocol.writeFieldBegin(7, (byte) 2);
            protocol.writeBool(self.anonymous);
        }
        protocol.writeFieldStop();
    }

    public static AuthorParams read(TProtocol protocol) {
        AuthorParams self = new AuthorParams();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is the marker writeFieldStop emits, so the loop ends after this record's last
            // field, not at the end of the stream.
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                self.id = protocol.readString();
            } else if (field.id == 2 && field.type == 11) {
                self.avatarUrl = protocol.readString();
            } else if (field.id == 3 && field.type == 11) {
                self.displayName = protocol.readString();
            } else if (field.id == 4 && field.type == 15) {
                TList list = protocol.readListBegin();
                self.identities = new ArrayList<>();
                // The count from the list header sets how many nested records are consumed. If
                // field 4 appears twice, a fresh list replaces the earlier one.
                for (int i = 0; i < list.size; i++) {
                    self.identities.add(IdentityParams.read(protocol));
                }
            } else if (field.id == 5 && field.type == 2) {
                self.verified = protocol.readBool();
            } else if (field.id == 6 && field.type == 13) {
                TMap map = protocol.readMapBegin();
                self.publicProperties = new HashMap<>();
                for (int i = 0; i < map.size; i++) {
                    String key = protocol.readString();
                    // Keys are read before values, matching write; a repeated key keeps its last
                    // value in the HashMap.
                    self.publicProperties.put(key, protocol.readString());
                }
            } else if (field.id == 7 && field.type == 2) {
                self.anonymous = protocol.readBool();
            } else {
                // A known id sent with an unexpected type also lands here, so that field is
                // skipped and its member stays null instead of the read failing.
                ProtocolUtil.skip(protocol, field.type);
            }
        }
        return self;
    }
}
