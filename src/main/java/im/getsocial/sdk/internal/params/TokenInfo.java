/*
 * Decodes a one-string Thrift struct holding the token and gives it value equality. read keeps
 * field 1 when it is a string and skips everything else until the stop field.
 */
package im.getsocial.sdk.internal.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

/**
 * The session token later requests carry: 1 token.
 */
public final class TokenInfo {

  public String token;

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (!(that instanceof TokenInfo)) {
      return false;
    }
    TokenInfo other = (TokenInfo) that;
    // Handles null on both sides, so two instances with null tokens are equal.
    return this.token == other.token || (this.token != null && this.token.equals(other.token));
  }

  @Override
  public final int hashCode() {
    int __result = 16777619;
    __result ^= (this.token == null ? 0 : this.token.hashCode());
    __result *= -2128831035;
    return __result;
  }

  @Override
  public final String toString() {
    return "THTokenInfo{token=" + this.token + "}";
  }

  public static TokenInfo read(TProtocol _iprot) {
    TokenInfo self = new TokenInfo();
    while (true) {
      TField field = _iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      // A repeated field 1 overwrites, so the last token on the wire wins. A missing field leaves
      // token null.
      if (field.id == 1 && field.type == 11) {
        self.token = _iprot.readString();
      } else {
        ProtocolUtil.skip(_iprot, field.type);
      }
    }
    return self;
  }
}
