package com.safedk.android.internal.partials;

import android.content.Context;
import android.content.Intent;

import com.safedk.android.utils.Logger;

public class TapResearchCameraBridge {
	public static void activityStartActivity(Context targetInstance, Intent intent) {
		Logger.d("TapResearchCamera|SafeDK: Partial-Camera> Lcom/safedk/android/internal/partials/TapResearchCameraBridge;->activityStartActivity(Landroid/content/Context;Landroid/content/Intent;)V");
		// Only camera-action intents are blocked; any other intent starts regardless of the
		// "com.fenlania" camera setting.
		if (CameraBridge.isCameraEnabled("com.fenlania")
				|| !CameraBridge.isIntentCameraAction(intent))
			targetInstance.startActivity(intent);
	}
}
