/*
 * Parses one server error from Thrift fields and gives it value equality. read fills code, message
 * and params from fields 1 to 3 until the stop marker and skips anything else. equals and hashCode
 * use the same three fields, so equal entries hash equally.
 */
package im.getsocial.sdk.internal.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TMap;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * One server error: 1 code (i32), 2 message, 3 params (map of strings).
 */
public final class ErrorEntry {

  public ErrorCode code;

  public String message;

  public Map<String, String> params;

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (!(that instanceof ErrorEntry)) {
      return false;
    }
    ErrorEntry other = (ErrorEntry) that;
    // code is an enum, so identity is enough; message and params are equal when both are null or
    // when equals holds.
    return (this.code == other.code) && (this.message == other.message || (this.message != null && this.message.equals(other.message))) && (this.params == other.params || (this.params != null && this.params.equals(other.params)));
  }

  @Override
  public final int hashCode() {
    // Each field's hash is XORed in and the total is multiplied by the constant, so field order
    // matters; an entry with all fields null still hashes to one fixed value.
    int __result = 16777619;
    __result ^= (this.code == null ? 0 : this.code.hashCode());
    __result *= -2128831035;
    __result ^= (this.message == null ? 0 : this.message.hashCode());
    __result *= -2128831035;
    __result ^= (this.params == null ? 0 : this.params.hashCode());
    __result *= -2128831035;
    return __result;
  }

  @Override
  public final String toString() {
    return "THError{errorCode=" + this.code + ", errorMsg=" + this.message + ", context=" + this.params + "}";
  }

  public static ErrorEntry read(TProtocol _iprot) {
    ErrorEntry self = new ErrorEntry();
    while (true) {
      TField field = _iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      if (field.id == 1 && field.type == 8) {
        // An unknown code, such as 99, becomes ErrorCode.Unknown rather than null; code stays null
        // only when field 1 is absent or has the wrong type.
        self.code = ErrorCode.findByValue(_iprot.readI32());
      } else if (field.id == 2 && field.type == 11) {
        self.message = _iprot.readString();
      } else if (field.id == 3 && field.type == 13) {
        TMap _map = _iprot.readMapBegin();
        Map<String, String> _map_result = new HashMap<String, String>(_map.size);
        for (int i = 0; i < _map.size; i++) {
          String key = _iprot.readString();
          _map_result.put(key, _iprot.readString());
        }
        self.params = _map_result;
      } else {
        ProtocolUtil.skip(_iprot, field.type);
      }
    }
    return self;
  }
}
