package com.safedk.android.internal.partials;

import android.media.MediaPlayer;

import com.safedk.android.utils.Logger;

public class GetSocialVideoBridge {

    /**
     * Video has no gate: the call is logged and the player always starts.
     */
    public static void MediaPlayerStart(MediaPlayer targetInstance) {
        Logger.d("GetSocialVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/GetSocialVideoBridge;->MediaPlayerStart(Landroid/media/MediaPlayer;)V");
        targetInstance.start();
    }
}
