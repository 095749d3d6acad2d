/*
 * Decodes the invite provider id list from a Thrift struct and gives it value equality and a hash
 * based on that list. read takes field headers until the stop field, keeps a string list found
 * under id 1, and skips everything else, so it consumes exactly one struct from the protocol.
 */
package im.getsocial.sdk.internal.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TList;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The invite channels enabled for the app: 1 providerIds (list of strings).
 */
public final class InviteProviders {

  /**
   * Null until read sees field 1 as a list. An empty list on the wire gives an empty list, not
   * null.
   */
  public List<String> providerIds;

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (!(that instanceof InviteProviders)) {
      return false;
    }
    InviteProviders other = (InviteProviders) that;
    // The reference check covers the case where both are null. Otherwise List.equals compares the
    // elements one by one, in order.
    return this.providerIds == other.providerIds || (this.providerIds != null && this.providerIds.equals(other.providerIds));
  }

  @Override
  public final int hashCode() {
    int __result = 16777619;
    __result ^= (this.providerIds == null ? 0 : this.providerIds.hashCode());
    __result *= -2128831035;
    return __result;
  }

  @Override
  public final String toString() {
    return "THInviteProviders{providerIds=" + this.providerIds + "}";
  }

  public static InviteProviders read(TProtocol _iprot) {
    InviteProviders self = new InviteProviders();
    while (true) {
      TField field = _iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      // An id of 1 with any type other than 15 (list) falls through to skip and leaves providerIds
      // untouched. A repeated field 1 replaces the earlier list.
      if (field.id == 1 && field.type == 15) {
        TList _list = _iprot.readListBegin();
        List<String> _list_result = new ArrayList<String>(_list.size);
        for (int i = 0; i < _list.size; i++) {
          _list_result.add(_iprot.readString());
        }
        self.providerIds = _list_result;
      } else {
        ProtocolUtil.skip(_iprot, field.type);
      }
    }
    return self;
  }
}
