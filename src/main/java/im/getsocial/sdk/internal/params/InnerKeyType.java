package im.getsocial.sdk.internal.params;

/**
 * The entries of one referrer source in an app open, with their wire values.
 */
public enum InnerKeyType {
  Url(1),
  InstallBeginTimestamp(2),
  ReferrerClickTimestamp(3);

  public final int value;

  InnerKeyType(int value) {
    this.value = value;
  }
}
