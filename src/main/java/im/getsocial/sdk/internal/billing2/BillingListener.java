/*
 * Turns the billing library's connection callbacks into one abstract onSetupFinished hook. Both
 * setup callbacks, the library's BillingResult one and the int overload, wrap their input in a
 * SetupResult and pass it on, and a disconnect is only logged. The static initializer creates the
 * logger only when DexBridge reports the "im.getsocial" SDK enabled.
 */
package im.getsocial.sdk.internal.billing2;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;

public abstract class BillingListener implements BillingClientStateListener {
  private static GetSocialLogger logger = null;

  // SafeDK-instrumented static setup; the logger stays null while the SDK is disabled.
  static {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/h/a/jjbQypPegg;-><clinit>()V");
    if (DexBridge.isSDKEnabled("im.getsocial")) {
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/h/a/jjbQypPegg;-><clinit>()V");
      initLogger();
      instance.stopMeasure("Lim/getsocial/sdk/internal/h/a/jjbQypPegg;-><clinit>()V");
    }
  }

  /**
   * Called from the static block between startMeasure and stopMeasure, so logger creation is
   * included in the measured startup time.
   */
  static void initLogger() {
    logger = LoggerFactory.getLogger(BillingListener.class);
  }

  @Override
  public void onBillingSetupFinished(BillingResult billingResult) {
    onSetupFinished(new SetupResult(billingResult));
  }

  /**
   * Lets a caller that holds only a numeric response code reach the same onSetupFinished path as
   * the library's BillingResult callback.
   */
  public void onBillingSetupFinished(int responseCode) {
    onSetupFinished(new SetupResult(responseCode));
  }

  @Override
  public void onBillingServiceDisconnected() {
    logger.debug("Billing client disconnected");
  }

  public abstract void onSetupFinished(SetupResult setupResult);
}
