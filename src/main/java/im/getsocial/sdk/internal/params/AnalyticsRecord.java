/*
 * Serializes and parses an analytics event as Thrift fields 1 to 7. write emits each present field
 * with its Thrift type tag and ends with a stop marker. read loops over fields until that marker
 * (type 0), fills the ones whose id and type both match and skips the rest with ProtocolUtil.
 * Fields that never arrive keep their defaults: null for the objects and 0 for the numbers.
 */
package im.getsocial.sdk.internal.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TMap;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * An analytics event on the wire: 1 id, 2 name, 3 properties, 4 timestamp, 5 timeSource,
 * 6 sessionTimestamp, 7 retryCount. Unset fields are not written.
 */
public final class AnalyticsRecord {

  public String id;

  public String name;

  public Map<String, String> properties;

  public long timestamp;

  public TimeSource timeSource;

  public long sessionTimestamp;

  public int retryCount;

  public static void write(TProtocol _oprot, AnalyticsRecord self) {
    if (self.id != null) {
      _oprot.writeFieldBegin(1, (byte) 11);
      _oprot.writeString(self.id);
    }
    if (self.name != null) {
      _oprot.writeFieldBegin(2, (byte) 11);
      _oprot.writeString(self.name);
    }
    if (self.properties != null) {
      _oprot.writeFieldBegin(3, (byte) 13);
      // Map header: string keys and string values (type 11), then the entries as key, value pairs.
      // An empty map writes size 0 and reads back as an empty map, while a null map writes nothing
      // and reads back as null.
      _oprot.writeMapBegin((byte) 11, (byte) 11, self.properties.size());
      for (Map.Entry<String, String> entry : self.properties.entrySet()) {
        _oprot.writeString(entry.getKey());
        _oprot.writeString(entry.getValue());
      }
    }
    // timestamp, sessionTimestamp and retryCount are primitives with no unset state, so they are
    // always written, even as 0.
    _oprot.writeFieldBegin(4, (byte) 10);
    _oprot.writeI64(self.timestamp);
    if (self.timeSource != null) {
      _oprot.writeFieldBegin(5, (byte) 8);
      _oprot.writeI32(self.timeSource.value);
    }
    _oprot.writeFieldBegin(6, (byte) 10);
    _oprot.writeI64(self.sessionTimestamp);
    _oprot.writeFieldBegin(7, (byte) 8);
    _oprot.writeI32(self.retryCount);
    _oprot.writeFieldStop();
  }

  public static AnalyticsRecord read(TProtocol _iprot) {
    AnalyticsRecord self = new AnalyticsRecord();
    while (true) {
      TField field = _iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      // A field fills only when both id and type match; id 4 arriving as an i32, for example, is
      // skipped and timestamp stays 0.
      if (field.id == 1 && field.type == 11) {
        self.id = _iprot.readString();
      } else if (field.id == 2 && field.type == 11) {
        self.name = _iprot.readString();
      } else if (field.id == 3 && field.type == 13) {
        TMap map = _iprot.readMapBegin();
        self.properties = new HashMap<>();
        for (int i = 0; i < map.size; i++) {
          String key = _iprot.readString();
          self.properties.put(key, _iprot.readString());
        }
      } else if (field.id == 4 && field.type == 10) {
        self.timestamp = _iprot.readI64();
      } else if (field.id == 5 && field.type == 8) {
        self.timeSource = TimeSource.findByValue(_iprot.readI32());
      } else if (field.id == 6 && field.type == 10) {
        self.sessionTimestamp = _iprot.readI64();
      } else if (field.id == 7 && field.type == 8) {
        self.retryCount = _iprot.readI32();
      } else {
        ProtocolUtil.skip(_iprot, field.type);
      }
    }
    return self;
  }
}
