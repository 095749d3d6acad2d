package im.getsocial.sdk.invites.keys;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.params.InnerKeyType;

/**
 * All three keys stay null unless SDK im.getsocial is enabled when this class loads, so callers
 * must handle null.
 */
public final class AttributionKeys {

  /**
   * Name of the referrer click timestamp key.
   */
  public static String referrerClickTimestamp = null;
  /**
   * Name of the install begin timestamp key.
   */
  public static String installBeginTimestamp = null;
  /**
   * Name of the URL key.
   */
  public static String url = null;

  // The keys are only filled in when the SDK is enabled; the measurement wraps their initialization.
  static {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/invites/a/a/upgqDBbsrL;-><clinit>()V");
    if (DexBridge.isSDKEnabled("im.getsocial")) {
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/invites/a/a/upgqDBbsrL;-><clinit>()V");
      initKeys();
      instance.stopMeasure("Lim/getsocial/sdk/invites/a/a/upgqDBbsrL;-><clinit>()V");
    }
  }

  /**
   * Each key holds the name() of an InnerKeyType constant. Nothing guards repeated calls; another
   * call assigns the same strings again.
   */
  static void initKeys() {
    url = InnerKeyType.Url.name();
    installBeginTimestamp = InnerKeyType.InstallBeginTimestamp.name();
    referrerClickTimestamp = InnerKeyType.ReferrerClickTimestamp.name();
  }

  /**
   * Inaccessible constructor. All keys are static and should be accessed from class level.
   */
  private AttributionKeys() {

  }
}
