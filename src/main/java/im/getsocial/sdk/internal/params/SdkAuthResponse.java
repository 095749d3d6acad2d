/*
 * Decodes the authentication reply struct from a Thrift protocol into four public members and
 * gives them value semantics. read takes field headers until the stop field, keeping strings under
 * ids 1 and 2, a boolean under id 3 and a string map under id 4, and skips all else. equals,
 * hashCode and toString all cover the same four members.
 */
package im.getsocial.sdk.internal.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TMap;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The user the session belongs to and the app's settings: 1 userId, 2 password, 3 newUser,
 * 4 appSettings (map of strings).
 */
public final class SdkAuthResponse {

  public String userId;

  public String password;

  /**
   * Boxed so that an absent field stays null, which is distinct from false.
   */
  public Boolean newUser;

  public Map<String, String> appSettings;

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (!(that instanceof SdkAuthResponse)) {
      return false;
    }
    SdkAuthResponse other = (SdkAuthResponse) that;
    // Each member is compared with null handled on both sides, and all four must match. Map
    // equality ignores entry order.
    return (this.userId == other.userId || (this.userId != null && this.userId.equals(other.userId))) && (this.password == other.password || (this.password != null && this.password.equals(other.password))) && (this.newUser == other.newUser || (this.newUser != null && this.newUser.equals(other.newUser))) && (this.appSettings == other.appSettings || (this.appSettings != null && this.appSettings.equals(other.appSettings)));
  }

  @Override
  public final int hashCode() {
    int __result = 16777619;
    // Each member is folded in by XOR and then a multiply, so the same value placed in a different
    // member gives a different hash. A null member contributes 0 before its multiply.
    __result ^= (this.userId == null ? 0 : this.userId.hashCode());
    __result *= -2128831035;
    __result ^= (this.password == null ? 0 : this.password.hashCode());
    __result *= -2128831035;
    __result ^= (this.newUser == null ? 0 : this.newUser.hashCode());
    __result *= -2128831035;
    __result ^= (this.appSettings == null ? 0 : this.appSettings.hashCode());
    __result *= -2128831035;
    return __result;
  }

  @Override
  public final String toString() {
    return "THSdkAuthResponse{userId=" + this.userId + ", password=" + this.password + ", newUser=" + this.newUser + ", appSettings=" + this.appSettings + "}";
  }

  public static SdkAuthResponse read(TProtocol _iprot) {
    SdkAuthResponse self = new SdkAuthResponse();
    while (true) {
      TField field = _iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      if (field.id == 1 && field.type == 11) {
        self.userId = _iprot.readString();
      } else if (field.id == 2 && field.type == 11) {
        self.password = _iprot.readString();
      } else if (field.id == 3 && field.type == 2) {
        self.newUser = _iprot.readBool();
      } else if (field.id == 4 && field.type == 13) {
        TMap _map = _iprot.readMapBegin();
        // Presized from the count on the wire. Duplicate keys keep the last value read.
        Map<String, String> _map_result = new HashMap<String, String>(_map.size);
        for (int i = 0; i < _map.size; i++) {
          String key = _iprot.readString();
          _map_result.put(key, _iprot.readString());
        }
        self.appSettings = _map_result;
      } else {
        ProtocolUtil.skip(_iprot, field.type);
      }
    }
    return self;
  }
}
