package im.getsocial.sdk.internal.params;

/**
 * The source of referrer data in an app open, with its wire value.
 */
public enum KeyType {
  GooglePlay(1),
  Facebook(2);

  public final int value;

  KeyType(int value) {
    this.value = value;
  }
}
