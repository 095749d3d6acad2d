package im.getsocial.sdk.pushnotifications.dispatch;

import im.getsocial.sdk.pushnotifications.data.PushNotificationData;

/**
 * Posted to the dispatcher by ListenerNotifier: hands the notification to the app's listeners.
 */
class ListenerNotifier$1 implements Runnable {
  final ListenerNotifier this$0;
  final PushNotificationData val$notification;

  ListenerNotifier$1(ListenerNotifier notifier, PushNotificationData notification) {
    this.this$0 = notifier;
    this.val$notification = notification;
  }

  @Override
  public void run() {
    this.this$0.listeners.notify(this.val$notification);
  }
}
