/*
 * Carries a list of notification ids and a status string and converts them to and from a Thrift
 * TProtocol. write emits ids as field 1 and status as field 4 when they are non-null, then the
 * stop marker. read accepts the same two ids and reuses NotificationsQuery2.readStrings for the id
 * list. hashCode and toString keep slots for isRead and appId, which have no field here.
 */
package im.getsocial.sdk.internal.params;

import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;
import im.getsocial.lib.thrift.protocol.TField;

import java.util.List;

public final class NotificationsSetStatusParams {

  public List<String> ids;

  public String status;

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (that == null) {
      return false;
    }
    if (!(that instanceof NotificationsSetStatusParams)) {
      return false;
    }
    NotificationsSetStatusParams other = (NotificationsSetStatusParams) that;
    // Null ids match only null ids, and an empty list does not equal null.
    return (this.ids == other.ids || (this.ids != null && this.ids.equals(other.ids)))
    && 
    (this.status == other.status || (this.status != null && this.status.equals(other.status)));
  }

  @Override
  public final int hashCode() {
    // Same seed-XOR-multiply scheme as the other params types, in the order ids, two unused slots,
    // status.
    int __result = 16777619;
    __result ^= (this.ids == null ? 0 : this.ids.hashCode());
    __result *= -2128831035;
    // isRead and appId are never set and only add their multiplication
    __result *= -2128831035;
    __result *= -2128831035;
    __result ^= (this.status == null ? 0 : this.status.hashCode());
    __result *= -2128831035;
    return __result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("THNotificationsSetStatusParams{");
    builder.append("ids=");
    builder.append(this.ids);
    builder.append(", isRead=");
    builder.append((String) null);
    builder.append(", appId=");
    builder.append((String) null);
    builder.append(", status=");
    builder.append(this.status);
    builder.append("}");
    return builder.toString();
  }

  // Type ids: 11 string, 15 list
  public static void write(TProtocol _oprot, NotificationsSetStatusParams self) {
    // Ids 2 and 3 are never written, so status sits at id 4.
    if (self.ids != null) {
      _oprot.writeFieldBegin(1, (byte) 15);
      {
        _oprot.writeListBegin((byte) 11, self.ids.size());
        for (String id : self.ids) {
           _oprot.writeString(id);
        }
      }
    }

    if (self.status != null) {
      _oprot.writeFieldBegin(4, (byte) 11);
      _oprot.writeString(self.status);
    }
    _oprot.writeFieldStop();
  }

  /**
   * Loops until the stop marker. Unknown ids and mismatched types are skipped, so any absent field
   * stays null.
   */
  public static NotificationsSetStatusParams read(TProtocol _iprot) {
    NotificationsSetStatusParams self = new NotificationsSetStatusParams();
    while (true) {
      TField field = _iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      if (field.id == 1 && field.type == 15) {
        self.ids = NotificationsQuery2.readStrings(_iprot);
      } else if (field.id == 4 && field.type == 11) {
        self.status = _iprot.readString();
      } else {
        ProtocolUtil.skip(_iprot, field.type);
      }
    }
    return self;
  }
}
