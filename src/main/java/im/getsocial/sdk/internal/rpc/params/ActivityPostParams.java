/*
 * Writes and reads a feed post struct of eleven fields: identifiers, counters, the sticky window
 * times, the author, a list of mentions and the content. Nested structs are delegated to
 * AuthorParams, MentionParams and PostContentParams, and this class writes only its own stop
 * field, after field 11. read loops over field headers until the stop field, decodes only the id
 * and type pairs it knows, and skips the rest, so write and read agree on ids 1 to 11.
 */
package im.getsocial.sdk.internal.rpc.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TList;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity-feed post as the server sends it. Times are seconds since the epoch.
 */
public final class ActivityPostParams {

    public String id;

    public String feedId;

    /**
     * Counters are boxed Integers, so null means not sent rather than zero.
     */
    public Integer commentsCount;

    public Integer likesCount;

    public Boolean likedByMe;

    /**
     * createdAt, stickyStart and stickyEnd are 32-bit second counts, written with type 8.
     */
    public Integer createdAt;

    public Integer stickyStart;

    public Integer stickyEnd;

    public AuthorParams author;

    /**
     * Null skips field 10. An empty list is written with size 0 and reads back as an empty list.
     */
    public List<MentionParams> mentions;

    public PostContentParams content;

    public static void write(TProtocol protocol, ActivityPostParams self) {
        if (self.id != null) {
            protocol.writeFieldBegin(1, (byte) 11);
            protocol.writeString(self.id);
        }
        if (self.feedId != null) {
            protocol.writeFieldBegin(2, (byte) 11);
            protocol.writeString(self.feedId);
        }
        if (self.commentsCount != null) {
            protocol.writeFieldBegin(3, (byte) 8);
            protocol.writeI32(self.commentsCount);
        }
        if (self.likesCount != null) {
            protocol.writeFieldBegin(4, (byte) 8);
            protocol.writeI32(self.likesCount);
        }
        if (self.likedByMe != null) {
            protocol.writeFieldBegin(5, (byte) 2);
            protocol.writeBool(self.likedByMe);
        }
        if (self.createdAt != null) {
            protocol.writeFieldBegin(6, (byte) 8);
            protocol.writeI32(self.createdAt);
        }
        if (self.stickyStart != null) {
            protocol.writeFieldBegin(7, (byte) 8);
            protocol.writeI32(self.stickyStart);
        }
        if (self.stickyEnd != null) {
            protocol.writeFieldBegin(8, (byte) 8);
            protocol.writeI32(self.stickyEnd);
        }
        if (self.author != null) {
            protocol.writeFieldBegin(9, (byte) 12);
            AuthorParams.write(protocol, self.author);
        }
        if (self.mentions != null) {
            protocol.writeFieldBegin(10, (byte) 15);
            // The element type is 12 (struct) and the count is the list size, so the number of
            // MentionParams.write calls matches the count the reader expects.
            protocol.writeListBegin((byte) 12, self.mentions.size());
            for (MentionParams element : self.mentions) {
                MentionParams.write(protocol, element);
            }
        }
        if (self.content != null) {
            protocol.writeFieldBegin(11, (byte) 12);
            PostContentParams.write(protocol, self.content);
        }
        // Closes the post struct after all eleven optional fields. It is written even when every
        // field is null.
        protocol.writeFieldStop();
    }

    public static ActivityPostParams read(TProtocol protocol) {
        ActivityPostParams self = new ActivityPostParams();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                self.id = protocol.readString();
            } else if (field.id == 2 && field.type == 11) {
                self.feedId = protocol.readString();
            } else if (field.id == 3 && field.type == 8) {
                self.commentsCount = protocol.readI32();
            } else if (field.id == 4 && field.type == 8) {
                self.likesCount = protocol.readI32();
            } else if (field.id == 5 && field.type == 2) {
                self.likedByMe = protocol.readBool();
            } else if (field.id == 6 && field.type == 8) {
                self.createdAt = protocol.readI32();
            } else if (field.id == 7 && field.type == 8) {
                self.stickyStart = protocol.readI32();
            } else if (field.id == 8 && field.type == 8) {
                self.stickyEnd = protocol.readI32();
            } else if (field.id == 9 && field.type == 12) {
                self.author = AuthorParams.read(protocol);
            } else if (field.id == 10 && field.type == 15) {
                // The size from the list header drives exactly that many MentionParams.read calls.
                // A repeated field 10 replaces the earlier list.
                TList list = protocol.readListBegin();
                self.mentions = new ArrayList<>();
                for (int i = 0; i < list.size; i++) {
                    self.mentions.add(MentionParams.read(protocol));
                }
            } else if (field.id == 11 && field.type == 12) {
                self.content = PostContentParams.read(protocol);
            } else {
                // Unknown ids and mismatched types are skipped by type, so later fields still line
                // up.
                ProtocolUtil.skip(protocol, field.type);
            }
        }
        return self;
    }
}
