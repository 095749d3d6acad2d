package com.safedk.android.internal.partials;

import android.content.Intent;
import android.provider.MediaStore;

import com.safedk.android.internal.DexBridge;

/**
 * Camera gate for the partial bridges: a package may launch the camera while its SDK is enabled.
 */
public class CameraBridge {

    public static boolean isCameraEnabled(String pkg) {
        return DexBridge.isSDKEnabled(pkg);
    }

    /**
     * True for an intent whose action captures a picture or video; false for any other or no action.
     */
    public static boolean isIntentCameraAction(Intent intent) {
        String action = intent.getAction();
        return MediaStore.ACTION_IMAGE_CAPTURE.equals(action)
                || MediaStore.ACTION_IMAGE_CAPTURE_SECURE.equals(action)
                || MediaStore.ACTION_VIDEO_CAPTURE.equals(action)
                || MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA.equals(action)
                || MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE.equals(action)
                || MediaStore.INTENT_ACTION_VIDEO_CAMERA.equals(action);
    }
}
