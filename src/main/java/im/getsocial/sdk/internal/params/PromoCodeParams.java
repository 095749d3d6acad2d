/*
 * Encodes and decodes a promo code struct over a Thrift protocol. write sends the code, a
 * string-to-string map and four optional 32-bit integers, leaves out any that are null, and closes
 * with a stop field. read consumes field headers until the stop field, fills the matching members,
 * and skips anything unexpected.
 */
package im.getsocial.sdk.internal.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TMap;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * A promo code on the wire: 1 code, 2 data, 3 maxClaimCount, 4 startDate, 5 endDate (seconds since
 * the epoch), 6 claimCount. Unset fields are not written.
 */
public final class PromoCodeParams {

  public String code;

  /**
   * Null means the field is not sent. An empty map is still written as field 2 with size 0.
   */
  public Map<String, String> data;

  public Integer maxClaimCount;

  public Integer startDate;

  public Integer endDate;

  public Integer claimCount;

  public static void write(TProtocol _oprot, PromoCodeParams self) {
    if (self.code != null) {
      _oprot.writeFieldBegin(1, (byte) 11);
      _oprot.writeString(self.code);
    }
    if (self.data != null) {
      _oprot.writeFieldBegin(2, (byte) 13);
      // Both the key type and the value type are 11 (string). Entries follow as alternating key
      // and value strings, in the map's iteration order.
      _oprot.writeMapBegin((byte) 11, (byte) 11, self.data.size());
      for (Map.Entry<String, String> entry : self.data.entrySet()) {
        _oprot.writeString(entry.getKey());
        _oprot.writeString(entry.getValue());
      }
    }
    // writeI32 drops null values. For example, a promo code with only endDate set writes field 5
    // alone among ids 3 to 6.
    writeI32(_oprot, 3, self.maxClaimCount);
    writeI32(_oprot, 4, self.startDate);
    writeI32(_oprot, 5, self.endDate);
    writeI32(_oprot, 6, self.claimCount);
    _oprot.writeFieldStop();
  }

  private static void writeI32(TProtocol _oprot, int id, Integer value) {
    if (value != null) {
      _oprot.writeFieldBegin(id, (byte) 8);
      _oprot.writeI32(value);
    }
  }

  public static PromoCodeParams read(TProtocol _iprot) {
    PromoCodeParams self = new PromoCodeParams();
    while (true) {
      TField field = _iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      if (field.id == 1 && field.type == 11) {
        self.code = _iprot.readString();
      } else if (field.id == 2 && field.type == 13) {
        TMap map = _iprot.readMapBegin();
        // Duplicate keys on the wire collapse, and HashMap.put keeps the later value. A repeated
        // field 2 starts a new map.
        self.data = new HashMap<>();
        for (int i = 0; i < map.size; i++) {
          String key = _iprot.readString();
          self.data.put(key, _iprot.readString());
        }
      } else if (field.id == 3 && field.type == 8) {
        self.maxClaimCount = _iprot.readI32();
      } else if (field.id == 4 && field.type == 8) {
        self.startDate = _iprot.readI32();
      } else if (field.id == 5 && field.type == 8) {
        self.endDate = _iprot.readI32();
      } else if (field.id == 6 && field.type == 8) {
        self.claimCount = _iprot.readI32();
      } else {
        ProtocolUtil.skip(_iprot, field.type);
      }
    }
    return self;
  }
}
