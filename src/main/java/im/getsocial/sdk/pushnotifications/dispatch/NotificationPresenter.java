package im.getsocial.sdk.pushnotifications.dispatch;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.core.validation.EventValidator;
import im.getsocial.sdk.internal.task.BaseExecutor;
import im.getsocial.sdk.pushnotifications.data.PushNotificationData;

final class NotificationPresenter extends BaseExecutor {
  static GetSocialLogger logger = null;

  // The logger is only created when the SDK is enabled
  static {
    // This debug line runs on every class load, whether or not the SDK is enabled.
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/pushnotifications/a/g/XdbacJlTDQ;-><clinit>()V");
    if (DexBridge.isSDKEnabled("im.getsocial")) {
      StartTimeStats instance = StartTimeStats.getInstance();
      // Only initLogger is timed; the debug line above falls outside the measurement.
      instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/pushnotifications/a/g/XdbacJlTDQ;-><clinit>()V");
      initLogger();
      instance.stopMeasure("Lim/getsocial/sdk/pushnotifications/a/g/XdbacJlTDQ;-><clinit>()V");
    }
  }

  static void initLogger() {
    logger = LoggerFactory.getLogger(NotificationPresenter.class);
  }

  public final void present(PushNotificationData f) {
    // A null notification fails here, before either task is built or handed to execute.
    EventValidator.Argument.check(EventValidator.validate(f), "Notification can not be null");
    // Both tasks capture the same notification instance.
    execute(new NotificationPresenter$1(this, f), new NotificationPresenter$2(this, f));
  }
}
