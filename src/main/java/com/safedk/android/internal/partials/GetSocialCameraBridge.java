package com.safedk.android.internal.partials;

import android.content.Context;
import android.content.Intent;

import com.safedk.android.utils.Logger;

public class GetSocialCameraBridge {
    /**
     * Only camera-action intents are blocked while the "im.getsocial" camera gate is closed; any
     * other intent starts regardless.
     */
    public static void activityStartActivity(Context targetInstance, Intent intent) {
        Logger.d("GetSocialCamera|SafeDK: Partial-Camera> Lcom/safedk/android/internal/partials/GetSocialCameraBridge;->activityStartActivity(Landroid/content/Context;Landroid/content/Intent;)V");
        if (CameraBridge.isCameraEnabled("im.getsocial")
                || !CameraBridge.isIntentCameraAction(intent)) {
            targetInstance.startActivity(intent);
        }
    }
}
