/*
 * Holds the parameters sent when the app opens and writes them to a Thrift TProtocol. write puts
 * out each non-null field under its fixed id (1, 4, 6, 7) and ends with a field stop, so a null
 * field is absent rather than empty. equals, hashCode and toString all use the same four public
 * fields. hashCode and toString also keep slots for referrer, deepLinkUrl and referrers, which
 * have no field here; toString prints them as null.
 */
package im.getsocial.sdk.internal.params;

import im.getsocial.lib.thrift.protocol.TProtocol;

import java.util.Map;

public final class AppOpenRequest {

  public Fingerprint fingerprint;

  public Boolean isNewInstall;

  /**
   * Field 6 on the wire. Every outer key and every inner map must be non-null when written,
   * because write reads key.value and value.size() directly.
   */
  public Map<KeyType, Map<InnerKeyType, String>> referrerData;

  public Map<String, String> deviceInfo;

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (that == null) {
      return false;
    }
    if (!(that instanceof AppOpenRequest)) {
      return false;
    }
    AppOpenRequest other = (AppOpenRequest) that;
    // A field matches when both sides hold the same reference, which covers both being null, or
    // when this side is non-null and equals the other. Maps compare by content.
    return (
      (this.fingerprint == other.fingerprint || (this.fingerprint != null && this.fingerprint.equals(other.fingerprint)))
      &&
      (this.isNewInstall == other.isNewInstall || (this.isNewInstall != null && this.isNewInstall.equals(other.isNewInstall)))
      &&
      (this.referrerData == other.referrerData || (this.referrerData != null && this.referrerData.equals(other.referrerData)))
      &&
      (this.deviceInfo == other.deviceInfo || (this.deviceInfo != null && this.deviceInfo.equals(other.deviceInfo)))
      );
  }

  @Override
  public final int hashCode() {
    // Starts from a fixed seed. For each slot it XORs in the field's hash, or 0 for null, then
    // multiplies by a fixed constant, wrapping on int overflow. The slot order matters: swapping
    // two field values changes the result. Every field used by equals is mixed in, so equal
    // objects hash alike.
    int __result = 16777619;
    __result ^= (this.fingerprint == null ? 0 : this.fingerprint.hashCode());
    __result *= -2128831035;
    // referrer and deepLinkUrl are never set and only add their multiplication
    __result *= -2128831035;
    __result *= -2128831035;
    __result ^= (this.isNewInstall == null ? 0 : this.isNewInstall.hashCode());
    __result *= -2128831035;
    // referrers is never set
    __result *= -2128831035;
    __result ^= (this.referrerData == null ? 0 : this.referrerData.hashCode());
    __result *= -2128831035;
    __result ^= (this.deviceInfo == null ? 0 : this.deviceInfo.hashCode());
    __result *= -2128831035;
    return __result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("THProcessAppOpenRequest{");
    builder.append("fingerprint=");
    builder.append(this.fingerprint);
    builder.append(", referrer=");
    builder.append((String) null);
    builder.append(", deepLinkUrl=");
    builder.append((String) null);
    builder.append(", isNewInstall=");
    builder.append(this.isNewInstall);
    builder.append(", referrers=");
    builder.append((String) null);
    builder.append(", referrerData=");
    builder.append(this.referrerData);
    builder.append(", deviceInfo=");
    builder.append(this.deviceInfo);
    builder.append("}");
    return builder.toString();
  }

  // Type ids: 2 bool, 8 i32, 11 string, 12 struct, 13 map
  public static void write(TProtocol _oprot, AppOpenRequest self) {
    // With every field null, only the field stop is written.
    if (self.fingerprint != null) {
      _oprot.writeFieldBegin(1, (byte) 12);
      Fingerprint.write(_oprot, self.fingerprint);
    }
    if (self.isNewInstall != null) {
      _oprot.writeFieldBegin(4, (byte) 2);
      _oprot.writeBool(self.isNewInstall);
    }
    if (self.referrerData != null) {
      _oprot.writeFieldBegin(6, (byte) 13);
      {
        // The outer header declares i32 keys and map values with the entry count. Each key is then
        // followed by its own inner map header and entries.
        _oprot.writeMapBegin((byte) 8, (byte) 13, self.referrerData.size());
        for (Map.Entry<KeyType, Map<InnerKeyType, String>> entry : self.referrerData.entrySet()) {
           KeyType key = entry.getKey();
          Map<InnerKeyType, String> value = entry.getValue();
          // Keys go out as their numeric value field, not their name; inner keys are written the
          // same way.
          _oprot.writeI32(key.value);
          {
            _oprot.writeMapBegin((byte) 8, (byte) 11, value.size());
            for (Map.Entry<InnerKeyType, String> innerEntry : value.entrySet()) {
               InnerKeyType innerKey = innerEntry.getKey();
              String innerValue = innerEntry.getValue();
              _oprot.writeI32(innerKey.value);
              _oprot.writeString(innerValue);
            }
          }
        }
      }
    }
    if (self.deviceInfo != null) {
      _oprot.writeFieldBegin(7, (byte) 13);
      {
        _oprot.writeMapBegin((byte) 11, (byte) 11, self.deviceInfo.size());
        for (Map.Entry<String, String> entry : self.deviceInfo.entrySet()) {
           String key = entry.getKey();
          String value = entry.getValue();
          _oprot.writeString(key);
          _oprot.writeString(value);
        }
      }
    }
    // The stop marker closes the struct; a reader loops over field headers until it sees type 0.
    _oprot.writeFieldStop();
  }

}
