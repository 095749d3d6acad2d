package im.getsocial.sdk.pushnotifications.dispatch;

import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.pushnotifications.data.PushNotificationData;

/**
 * The outcome of NotificationPresenter.present, on the main thread: a posted notification is
 * marked delivered, a failure is logged.
 */
class NotificationPresenter$2 implements CompletionCallback {
  final NotificationPresenter this$0;
  final PushNotificationData val$notification;

  NotificationPresenter$2(NotificationPresenter presenter, PushNotificationData notification) {
    this.this$0 = presenter;
    this.val$notification = notification;
  }

  @Override
  public void onSuccess() {
    this.val$notification.markDelivered();
  }

  @Override
  public void onFailure(GetSocialException exception) {
    NotificationPresenter.logger.error("Failed to present notification: " + exception.getMessage());
  }
}
