package im.getsocial.sdk.internal.params;

/**
 * How the server reads an analytics record's timestamp, with its wire value.
 */
public enum TimeSource {
  SERVER_TIME(0),
  DEVICE_UPTIME(1),
  LOCAL_TIME(2);

  public final int value;

  TimeSource(int value) {
    this.value = value;
  }

  public static TimeSource findByValue(int value) {
    for (TimeSource source : values()) {
      if (source.value == value) {
        return source;
      }
    }
    return null;
  }
}
