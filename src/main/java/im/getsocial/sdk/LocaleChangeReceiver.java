/*
 * Listens for broadcasts and calls DeviceLanguageUpdater.update only when the SDK is enabled and
 * the intent's action is the system locale-changed action; every other action is ignored.
 * onReceive does the enablement check and timing, handleLocaleChanged does the action test, and
 * readAction fetches the action.
 */
package im.getsocial.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.pushnotifications.a.DeviceLanguageUpdater;

public final class LocaleChangeReceiver extends BroadcastReceiver
{
    public LocaleChangeReceiver() {
        super();
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/LocaleChangeReceiver;-><init>()V");
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/LocaleChangeReceiver;-><init>()V");
        // The measure starts only if the SDK is enabled, but the stop below runs in every case.
        DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/LocaleChangeReceiver;-><init>()V");
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/LocaleChangeReceiver;-><init>()V");
    }

    public void handleLocaleChanged(Context context, Intent intent) {
        // Comparing from the constant side means an action of null simply fails the test instead
        // of throwing.
        if (Intent.ACTION_LOCALE_CHANGED.equals(readAction(intent))) {
            DeviceLanguageUpdater.update();
        }
    }


    public static String readAction(Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getAction()Ljava/lang/String;");
        // A null intent is never dereferenced; the returned value comes from
        // DexBridge.generateEmptyObject for the String type instead.
        if (intent == null){
            return (java.lang.String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        return intent.getAction();
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/LocaleChangeReceiver;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial"))
            return;
        StartTimeStats.getInstance().startMeasure("im.getsocial", "Lim/getsocial/sdk/LocaleChangeReceiver;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
        handleLocaleChanged(context, intent);
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/LocaleChangeReceiver;->onReceive(Landroid/content/Context;Landroid/content/Intent;)V");
    }

}
