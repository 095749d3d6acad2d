/*
 * Builds a GetSocial error with code 100 for a cancelled invite, wrapped in SafeDK start-time
 * measurement. Logging and starting the measurement happen while the superclass arguments are
 * evaluated, and the public constructor stops the measurement once the chained constructor
 * returns.
 */
package im.getsocial.sdk.invites.errors;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.GetSocialException;

public class InviteCancelledException extends GetSocialException {

  private InviteCancelledException(StartTimeStats stats) {
    // When the SDK is disabled the exception carries the SafeDK notice instead of the cancel message.
    super(100, beginMeasure() ? "Invite was cancelled by user." : "SafeDK: SDK im.getsocial has been disabled");
  }

  public InviteCancelledException() {
    // The stats argument only makes logAndGetStats run before chaining, and the private
    // constructor never reads it.
    this(logAndGetStats());
    StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/invites/a/c/jjbQypPegg;-><init>()V");
  }

  private static boolean beginMeasure() {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/invites/a/c/jjbQypPegg;-><init>()V");
    return DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/invites/a/c/jjbQypPegg;-><init>()V");
  }

  private static StartTimeStats logAndGetStats() {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/invites/a/c/jjbQypPegg;-><init>()V");
    return StartTimeStats.getInstance();
  }
}
