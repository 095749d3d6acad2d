/*
 * Reports the device language as a code by asking LanguageResolver to resolve the locale from an
 * injected Clock, falling back to "en" when resolution throws IllegalArgumentException. Each call
 * to current builds a fresh instance, whose constructor fills the clock field through
 * EventRelay.inject before resolve reads it.
 */
package im.getsocial.sdk.internal.localization.device;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.localization.LanguageResolver;
import im.getsocial.sdk.internal.support.Clock;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;

public final class DeviceLanguage {

  private static GetSocialLogger logger = null;
  @Inject
  Clock clock;

  static {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/j/a/jjbQypPegg;-><clinit>()V");
    if (DexBridge.isSDKEnabled("im.getsocial")) {
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/j/a/jjbQypPegg;-><clinit>()V");
      initStaticFields();
      instance.stopMeasure("Lim/getsocial/sdk/internal/j/a/jjbQypPegg;-><clinit>()V");
    }
  }

  static void initStaticFields() {
    logger = LoggerFactory.getLogger(DeviceLanguage.class);
  }

  DeviceLanguage() {
    // This must run before resolve, which dereferences clock.
    EventRelay.inject(this);

  }

  private String resolve() {
    try {
      return LanguageResolver.resolve(clock.getLocale());
    } catch (IllegalArgumentException e) {
      logger.log("Returning default language en");
      return "en";
    }
  }

  public static String current() {
    return new DeviceLanguage().resolve();
  }
}
