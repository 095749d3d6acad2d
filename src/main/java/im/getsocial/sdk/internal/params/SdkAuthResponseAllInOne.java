/*
 * Combines three server results into one object read from a Thrift TProtocol: the auth response,
 * the token info and the invite providers. read loops over field headers until the stop marker. It
 * hands ids 1 to 3 to the matching nested read when the type is a struct and skips everything
 * else. There is no write, so this type is only received. equals, hashCode and toString use the
 * three fields in id order.
 */
package im.getsocial.sdk.internal.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

public final class SdkAuthResponseAllInOne {

  public SdkAuthResponse sdkAuthResponse;

  public TokenInfo tokenInfo;

  public InviteProviders inviteProviders;

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (that == null) {
      return false;
    }
    if (!(that instanceof SdkAuthResponseAllInOne)) {
      return false;
    }
    SdkAuthResponseAllInOne other = (SdkAuthResponseAllInOne) that;
    return (this.sdkAuthResponse == other.sdkAuthResponse || (this.sdkAuthResponse != null && this.sdkAuthResponse.equals(other.sdkAuthResponse))) && (this.tokenInfo == other.tokenInfo || (this.tokenInfo != null && this.tokenInfo.equals(other.tokenInfo))) && (this.inviteProviders == other.inviteProviders || (this.inviteProviders != null && this.inviteProviders.equals(other.inviteProviders)));
  }

  @Override
  public final int hashCode() {
    // XORs in each nested object's hash (0 for null) and multiplies after each, so the result
    // depends on those types' own hashCode.
    int __result = 16777619;
    __result ^= (this.sdkAuthResponse == null ? 0 : this.sdkAuthResponse.hashCode());
    __result *= -2128831035;
    __result ^= (this.tokenInfo == null ? 0 : this.tokenInfo.hashCode());
    __result *= -2128831035;
    __result ^= (this.inviteProviders == null ? 0 : this.inviteProviders.hashCode());
    __result *= -2128831035;
    return __result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("THSdkAuthResponseAllInOne{");
    builder.append("sdkAuthResponse=");
    builder.append(this.sdkAuthResponse);
    builder.append(", tokenInfo=");
    builder.append(this.tokenInfo);
    builder.append(", inviteProviders=");
    builder.append(this.inviteProviders);
    builder.append("}");
    return builder.toString();
  }

  // Type 0 ends the struct, type 12 is a struct
  public static SdkAuthResponseAllInOne read(TProtocol _iprot) {
    // Fields missing from the input stay null, so a caller cannot assume all three are set.
    SdkAuthResponseAllInOne self = new SdkAuthResponseAllInOne();
    while (true) {
      TField field = _iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      // Dispatch is by id first, then by type. For example, id 2 sent as a string is skipped and
      // tokenInfo stays null.
      switch (field.id) {
        case 1:
          if (field.type == 12) {
            {
              SdkAuthResponse response;
              response = SdkAuthResponse.read(_iprot);
              self.sdkAuthResponse = response;
            }
          } else {
            ProtocolUtil.skip(_iprot, field.type);
          }
          break;
        case 2:
          if (field.type == 12) {
            {
              TokenInfo token;
              token = TokenInfo.read(_iprot);
              self.tokenInfo = token;
            }
          } else {
            ProtocolUtil.skip(_iprot, field.type);
          }
          break;
        case 3:
          if (field.type == 12) {
            {
              InviteProviders providers;
              providers = InviteProviders.read(_iprot);
              self.inviteProviders = providers;
            }
          } else {
            ProtocolUtil.skip(_iprot, field.type);
          }
          break;
        // Skipping unknown ids lets input carrying extra fields still be read.
        default:
          ProtocolUtil.skip(_iprot, field.type);
          break;
      }
    }
    return self;
  }

}
