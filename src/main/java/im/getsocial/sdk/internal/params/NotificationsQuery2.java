/*
 * Describes a notifications query (a limit, newer and older bounds, and type, status and action
 * filters) and converts it to and from a Thrift TProtocol. write puts out each non-null field
 * under ids 1–3 and 7–9. read loops until the stop marker and keeps only fields whose id and type
 * both match, skipping the rest. readStrings is package-visible and is also used by
 * NotificationsSetStatusParams. hashCode and toString carry slots for type, isRead and appId,
 * which have no field here.
 */
package im.getsocial.sdk.internal.params;

import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;
import im.getsocial.lib.thrift.protocol.TList;
import im.getsocial.lib.thrift.protocol.TField;

import java.util.ArrayList;
import java.util.List;

public final class NotificationsQuery2 {

  public Integer limit;

  public String newer;

  public String older;

  /**
   * The three filter lists go out as string lists. A null list is omitted, while an empty list is
   * written with size 0 and read back as an empty list. Null and empty therefore stay distinct
   * after a round trip.
   */
  public List<String> types;

  public List<String> statuses;

  public List<String> actions;

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (that == null) {
      return false;
    }
    if (!(that instanceof NotificationsQuery2)) {
      return false;
    }
    NotificationsQuery2 other = (NotificationsQuery2) that;
    // Lists compare element by element in order, so [a, b] and [b, a] are not equal.
    return (
      (this.limit == other.limit || (this.limit != null && this.limit.equals(other.limit)))
      &&
      (this.newer == other.newer || (this.newer != null && this.newer.equals(other.newer)))
      &&
      (this.older == other.older || (this.older != null && this.older.equals(other.older)))
      &&
      (this.types == other.types || (this.types != null && this.types.equals(other.types)))
      &&
      (this.statuses == other.statuses || (this.statuses != null && this.statuses.equals(other.statuses)))
      &&
      (this.actions == other.actions || (this.actions != null && this.actions.equals(other.actions)))
      );
  }

  @Override
  public final int hashCode() {
    // Mixes the slots in this order: limit, newer, older, three unused slots, types, statuses,
    // actions. Each step XORs in the field hash (0 for null) and then multiplies, wrapping on
    // overflow.
    int __result = 16777619;
    __result ^= (this.limit == null ? 0 : this.limit.hashCode());
    __result *= -2128831035;
    __result ^= (this.newer == null ? 0 : this.newer.hashCode());
    __result *= -2128831035;
    __result ^= (this.older == null ? 0 : this.older.hashCode());
    __result *= -2128831035;
    // type, isRead and appId are never set and only add their multiplication
    __result *= -2128831035;
    __result *= -2128831035;
    __result *= -2128831035;
    __result ^= (this.types == null ? 0 : this.types.hashCode());
    __result *= -2128831035;
    __result ^= (this.statuses == null ? 0 : this.statuses.hashCode());
    __result *= -2128831035;
    __result ^= (this.actions == null ? 0 : this.actions.hashCode());
    __result *= -2128831035;
    return __result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("THNotificationsQuery{");
    builder.append("limit=");
    builder.append(this.limit);
    builder.append(", newer=");
    builder.append(this.newer);
    builder.append(", older=");
    builder.append(this.older);
    builder.append(", type=");
    builder.append((String) null);
    builder.append(", isRead=");
    builder.append((String) null);
    builder.append(", appId=");
    builder.append((String) null);
    builder.append(", types=");
    builder.append(this.types);
    builder.append(", statuses=");
    builder.append(this.statuses);
    builder.append(", actions=");
    builder.append(this.actions);
    builder.append("}");
    return builder.toString();
  }

  // Type ids: 8 i32, 11 string, 15 list
  public static void write(TProtocol _oprot, NotificationsQuery2 self) {
    // Ids 4 to 6 are never written, which leaves the gap before types at id 7.
    if (self.limit != null) {
      _oprot.writeFieldBegin(1, (byte) 8);
      _oprot.writeI32(self.limit);
    }
    if (self.newer != null) {
      _oprot.writeFieldBegin(2, (byte) 11);
      _oprot.writeString(self.newer);
    }
    if (self.older != null) {
      _oprot.writeFieldBegin(3, (byte) 11);
      _oprot.writeString(self.older);
    }

    if (self.types != null) {
      _oprot.writeFieldBegin(7, (byte) 15);
      {
        // The header gives the element type and the count before the elements, so the list must
        // not change size while it is being written.
        _oprot.writeListBegin((byte) 11, self.types.size());
        for (String type : self.types) {
           _oprot.writeString(type);
        }
      }
    }
    if (self.statuses != null) {
      _oprot.writeFieldBegin(8, (byte) 15);
      {
        _oprot.writeListBegin((byte) 11, self.statuses.size());
        for (String status : self.statuses) {
           _oprot.writeString(status);
        }
      }
    }
    if (self.actions != null) {
      _oprot.writeFieldBegin(9, (byte) 15);
      {
        _oprot.writeListBegin((byte) 11, self.actions.size());
        for (String action : self.actions) {
           _oprot.writeString(action);
        }
      }
    }
    _oprot.writeFieldStop();
  }

  // Reads the ids write puts out; any other field is read past.
  public static NotificationsQuery2 read(TProtocol _iprot) {
    // Starts with every field null, so any field missing from the input stays null.
    NotificationsQuery2 self = new NotificationsQuery2();
    while (true) {
      TField field = _iprot.readFieldBegin();
      // Type 0 is the stop marker that write puts out last.
      if (field.type == 0) {
        break;
      }
      // Both id and type must match. For example, id 1 arriving as a string is skipped and limit
      // stays null.
      if (field.id == 1 && field.type == 8) {
        self.limit = _iprot.readI32();
      } else if (field.id == 2 && field.type == 11) {
        self.newer = _iprot.readString();
      } else if (field.id == 3 && field.type == 11) {
        self.older = _iprot.readString();
      } else if (field.id == 7 && field.type == 15) {
        self.types = readStrings(_iprot);
      } else if (field.id == 8 && field.type == 15) {
        self.statuses = readStrings(_iprot);
      } else if (field.id == 9 && field.type == 15) {
        self.actions = readStrings(_iprot);
      } else {
        // Skipping consumes the whole unknown value, so the next readFieldBegin lands on a field
        // header.
        ProtocolUtil.skip(_iprot, field.type);
      }
    }
    return self;
  }

  /**
   * Reads a list header, then exactly size strings; a size of 0 gives an empty list, not null. The
   * element type in the header is not consulted, so callers reach it only after matching type 15
   * for a string list.
   */
  static List<String> readStrings(TProtocol _iprot) {
    TList list = _iprot.readListBegin();
    List<String> strings = new ArrayList<>();
    for (int i = 0; i < list.size; i++) {
      strings.add(_iprot.readString());
    }
    return strings;
  }
}
