/*
 * Receives broadcasts and, when the SDK is enabled, hands each intent to whichever receiver
 * PushReceiverRouter.receiverFor picks for its action, passing along both context and intent.
 * onReceive wraps this in the enablement check and a timing measure, and readAction supplies the
 * routing key.
 */
package im.getsocial.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.pushnotifications.dispatch.routing.PushReceiverRouter;

public class PushNotificationsReceiver extends BroadcastReceiver
{
    public PushNotificationsReceiver() {
        super();
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/PushNotificationsReceiver;-><init>()V");
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/PushNotificationsReceiver;-><init>()V");
        // The measure starts only if the SDK is enabled, but the stop below runs in every case.
        DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/PushNotificationsReceiver;-><init>()V");
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/PushNotificationsReceiver;-><init>()V");
    }

    public void routePush(Context context, Intent intent)
    {
        // This class filters nothing itself, so whatever receiverFor returns for an unexpected or
        // missing action decides the outcome.
        PushReceiverRouter.receiverFor(readAction(intent)).handleIntent(context, intent);
    }


    public static String readAction(Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getAction()Ljava/lang/String;");
        // Only the action lookup is guarded; routePush still passes a null intent through
        // unchanged to handleIntent.
        if (intent == null){
            return (java.lang.String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        return intent.getAction();
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/PushNotificationsReceiver;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial"))
            return;
        StartTimeStats.getInstance().startMeasure("im.getsocial", "Lim/getsocial/sdk/PushNotificationsReceiver;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
        routePush(context, intent);
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/PushNotificationsReceiver;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
    }

}
