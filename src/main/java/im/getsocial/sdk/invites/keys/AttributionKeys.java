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
   * Acquisition key: name of the referrer click timestamp key.
   */
  public static String acquisition = null;
  /**
   * Attribution key: name of the install begin timestamp key.
   */
  public static String attribution = null;
  /**
   * GetSocial key: name of the URL key.
   */
  public static String getsocial = null;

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
    getsocial = InnerKeyType.Url.name();
    attribution = InnerKeyType.InstallBeginTimestamp.name();
    acquisition = InnerKeyType.ReferrerClickTimestamp.name();
  }

  /**
   * Inaccessible constructor. All keys are static and should be accessed from class level.
   */
  private AttributionKeys() {

  }
}
