/*
 * Holds an authentication request and writes it to a Thrift TProtocol: app id, user id, password,
 * session properties and app signature fingerprint. There is no read method, so this type is only
 * sent. equals, hashCode and toString use all five fields in the same order as write's ids 1 to 5.
 */
package im.getsocial.sdk.internal.params;

import im.getsocial.lib.thrift.protocol.TProtocol;

public final class SdkAuthRequest {

  public String appId;

  public String userId;

  public String password;

  /**
   * Written as a nested struct (field 4) through SessionProperties.write.
   */
  public SessionProperties sessionProperties;

  public String appSignatureFingerprint;

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (that == null) {
      return false;
    }
    if (!(that instanceof SdkAuthRequest)) {
      return false;
    }
    SdkAuthRequest other = (SdkAuthRequest) that;
    // Strings compare by content, and sessionProperties uses its own equals. Two requests with
    // every field null are equal.
    return (this.appId == other.appId || (this.appId != null && this.appId.equals(other.appId))) && (this.userId == other.userId || (this.userId != null && this.userId.equals(other.userId))) && (this.password == other.password || (this.password != null && this.password.equals(other.password))) && (this.sessionProperties == other.sessionProperties || (this.sessionProperties != null && this.sessionProperties.equals(other.sessionProperties))) && (this.appSignatureFingerprint == other.appSignatureFingerprint || (this.appSignatureFingerprint != null && this.appSignatureFingerprint.equals(other.appSignatureFingerprint)));

  }

  @Override
  public final int hashCode() {
    // Each field is XORed in (0 for null), then multiplied by the constant. The order appId,
    // userId, password, sessionProperties, appSignatureFingerprint affects the result.
    int __result = 16777619;
    __result ^= (this.appId == null ? 0 : this.appId.hashCode());
    __result *= -2128831035;
    __result ^= (this.userId == null ? 0 : this.userId.hashCode());
    __result *= -2128831035;
    __result ^= (this.password == null ? 0 : this.password.hashCode());
    __result *= -2128831035;
    __result ^= (this.sessionProperties == null ? 0 : this.sessionProperties.hashCode());
    __result *= -2128831035;
    __result ^= (this.appSignatureFingerprint == null ? 0 : this.appSignatureFingerprint.hashCode());
    __result *= -2128831035;
    return __result;
  }

  @Override
  public final String toString() {
    // Each field is appended through String.valueOf, so a null one shows as null.
    StringBuilder builder = new StringBuilder("THSdkAuthRequest{");
    builder.append("appId=");
    builder.append(this.appId);
    builder.append(", userId=");
    builder.append(this.userId);
    builder.append(", password=");
    builder.append(this.password);
    builder.append(", sessionProperties=");
    builder.append(this.sessionProperties);
    builder.append(", appSignatureFingerprint=");
    builder.append(this.appSignatureFingerprint);
    builder.append("}");
    return builder.toString();
  }

  // Type ids: 11 string, 12 struct
  public static void write(TProtocol _oprot, SdkAuthRequest self) {

    // Null fields are left out entirely. For example, a request with only appId set writes field 1
    // and then the stop marker.
    if (self.appId != null) {
      _oprot.writeFieldBegin(1, (byte) 11);
      _oprot.writeString(self.appId);
    }
    if (self.userId != null) {
      _oprot.writeFieldBegin(2, (byte) 11);
      _oprot.writeString(self.userId);
    }
    if (self.password != null) {
      _oprot.writeFieldBegin(3, (byte) 11);
      _oprot.writeString(self.password);
    }
    if (self.sessionProperties != null) {
      _oprot.writeFieldBegin(4, (byte) 12);
      // The nested struct is written inline right after its field header.
      SessionProperties.write(_oprot, self.sessionProperties);
    }
    if (self.appSignatureFingerprint != null) {
      _oprot.writeFieldBegin(5, (byte) 11);
      _oprot.writeString(self.appSignatureFingerprint);
    }
    _oprot.writeFieldStop();
  }
}
