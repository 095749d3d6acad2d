/*
 * Maps the i32 error codes that ErrorEntry.read gets from the wire to named constants, each
 * keeping its numeric value.
 */
package im.getsocial.sdk.internal.params;

/**
 * The server's error codes, with their wire values.
 */
public enum ErrorCode {
  // a code this client does not know
  Unknown(0),
  MissingFields(1),
  InvalidSession(2),
  InvalidUserOrPassword(3),
  AppSignatureMismatch(4),
  PlatformNotEnabled(5),
  IdentityAlreadyExists(6),
  SIErrProcessAppOpenNoMatch(7),
  EMResourceAlreadyExists(8),
  EMFieldCannotBeNull(9),
  EMFieldHasInvalidLength(10),
  EMInvalidProperties(11),
  EMInvalidEnumGiven(12),
  EMFieldMismatch(13),
  EMNotFound(14),
  EMUnauthorized(15),
  AFOlderXorNewer(16),
  AFInvalidNewer(17),
  AFInvalidOlder(18),
  AFInvalidImageUrl(19),
  AFInvalidLanguage(20),
  AFActivityNotFound(21),
  AFAuthorActivityNotFound(22),
  AFBanForbidden(23);

  public final int value;

  ErrorCode(int value) {
    this.value = value;
  }

  /**
   * Linear scan over the constants. A value no constant has, such as 42, gives Unknown, and so
   * does 0, since Unknown holds it.
   */
  public static ErrorCode findByValue(int value) {
    for (ErrorCode code : values()) {
      if (code.value == value) {
        return code;
      }
    }
    return Unknown;
  }
}
