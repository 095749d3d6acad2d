/*
 * Holds a tag search query and writes it to a Thrift TProtocol as fields 1 to 3, leaving out null
 * ones: a limit, a name and a feed id. equals, hashCode and toString cover the same three fields.
 * There is no read, so this type is only sent.
 */
package im.getsocial.sdk.internal.params;

import im.getsocial.lib.thrift.protocol.TProtocol;

public final class TagsQuery2 {

  public Integer limit;

  public String name;

  public String feedId;

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (that == null) {
      return false;
    }
    if (!(that instanceof TagsQuery2)) {
      return false;
    }
    TagsQuery2 other = (TagsQuery2) that;
    return (
      (this.limit == other.limit || (this.limit != null && this.limit.equals(other.limit)))
      &&
      (this.name == other.name || (this.name != null && this.name.equals(other.name)))
      &&
      (this.feedId == other.feedId || (this.feedId != null && this.feedId.equals(other.feedId)))
      );
  }

  @Override
  public final int hashCode() {
    // The same seed-XOR-multiply scheme over limit, name and feedId, in that order. With all three
    // null, the seed is multiplied three times by the constant, wrapping on overflow.
    int __result = 16777619;
    __result ^= (this.limit == null ? 0 : this.limit.hashCode());
    __result *= -2128831035;
    __result ^= (this.name == null ? 0 : this.name.hashCode());
    __result *= -2128831035;
    __result ^= (this.feedId == null ? 0 : this.feedId.hashCode());
    __result *= -2128831035;
    return __result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("THTagsQuery{");
    builder.append("limit=");
    builder.append(this.limit);
    builder.append(", name=");
    builder.append(this.name);
    builder.append(", feedId=");
    builder.append(this.feedId);
    builder.append("}");
    return builder.toString();
  }

  // Type ids: 8 i32, 11 string
  public static void write(TProtocol _oprot, TagsQuery2 self) {
    // limit is unboxed for writeI32 only after the null check, so a null limit is omitted rather
    // than unboxed.
    if (self.limit != null) {
      _oprot.writeFieldBegin(1, (byte) 8);
      _oprot.writeI32(self.limit);
    }
    if (self.name != null) {
      _oprot.writeFieldBegin(2, (byte) 11);
      _oprot.writeString(self.name);
    }
    if (self.feedId != null) {
      _oprot.writeFieldBegin(3, (byte) 11);
      _oprot.writeString(self.feedId);
    }
    // The stop marker ends the struct even when no field was written.
    _oprot.writeFieldStop();
  }

}
