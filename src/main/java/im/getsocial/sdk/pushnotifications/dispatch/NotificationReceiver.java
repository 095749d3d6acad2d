/*
 * Routes each incoming push notification by recipient, connectivity and kind. onEvent drops
 * notifications whose user differs from the account's user_id. When connected, local ones go to
 * NotificationPresenter to be shown and all others to a new ListenerNotifier. Offline,
 * non-marketing ones go to ListenerNotifier, and marketing or local ones also go straight to the
 * injected NotificationListeners.
 */
package im.getsocial.sdk.pushnotifications.dispatch;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.support.AccountScope;
import im.getsocial.sdk.internal.support.ConnectivityChecker;
import im.getsocial.sdk.internal.core.validation.EventValidator;
import im.getsocial.sdk.internal.task.EventListener;
import im.getsocial.sdk.pushnotifications.internal.listeners.NotificationListeners;
import im.getsocial.sdk.pushnotifications.data.PushNotificationData;

public final class NotificationReceiver implements EventListener {
  private static GetSocialLogger logger = null;
  @Inject
  NotificationListeners listeners;
  @Inject
  ConnectivityChecker connectivity;
  @Inject
  AccountScope accountScope;

  // The logger is only created when the SDK is enabled
  static {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/pushnotifications/a/g/zoToeBNOjF;-><clinit>()V");
    if (DexBridge.isSDKEnabled("im.getsocial")) {
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/pushnotifications/a/g/zoToeBNOjF;-><clinit>()V");
      initLogger();
      instance.stopMeasure("Lim/getsocial/sdk/pushnotifications/a/g/zoToeBNOjF;-><clinit>()V");
    }
  }

  static void initLogger() {
    logger = LoggerFactory.getLogger(NotificationReceiver.class);
  }

  public NotificationReceiver() {
    EventRelay.register(this);
  }

  private static void notifyListeners(PushNotificationData f) {
    // A fresh instance per call registers itself with EventRelay, and its onEvent reads its own
    // injected dispatcher.
    new ListenerNotifier().onEvent(f);
  }

  public final void onEvent(PushNotificationData f) {
    EventValidator.Argument.check(EventValidator.validate(f), "Notification can not be null");
    // The user id is looked up in the account scope on every call, so a user change takes effect
    // at once.
    if (!f.isForUser(accountScope.get("user_id"))) {
      logger.info("Notification received for another user, won't process.");
      return;
    }

    if (connectivity.isConnected()) {
      if (f.isLocal()) {
        new NotificationPresenter().present(f);
        return;
      }

      notifyListeners(f);
      return;
    }

    // Traced offline: a local non-marketing notification takes both branches, through
    // ListenerNotifier and then listeners.notify directly. A marketing one takes only the direct
    // call, skipping the opened and dismissed check. Any other takes only ListenerNotifier.
    if (!f.isMarketing()) {
      notifyListeners(f);
    }

    if (f.isMarketing() || f.isLocal()) {
      listeners.notify(f);
    }
  }
}
