/*
 * Writes and reads an action struct: a string under id 1 and a string-to-string map under id 2.
 * write leaves out null members and closes with a stop field. read fills the matching fields until
 * the stop field and skips the rest, which is how NotificationParams can nest it.
 */
package im.getsocial.sdk.internal.rpc.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TMap;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * An action as the server sends and receives it.
 */
public final class ActionParams {

    public String action;

    public Map<String, String> data;

    public static void write(TProtocol protocol, ActionParams self) {
        if (self.action != null) {
            protocol.writeFieldBegin(1, (byte) 11);
            protocol.writeString(self.action);
        }
        if (self.data != null) {
            protocol.writeFieldBegin(2, (byte) 13);
            // Both the key type and the value type are declared as strings. Each entry goes out as
            // its key followed by its value.
            protocol.writeMapBegin((byte) 11, (byte) 11, self.data.size());
            for (Map.Entry<String, String> entry : self.data.entrySet()) {
                protocol.writeString(entry.getKey());
                protocol.writeString(entry.getValue());
            }
        }
        protocol.writeFieldStop();
    }

    public static ActionParams read(TProtocol protocol) {
        ActionParams self = new ActionParams();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                self.action = protocol.readString();
            } else if (field.id == 2 && field.type == 13) {
                TMap map = protocol.readMapBegin();
                // A repeated field 2 starts a new map and drops the earlier one. Duplicate keys
                // keep the last value.
                self.data = new HashMap<>();
                for (int i = 0; i < map.size; i++) {
                    String key = protocol.readString();
                    self.data.put(key, protocol.readString());
                }
            } else {
                // The field type tells skip how much to consume, so the next header lines up.
                ProtocolUtil.skip(protocol, field.type);
            }
        }
        return self;
    }
}
