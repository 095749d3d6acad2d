/*
 * Carries the error entries of a server error response as an Exception, filled from a Thrift
 * TProtocol by readInternal. The public constructor delegates to the private one, so
 * logConstruction runs first, then startConstruction supplies the super message, and the public
 * constructor stops the measurement last. The errors list is compared and hashed by content.
 * toString has no enabled check and always delegates to toStringInternal.
 */
package im.getsocial.sdk.internal.params;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TList;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;

import java.util.ArrayList;
import java.util.List;

// The public members wrap the *Internal ones with SafeDK call logging and time measurement;
// while the SDK is disabled they fall back to default results.
public final class ServerErrorsException extends Exception {

  /**
   * Null until read sees field 1 as a list. A declared count of 0 gives an empty list.
   */
  public List<ErrorEntry> errors;

  /**
   * Lets the public constructor run logConstruction as an argument expression. Java allows no
   * statements before this(...) or super(...), so argument expressions are the only way to run
   * code first.
   */
  private ServerErrorsException(StartTimeStats stats) {
    super(startConstruction());
  }

  public ServerErrorsException() {
    this(logConstruction());
    // Closes the measurement under the same key passed to startMeasureIfSDKEnabled. The order is
    // logConstruction, startConstruction, super, then this stop.
    StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;-><init>()V");
  }

  // Runs before the super constructor; the message is only set when the SDK is disabled.
  private static String startConstruction() {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;-><init>()V");
    // When the SDK is enabled the message is null, so getMessage returns null for a normal
    // instance.
    if (!DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;-><init>()V")) {
      return "SafeDK: SDK im.getsocial has been disabled";
    }
    return null;
  }

  private static StartTimeStats logConstruction() {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;-><init>()V");
    return StartTimeStats.getInstance();
  }

  /**
   * Two instances with null errors are equal, and lists compare in order. The exception message
   * and stack trace are not compared.
   */
  public boolean equalsInternal(Object that) {
    if (this == that) {
      return true;
    }
    if (that == null) {
      return false;
    }
    if (!(that instanceof ServerErrorsException)) {
      return false;
    }
    ServerErrorsException other = (ServerErrorsException) that;
    return ((this.errors == other.errors) || (this.errors != null && this.errors.equals(other.errors)));
  }

  public int hashCodeInternal() {
    // A one-field version of the seed-XOR-multiply scheme: a null list gives the seed multiplied
    // once by the constant.
    int __result = 16777619;
    __result ^= (this.errors == null ? 0 : this.errors.hashCode());
    __result *= -2128831035;
    return __result;
  }

  public String toStringInternal() {
    StringBuilder builder = new StringBuilder("THErrors{");
    builder.append("errors=");
    builder.append(this.errors);
    builder.append("}");
    return builder.toString();
  }

  public static ServerErrorsException readInternal(TProtocol _iprot) {
    // Built through the public constructor, so each read also goes through the construction
    // logging and measurement.
    ServerErrorsException self = new ServerErrorsException();
    while (true) {
      TField field = _iprot.readFieldBegin();
      // type 0 ends the struct
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
        case 1:
          // type 15 is a list
          if (field.type == 15) {
            {
              TList _list = _iprot.readListBegin();
              // Pre-sizes the list to the declared count, then reads each entry in order with
              // ErrorEntry.read.
              List<ErrorEntry> _list_result = new ArrayList<ErrorEntry>(_list.size);
              for (int i = 0; i < _list.size; i++) {
                ErrorEntry _list_result_element;
                _list_result_element = ErrorEntry.read(_iprot);
                _list_result.add(_list_result_element);
              }
              self.errors = _list_result;
            }
          } else {
            // A field 1 of any other type is skipped, and errors stays null.
            ProtocolUtil.skip(_iprot, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(_iprot, field.type);
          break;
      }
    }
    return self;
  }

  public static ServerErrorsException read(TProtocol _iprot) {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;->getsocial(Lim/getsocial/b/a/a/zoToeBNOjF;)Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;");
    // The enabled check comes before any parsing, so when disabled the stream is not read at all.
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return (ServerErrorsException) DexBridge.generateEmptyObject("Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;");
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial",
        "Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;->getsocial(Lim/getsocial/b/a/a/zoToeBNOjF;)Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;");
    // If readInternal throws, stopMeasure is not reached for this key.
    ServerErrorsException result = readInternal(_iprot);
    stats.stopMeasure("Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;->getsocial(Lim/getsocial/b/a/a/zoToeBNOjF;)Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;");
    return result;
  }

  @Override
  public final boolean equals(Object that) {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;->equals(Ljava/lang/Object;)Z");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return false;
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;->equals(Ljava/lang/Object;)Z");
    // When disabled, every comparison returns false before equalsInternal runs.
    boolean result = equalsInternal(that);
    stats.stopMeasure("Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;->equals(Ljava/lang/Object;)Z");
    return result;
  }

  @Override
  public final int hashCode() {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;->hashCode()I");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      // When disabled, every instance hashes to 0.
      return 0;
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;->hashCode()I");
    int result = hashCodeInternal();
    stats.stopMeasure("Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;->hashCode()I");
    return result;
  }

  @Override
  public final String toString() {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;->toString()Ljava/lang/String;");
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial",
        "Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;->toString()Ljava/lang/String;");
    // Runs with no enabled check, so the text is built in either state.
    String result = toStringInternal();
    stats.stopMeasure("Lim/getsocial/sdk/internal/f/a/KCGqEGAizh;->toString()Ljava/lang/String;");
    return result;
  }

}
