/*
 * Forwards a received push notification to the app's notification listeners. onEvent first checks
 * the notification's opened and dismissed flags, then marks it opened and posts a NotifyListeners
 * task to the injected UiDispatcher. Only that task's run calls the injected
 * NotificationListeners. Each instance registers itself with EventRelay when it is built, and
 * onEvent reads the injected dispatcher, so injection has to be done before a notification
 * arrives.
 */
package im.getsocial.sdk.pushnotifications.dispatch;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.core.UiDispatcher;
import im.getsocial.sdk.internal.core.validation.EventValidator;
import im.getsocial.sdk.internal.task.EventListener;
import im.getsocial.sdk.pushnotifications.internal.listeners.NotificationListeners;
import im.getsocial.sdk.pushnotifications.data.PushNotificationData;

/**
 * Notifies notification listeners about a notification that was not sent yet and has not expired.
 */
final class ListenerNotifier implements EventListener {
  /**
   * Set only by initLogger, which is called from the static block.
   */
  static GetSocialLogger logger = null;

  /**
   * Read by NotifyListeners.run through its notifier reference, not by onEvent.
   */
  @Inject
  NotificationListeners listeners;
  /**
   * Receives the NotifyListeners task, so listener calls run wherever the dispatcher runs them.
   */
  @Inject
  UiDispatcher dispatcher;

  // The logger is only created when the SDK is enabled
  static {
    // Records that the class initializer ran, then times logger creation between startMeasure and
    // stopMeasure under the same label.
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/pushnotifications/a/g/cjrhisSQCL;-><clinit>()V");
    if (DexBridge.isSDKEnabled("im.getsocial")) {
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/pushnotifications/a/g/cjrhisSQCL;-><clinit>()V");
      initLogger();
      instance.stopMeasure("Lim/getsocial/sdk/pushnotifications/a/g/cjrhisSQCL;-><clinit>()V");
    }
  }

  static void initLogger() {
    logger = LoggerFactory.getLogger(ListenerNotifier.class);
  }

  ListenerNotifier() {
    // Every new instance registers, and NotificationReceiver builds a fresh one for each
    // notification it forwards.
    EventRelay.register(this);
  }

  public final void onEvent(PushNotificationData f) {
    EventValidator.Argument.check(EventValidator.validate(f), "Notification can not be null");
    // The opened flag is set here on the calling thread, before the task is posted, not when the
    // listeners actually run.
    if (!f.getOpened() && !f.getDismissed()) {
      f.markOpened();
      dispatcher.post(new NotifyListeners(this, f));
      return;
    }

    // The log labels map alreadySent to getOpened and expired to getDismissed.
    logger.debug("Won't notify listeners, notification state: " + String.format("alreadySent = %s, expired = %s", Boolean.valueOf(f.getOpened()), Boolean.valueOf(f.getDismissed())));
  }

  /**
   * Posted to the dispatcher by ListenerNotifier: hands the notification to the app's listeners.
   */
  static class NotifyListeners implements Runnable {
    final ListenerNotifier notifier;
    final PushNotificationData notification;

    NotifyListeners(ListenerNotifier notifier, PushNotificationData notification) {
      this.notifier = notifier;
      this.notification = notification;
    }

    @Override
    public void run() {
      this.notifier.listeners.notify(this.notification);
    }
  }
}
