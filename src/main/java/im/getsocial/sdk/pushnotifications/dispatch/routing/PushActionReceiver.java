/*
 * Logs, at debug level, the action of each intent handed to this receiver, with SafeDK tracing and
 * timing around the work. The static initializer creates the shared logger only when SafeDK
 * reports the SDK enabled, and handleIntent reads the action through getIntentAction.
 */
package im.getsocial.sdk.pushnotifications.dispatch.routing;

import android.content.Context;
import android.content.Intent;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;

class PushActionReceiver extends BasePushReceiver {
  private static GetSocialLogger logger = null;

  // The logger is only created when SafeDK reports the SDK as enabled.
  static {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/pushnotifications/a/e/jjbQypPegg;-><clinit>()V");
    if (DexBridge.isSDKEnabled("im.getsocial")) {
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/pushnotifications/a/e/jjbQypPegg;-><clinit>()V");
      initLogger();
      // The stop call uses the same signature string as startMeasure, which pairs the two calls
      // into one measurement.
      instance.stopMeasure("Lim/getsocial/sdk/pushnotifications/a/e/jjbQypPegg;-><clinit>()V");
    }
  }

  static void initLogger() {
    // Sets the static field that handleIntent reads on every call.
    logger = LoggerFactory.getLogger(PushActionReceiver.class);
  }

  @Override
  public final void handleIntent(final Context context, final Intent intent) {
    logger.debug("Notification received with action [%s]", getIntentAction(intent));
  }

  // Returns SafeDK's empty string placeholder instead of failing on a null intent.
  public static String getIntentAction(final Intent intent) {
    // This trace is written before the null check, so it appears even for null intents.
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getAction()Ljava/lang/String;");
    if (intent == null) {
      return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
    }
    return intent.getAction();
  }
}
