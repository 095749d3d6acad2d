/*
 * Shows a push notification as an Android system notification and reports the outcome. present
 * validates the notification and passes two objects to BaseExecutor.execute: a
 * ShowSystemNotification task that builds and posts it, and a DeliveryCallback that marks it
 * delivered or logs the failure. Both share the same notification object. The task reads the
 * application context from AppContextHolder and logs through the static logger.
 */
package im.getsocial.sdk.pushnotifications.dispatch;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.partials.GetSocialNotificationsBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.PushNotificationsReceiver;
import im.getsocial.sdk.R;
import im.getsocial.sdk.internal.lifecycle2.AppContextHolder;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.core.validation.EventValidator;
import im.getsocial.sdk.internal.task.BaseExecutor;
import im.getsocial.sdk.pushnotifications.ActionButton;
import im.getsocial.sdk.pushnotifications.Notification;
import im.getsocial.sdk.pushnotifications.NotificationCustomization;
import im.getsocial.sdk.pushnotifications.data.PushNotificationData;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Uses BaseExecutor.execute, which pairs a task with the callback that receives its outcome.
 */
final class NotificationPresenter extends BaseExecutor {
  static GetSocialLogger logger = null;

  // The logger is only created when the SDK is enabled
  static {
    // Records that the class initializer ran, then times logger creation under the same label.
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/pushnotifications/a/g/XdbacJlTDQ;-><clinit>()V");
    if (DexBridge.isSDKEnabled("im.getsocial")) {
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/pushnotifications/a/g/XdbacJlTDQ;-><clinit>()V");
      initLogger();
      instance.stopMeasure("Lim/getsocial/sdk/pushnotifications/a/g/XdbacJlTDQ;-><clinit>()V");
    }
  }

  static void initLogger() {
    logger = LoggerFactory.getLogger(NotificationPresenter.class);
  }

  public final void present(PushNotificationData f) {
    EventValidator.Argument.check(EventValidator.validate(f), "Notification can not be null");
    // A new task and callback are built for each call, so nothing carries over between presented
    // notifications.
    execute(new ShowSystemNotification(this, f), new DeliveryCallback(this, f));
  }

  /**
   * The background part of NotificationPresenter.present: posts the notification as a system
   * notification in the custom layout, with its title, text, colours and background image. A tap
   * sends the notification's action type to PushNotificationsReceiver, a button its id.
   */
  static class ShowSystemNotification implements Runnable {
    /**
     * Used only on Android O and later. Creating a channel again with the same id does not add a
     * second channel.
     */
    static final String CHANNEL_ID = "getsocial_notifications";

    final NotificationPresenter presenter;
    final PushNotificationData notification;

    ShowSystemNotification(NotificationPresenter presenter, PushNotificationData notification) {
      this.presenter = presenter;
      this.notification = notification;
    }

    @Override
    public void run() {
      Context context = AppContextHolder.getAppContext();
      Notification notification = this.notification.getNotification();
      String notificationId = this.notification.getNotificationId();
      // A notification id gives a stable int through hashCode, so posting the same id again reuses
      // that slot. Without an id the time is cut to its low 32 bits, for example 4294967297 ms
      // becomes 1.
      int id = notificationId == null ? (int) System.currentTimeMillis() : notificationId.hashCode();

      // Title and text go both into the custom layout and, further down, into the builder's plain
      // content fields.
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.custom_notification_layout);
      views.setTextViewText(R.id.notification_title, notification.getTitle());
      views.setTextViewText(R.id.notification_message, notification.getText());
      NotificationCustomization customization = notification.getNotificationCustomization();
      // Colours are applied only when set. A string Color.parseColor can't read throws
      // IllegalArgumentException, which nothing here catches.
      if (customization.getTitleColor() != null) {
        views.setTextColor(R.id.notification_title, Color.parseColor(customization.getTitleColor()));
      }
      if (customization.getTextColor() != null) {
        views.setTextColor(R.id.notification_message, Color.parseColor(customization.getTextColor()));
      }
      if (customization.getBackgroundImageConfiguration() != null) {
        // The image is downloaded on the thread running this task before the notification is
        // built. A malformed URL raises MalformedURLException, an IOException, so it lands in the
        // catch too. try-with-resources closes the stream.
        try (InputStream image = new URL(customization.getBackgroundImageConfiguration()).openStream()) {
          views.setImageViewBitmap(R.id.notification_background, BitmapFactory.decodeStream(image));
        } catch (IOException e) {
          // A failed load is only logged, and the notification is still posted without a
          // background.
          NotificationPresenter.logger.warn("Notification background image not loaded: " + e.getMessage());
        }
      }

      NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      android.app.Notification.Builder builder;
      // From Android O a notification needs a channel, so the channel is created and passed to the
      // builder. Older versions use the channel-less constructor.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        builder = new android.app.Notification.Builder(context, CHANNEL_ID);
      } else {
        builder = new android.app.Notification.Builder(context);
      }
      // An icon of 0 means the app declares none, so the platform's default app icon is used.
      int icon = context.getApplicationInfo().icon;
      // Auto-cancel removes the notification once tapped. The tap sends the action type with
      // request code id.
      builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
          .setContentTitle(notification.getTitle())
          .setContentText(notification.getText())
          .setContent(views)
          .setAutoCancel(true)
          .setContentIntent(actionIntent(context, notification.getAction().getType(), id));
      List<ActionButton> buttons = notification.getActionButtons();
      // Buttons get request codes id+1, id+2, and so on: with id 100 and two buttons, 101 and 102.
      // Each button sends its own id as the action, and 0 means no button icon.
      for (int i = 0; i < buttons.size(); i++) {
        builder.addAction(0, buttons.get(i).getTitle(), actionIntent(context, buttons.get(i).getId(), id + i + 1));
      }
      GetSocialNotificationsBridge.notificationManagerNotify(manager, id, builder.build());
    }

    /**
     * Builds an explicit broadcast to PushNotificationsReceiver with the action string as the
     * intent action. FLAG_UPDATE_CURRENT refreshes a matching existing PendingIntent, and
     * FLAG_IMMUTABLE stops it being filled in by the sender's holder.
     */
    private static PendingIntent actionIntent(Context context, String action, int requestCode) {
      Intent intent = new Intent(action).setClass(context, PushNotificationsReceiver.class);
      return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
  }

  /**
   * The outcome of NotificationPresenter.present, on the main thread: a posted notification is
   * marked delivered, a failure is logged.
   */
  static class DeliveryCallback implements CompletionCallback {
    final NotificationPresenter presenter;
    final PushNotificationData notification;

    DeliveryCallback(NotificationPresenter presenter, PushNotificationData notification) {
      this.presenter = presenter;
      this.notification = notification;
    }

    @Override
    public void onSuccess() {
      // Only success marks the notification delivered. A failure leaves that state unchanged.
      this.notification.markDelivered();
    }

    @Override
    public void onFailure(GetSocialException exception) {
      // Logs the message only, without the stack trace.
      NotificationPresenter.logger.error("Failed to present notification: " + exception.getMessage());
    }
  }
}
