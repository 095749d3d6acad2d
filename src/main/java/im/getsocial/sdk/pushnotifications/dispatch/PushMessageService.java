/*
 * Entry point for incoming push messages. Each message is parsed into PushNotificationData, and
 * one that fails to parse is logged and dropped. It is then routed by whether this process is in
 * the foreground. In the foreground every parsed message goes to NotificationReceiver with no user
 * check. In the background, messages for a user other than the one in AccountScope are skipped
 * before presenting.
 */
package im.getsocial.sdk.pushnotifications.dispatch;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import com.google.android.gms.gcm.GcmListenerService;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.support.AccountScope;
import im.getsocial.sdk.pushnotifications.data.PushNotificationData;
import im.getsocial.sdk.pushnotifications.data.PushNotificationDataFactory;

import java.util.List;

/**
 * Receives the push messages the push service delivers. While the app is in the foreground the
 * notification goes to NotificationReceiver; in the background one for the current user is
 * posted as a system notification.
 */
public class PushMessageService extends GcmListenerService {
    private static final GetSocialLogger logger = LoggerFactory.getLogger(PushMessageService.class);

    @Inject
    AccountScope accountScope;

    public PushMessageService() {
        // Injects accountScope when the service is constructed, before onMessageReceived reads it.
        EventRelay.inject(this);
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        PushNotificationData notification;
        try {
            notification = PushNotificationDataFactory.fromExtras(data);
        } catch (Exception e) {
            logger.warn("Push message from " + from + " is not a notification: " + e);
            return;
        }
        if (isAppInForeground()) {
            new NotificationReceiver().onEvent(notification);
            return;
        }
        // The current user id is read from AccountScope under "user_id", and isForUser decides
        // whether it matches.
        if (!notification.isForUser(accountScope.get("user_id"))) {
            logger.info("Notification received for another user, won't present.");
            return;
        }
        new NotificationPresenter().present(notification);
    }

    private boolean isAppInForeground() {
        // Finds this process among the running app processes and reads its importance.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    // Only IMPORTANCE_FOREGROUND counts as foreground; a process that is merely
                    // visible, with IMPORTANCE_VISIBLE, returns false.
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        // No process list, or no entry for this pid, is also treated as background.
        return false;
    }
}
