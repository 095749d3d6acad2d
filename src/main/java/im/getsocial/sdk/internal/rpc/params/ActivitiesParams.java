/*
 * Writes and reads the query struct for feed posts: ids 1 to 6 hold olderThan, limit, feed,
 * newerThan, authorId and friendsFeed. write emits only the non-null members and ends with a stop
 * field. read takes each field whose id and type both match and skips the rest.
 */
package im.getsocial.sdk.internal.rpc.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

/**
 * The server query for a page of activity-feed posts.
 */
public final class ActivitiesParams {

    /**
     * olderThan and newerThan are plain strings passed through unchanged. Neither method checks
     * them.
     */
    public String olderThan;

    /**
     * Boxed so that null omits field 2 entirely instead of sending 0.
     */
    public Integer limit;

    public String feed;

    public String newerThan;

    public String authorId;

    /**
     * Boxed Boolean: null omits field 6, while false is written as an explicit false.
     */
    public Boolean friendsFeed;

    public static void write(TProtocol protocol, ActivitiesParams self) {
        if (self.olderThan != null) {
            protocol.writeFieldBegin(1, (byte) 11);
            protocol.writeString(self.olderThan);
        }
        if (self.limit != null) {
            protocol.writeFieldBegin(2, (byte) 8);
            protocol.writeI32(self.limit);
        }
        if (self.feed != null) {
            protocol.writeFieldBegin(3, (byte) 11);
            protocol.writeString(self.feed);
        }
        if (self.newerThan != null) {
            protocol.writeFieldBegin(4, (byte) 11);
            protocol.writeString(self.newerThan);
        }
        if (self.authorId != null) {
            protocol.writeFieldBegin(5, (byte) 11);
            protocol.writeString(self.authorId);
        }
        if (self.friendsFeed != null) {
            protocol.writeFieldBegin(6, (byte) 2);
            protocol.writeBool(self.friendsFeed);
        }
        // Without the stop field, a reader would run on into whatever follows on the protocol.
        protocol.writeFieldStop();
    }

    public static ActivitiesParams read(TProtocol protocol) {
        ActivitiesParams self = new ActivitiesParams();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                self.olderThan = protocol.readString();
            } else if (field.id == 2 && field.type == 8) {
                self.limit = protocol.readI32();
            } else if (field.id == 3 && field.type == 11) {
                self.feed = protocol.readString();
            } else if (field.id == 4 && field.type == 11) {
                self.newerThan = protocol.readString();
            } else if (field.id == 5 && field.type == 11) {
                self.authorId = protocol.readString();
            } else if (field.id == 6 && field.type == 2) {
                self.friendsFeed = protocol.readBool();
            } else {
                ProtocolUtil.skip(protocol, field.type);
            }
        }
        return self;
    }
}
