package im.getsocial.sdk.pushnotifications.dispatch.routing;

import android.content.Context;
import android.content.Intent;

/**
 * Handles one kind of broadcast that PushNotificationsReceiver gets, chosen by its action.
 */
public abstract class BasePushReceiver {
    public abstract void handleIntent(Context context, Intent intent);
}
