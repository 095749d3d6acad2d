/*
 * Encodes and decodes a notification struct over a Thrift protocol. write emits each non-null
 * field with its id and type code, hands the action and sender to ActionParams and AuthorParams,
 * and writes the buttons inline as a list of two-string structs. read walks field headers until
 * the stop field, fills the matching member, and skips any id or type it does not expect.
 * readButton mirrors the inline button writing in write, so the two must change together.
 */
package im.getsocial.sdk.internal.params;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TList;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;
import im.getsocial.sdk.internal.rpc.params.ActionParams;
import im.getsocial.sdk.internal.rpc.params.AuthorParams;

import java.util.ArrayList;
import java.util.List;

/**
 * A notification of the user on the wire: 1 id, 2 status, 3 title, 4 text, 5 type, 6 createdAt
 * (seconds since the epoch), 7 action, 8 action buttons ({1 title, 2 id} each), 9 sender, 10 image
 * URL, 11 video URL. Unset fields are not written.
 */
public final class NotificationParams {

  public String id;

  public String status;

  public String title;

  public String text;

  public String type;

  public Integer createdAt;

  public ActionParams action;

  public List<ButtonParams> actionButtons;

  public AuthorParams sender;

  public String imageUrl;

  public String videoUrl;

  /**
   * Has no read or write of its own. write and readButton encode it as a struct with title under
   * id 1 and id under id 2.
   */
  public static final class ButtonParams {
    public String title;

    public String id;
  }

  public static void write(TProtocol _oprot, NotificationParams self) {
    writeString(_oprot, 1, self.id);
    writeString(_oprot, 2, self.status);
    writeString(_oprot, 3, self.title);
    writeString(_oprot, 4, self.text);
    writeString(_oprot, 5, self.type);
    // Boxed so that an unset value can be told apart from 0. Only a non-null value is written,
    // with type 8 (i32).
    if (self.createdAt != null) {
      _oprot.writeFieldBegin(6, (byte) 8);
      _oprot.writeI32(self.createdAt);
    }
    if (self.action != null) {
      _oprot.writeFieldBegin(7, (byte) 12);
      ActionParams.write(_oprot, self.action);
    }
    if (self.actionButtons != null) {
      _oprot.writeFieldBegin(8, (byte) 15);
      // The element type is 12 (struct) and the count is taken from the list size, so exactly that
      // many button structs must follow.
      _oprot.writeListBegin((byte) 12, self.actionButtons.size());
      for (ButtonParams button : self.actionButtons) {
        writeString(_oprot, 1, button.title);
        writeString(_oprot, 2, button.id);
        // Ends this button's struct. Without it, readButton would run on into the next element's
        // fields.
        _oprot.writeFieldStop();
      }
    }
    if (self.sender != null) {
      _oprot.writeFieldBegin(9, (byte) 12);
      AuthorParams.write(_oprot, self.sender);
    }
    writeString(_oprot, 10, self.imageUrl);
    writeString(_oprot, 11, self.videoUrl);
    // Closes the outer notification struct. The ActionParams.write shown above emits its own stop
    // field for the nested action.
    _oprot.writeFieldStop();
  }

  /**
   * Null values are left out entirely, so a null string and an absent field both read back as
   * null.
   */
  private static void writeString(TProtocol _oprot, int id, String value) {
    if (value != null) {
      _oprot.writeFieldBegin(id, (byte) 11);
      _oprot.writeString(value);
    }
  }

  public static NotificationParams read(TProtocol _iprot) {
    NotificationParams self = new NotificationParams();
    while (true) {
      TField field = _iprot.readFieldBegin();
      // Type 0 is the stop field. Nothing after it belongs to this struct.
      if (field.type == 0) {
        break;
      }
      if (field.id == 1 && field.type == 11) {
        self.id = _iprot.readString();
      } else if (field.id == 2 && field.type == 11) {
        self.status = _iprot.readString();
      } else if (field.id == 3 && field.type == 11) {
        self.title = _iprot.readString();
      } else if (field.id == 4 && field.type == 11) {
        self.text = _iprot.readString();
      } else if (field.id == 5 && field.type == 11) {
        self.type = _iprot.readString();
      } else if (field.id == 6 && field.type == 8) {
        self.createdAt = _iprot.readI32();
      } else if (field.id == 7 && field.type == 12) {
        self.action = ActionParams.read(_iprot);
      } else if (field.id == 8 && field.type == 15) {
        // A new list replaces any earlier one, so a repeated field 8 keeps only its last
        // occurrence. Buttons are kept in wire order.
        TList list = _iprot.readListBegin();
        self.actionButtons = new ArrayList<>();
        for (int i = 0; i < list.size; i++) {
          self.actionButtons.add(readButton(_iprot));
        }
      } else if (field.id == 9 && field.type == 12) {
        self.sender = AuthorParams.read(_iprot);
      } else if (field.id == 10 && field.type == 11) {
        self.imageUrl = _iprot.readString();
      } else if (field.id == 11 && field.type == 11) {
        self.videoUrl = _iprot.readString();
      } else {
        // Unknown ids, and known ids with an unexpected type, are skipped by type, so a struct
        // carrying extra fields still decodes.
        ProtocolUtil.skip(_iprot, field.type);
      }
    }
    return self;
  }

  /**
   * Reads one button struct up to its own stop field. A button missing either field leaves that
   * member null.
   */
  private static ButtonParams readButton(TProtocol _iprot) {
    ButtonParams button = new ButtonParams();
    while (true) {
      TField field = _iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      if (field.id == 1 && field.type == 11) {
        button.title = _iprot.readString();
      } else if (field.id == 2 && field.type == 11) {
        button.id = _iprot.readString();
      } else {
        ProtocolUtil.skip(_iprot, field.type);
      }
    }
    return button;
  }
}
