/*
 * Wraps NotificationManager notify and cancel calls made for the "im.getsocial" key, logging each
 * call and forwarding it only while NotificationsBridge reports notifications enabled for that
 * key. Otherwise the call is silently dropped.
 */
package com.safedk.android.internal.partials;

import android.app.Notification;
import android.app.NotificationManager;

import com.safedk.android.utils.Logger;

public class GetSocialNotificationsBridge {
    public static void notificationManagerNotify(NotificationManager targetInstance, int id, Notification notification) {
        Logger.d("GetSocialNotifications|SafeDK: Partial-Notifications> Lcom/safedk/android/internal/partials/GetSocialNotificationsBridge;->notificationManagerNotify(Landroid/app/NotificationManager;ILandroid/app/Notification;)V");
        if (NotificationsBridge.isNotificationsEnabled("im.getsocial")) {
            targetInstance.notify(id, notification);
        }
    }

    /**
     * Cancel uses the same check as notify, so while notifications are disabled an already-shown
     * notification with this id stays visible.
     */
    public static void notificationManagerCancel(NotificationManager targetInstance, int id) {
        Logger.d("GetSocialNotifications|SafeDK: Partial-Notifications> Lcom/safedk/android/internal/partials/GetSocialNotificationsBridge;->notificationManagerCancel(Landroid/app/NotificationManager;I)V");
        if (NotificationsBridge.isNotificationsEnabled("im.getsocial")) {
            targetInstance.cancel(id);
        }
    }
}
