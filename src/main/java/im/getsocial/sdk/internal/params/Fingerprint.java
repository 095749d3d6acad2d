/*
 * Holds four device traits as strings, compares and hashes them field by field, and writes them as
 * Thrift string fields 1 to 4. write skips null traits, so an all-null fingerprint writes only the
 * stop marker.
 */
package im.getsocial.sdk.internal.params;

import im.getsocial.lib.thrift.protocol.TProtocol;

/**
 * The device traits an app open is matched by: ids 1 to 4 in declaration order.
 */
public final class Fingerprint {

  public String deviceModel;

  public String osVersion;

  public String language;

  public String timezone;

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (!(that instanceof Fingerprint)) {
      return false;
    }
    Fingerprint other = (Fingerprint) that;
    // Each trait matches when both are null or when equals holds, so a null trait and an empty
    // string differ.
    return (this.deviceModel == other.deviceModel || (this.deviceModel != null && this.deviceModel.equals(other.deviceModel))) && (this.osVersion == other.osVersion || (this.osVersion != null && this.osVersion.equals(other.osVersion))) && (this.language == other.language || (this.language != null && this.language.equals(other.language))) && (this.timezone == other.timezone || (this.timezone != null && this.timezone.equals(other.timezone)));
  }

  @Override
  public final int hashCode() {
    // Same mixing as ErrorEntry: XOR in each trait's hash, then multiply by the constant. Equal
    // fingerprints therefore get equal hashes.
    int __result = 16777619;
    __result ^= (this.deviceModel == null ? 0 : this.deviceModel.hashCode());
    __result *= -2128831035;
    __result ^= (this.osVersion == null ? 0 : this.osVersion.hashCode());
    __result *= -2128831035;
    __result ^= (this.language == null ? 0 : this.language.hashCode());
    __result *= -2128831035;
    __result ^= (this.timezone == null ? 0 : this.timezone.hashCode());
    __result *= -2128831035;
    return __result;
  }

  @Override
  public final String toString() {
    return "THFingerprint{deviceModel=" + this.deviceModel + ", osVersion=" + this.osVersion + ", language=" + this.language + ", timezone=" + this.timezone + "}";
  }

  public static void write(TProtocol _oprot, Fingerprint self) {
    // A fingerprint with only language "en" set writes field 3 and then the stop marker, and
    // nothing else.
    if (self.deviceModel != null) {
      _oprot.writeFieldBegin(1, (byte) 11);
      _oprot.writeString(self.deviceModel);
    }
    if (self.osVersion != null) {
      _oprot.writeFieldBegin(2, (byte) 11);
      _oprot.writeString(self.osVersion);
    }
    if (self.language != null) {
      _oprot.writeFieldBegin(3, (byte) 11);
      _oprot.writeString(self.language);
    }
    if (self.timezone != null) {
      _oprot.writeFieldBegin(4, (byte) 11);
      _oprot.writeString(self.timezone);
    }
    _oprot.writeFieldStop();
  }
}
