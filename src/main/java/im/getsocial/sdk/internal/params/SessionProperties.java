/*
 * Serializes the client's five session strings to a Thrift protocol and gives them value
 * semantics. write emits each non-null string under ids 1 to 5 as type 11 and ends with a stop
 * field. There is no read method, so this struct is only ever written. equals, hashCode and
 * toString each cover all five members in the same order.
 */
package im.getsocial.sdk.internal.params;

import im.getsocial.lib.thrift.protocol.TProtocol;

/**
 * What the client tells the server about itself when a session starts: ids 1 to 5 in declaration
 * order.
 */
public final class SessionProperties {

  public String platform;

  public String language;

  public String osVersion;

  public String deviceModel;

  public String packageName;

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (!(that instanceof SessionProperties)) {
      return false;
    }
    SessionProperties other = (SessionProperties) that;
    // All five strings are compared with null handled on both sides, so two instances with every
    // member null are equal.
    return (this.platform == other.platform || (this.platform != null && this.platform.equals(other.platform))) && (this.language == other.language || (this.language != null && this.language.equals(other.language))) && (this.osVersion == other.osVersion || (this.osVersion != null && this.osVersion.equals(other.osVersion))) && (this.deviceModel == other.deviceModel || (this.deviceModel != null && this.deviceModel.equals(other.deviceModel))) && (this.packageName == other.packageName || (this.packageName != null && this.packageName.equals(other.packageName)));
  }

  @Override
  public final int hashCode() {
    // The fold follows member order, so swapping the values of two members changes the hash.
    int __result = 16777619;
    __result ^= (this.platform == null ? 0 : this.platform.hashCode());
    __result *= -2128831035;
    __result ^= (this.language == null ? 0 : this.language.hashCode());
    __result *= -2128831035;
    __result ^= (this.osVersion == null ? 0 : this.osVersion.hashCode());
    __result *= -2128831035;
    __result ^= (this.deviceModel == null ? 0 : this.deviceModel.hashCode());
    __result *= -2128831035;
    __result ^= (this.packageName == null ? 0 : this.packageName.hashCode());
    __result *= -2128831035;
    return __result;
  }

  @Override
  public final String toString() {
    return "THSessionProperties{platform=" + this.platform + ", language=" + this.language + ", osVersion=" + this.osVersion + ", deviceModel=" + this.deviceModel + ", packageName=" + this.packageName + "}";
  }

  /**
   * Null members are left out rather than written as empty strings, so the receiver sees them as
   * absent. An empty string is still written.
   */
  public static void write(TProtocol _oprot, SessionProperties self) {
    if (self.platform != null) {
      _oprot.writeFieldBegin(1, (byte) 11);
      _oprot.writeString(self.platform);
    }
    if (self.language != null) {
      _oprot.writeFieldBegin(2, (byte) 11);
      _oprot.writeString(self.language);
    }
    if (self.osVersion != null) {
      _oprot.writeFieldBegin(3, (byte) 11);
      _oprot.writeString(self.osVersion);
    }
    if (self.deviceModel != null) {
      _oprot.writeFieldBegin(4, (byte) 11);
      _oprot.writeString(self.deviceModel);
    }
    if (self.packageName != null) {
      _oprot.writeFieldBegin(5, (byte) 11);
      _oprot.writeString(self.packageName);
    }
    // Written even when every member is null, in which case this stop field is the only thing
    // written.
    _oprot.writeFieldStop();
  }
}
